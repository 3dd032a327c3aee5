package com.melnerio.managers;

import com.melnerio.model.MoreMenuClass;

/**
 * Type token so Gson can deserialize a single MoreMenuClass.
 */
public final class MoreMenuItemType extends fd.a_2<MoreMenuClass> {
}
