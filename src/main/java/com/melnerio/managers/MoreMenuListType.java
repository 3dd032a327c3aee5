package com.melnerio.managers;

import com.melnerio.model.MoreMenuClass;

/**
 * Type token so Gson can deserialize a MoreMenuClass array.
 */
public final class MoreMenuListType extends fd.a_2<MoreMenuClass[]> {
}
