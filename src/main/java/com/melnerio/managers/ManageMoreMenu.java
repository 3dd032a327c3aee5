/*
 * Holds the More menu and settings preferences along with the offline-calls manager, and reads the
 * stored recharge menu item. The constructor takes only a Context and gets ManageOfflineCalls from
 * the application's Hilt component through the ManageMoreMenuEntry entry point.
 */
package com.melnerio.managers;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.EntryPointAccessors;

public final class ManageMoreMenu {

    public final ManageMoreMenuEntry entry;

    public final ManageOfflineCalls offlineCalls;

    /**
     * The "more_menu" preferences file, from which the recharge item JSON is read.
     */
    public final SharedPreferences moreMenuPrefs;

    public final SharedPreferences settingsPrefs;
    // The settings prefs under the name MoreMenuSaveJob writes "has_mr" through.
    public final SharedPreferences prefs;

    /**
     * Hilt entry point that declares what the constructor pulls from the application component.
     */
    public interface ManageMoreMenuEntry {
        ManageOfflineCalls getOfflineCalls();
    }

    /**
     * The recharge ("MR") entry that MoreMenuSaveJob stores apart from the menu list, or null when
     * none has been received.
     */
    public com.melnerio.model.MoreMenuClass getRechargeMenuItem() {
        String json = moreMenuPrefs.getString("recharge_menu_item", "");
        // MoreMenuItemType makes Gson read a single MoreMenuClass, not the array form that
        // MoreMenuListType describes.
        return new com.google.gson.Gson().fromJson(json, new MoreMenuItemType().getType());
    }

    public ManageMoreMenu(Context context) {
        ManageMoreMenuEntry manageMoreMenuEntry = (ManageMoreMenuEntry) EntryPointAccessors.fromApplication(context, ManageMoreMenuEntry.class);
        this.entry = manageMoreMenuEntry;
        this.offlineCalls = manageMoreMenuEntry.getOfflineCalls();
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("more_menu", 0);
        this.moreMenuPrefs = sharedPreferences;
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("settings", 0);
        this.settingsPrefs = sharedPreferences2;
        // settingsPrefs and prefs refer to the same "settings" object, so a write through either
        // is visible through both.
        this.prefs = sharedPreferences2;
    }
}
