/*
 * Gson type token for reading one MoreMenuClass from JSON.
 */
package com.melnerio.managers;

import com.google.gson.reflect.TypeToken;
import com.melnerio.model.MoreMenuClass;

public final class MoreMenuItemType extends TypeToken<MoreMenuClass> {
}
