/*
 * Gson type token for reading a MoreMenuClass array from JSON.
 */
package com.melnerio.managers;

import com.google.gson.reflect.TypeToken;
import com.melnerio.model.MoreMenuClass;

public final class MoreMenuListType extends TypeToken<MoreMenuClass[]> {
}
