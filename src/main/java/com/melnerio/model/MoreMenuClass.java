/*
 * Describes one entry of a grouped menu, either a group header or an item, with fields that Gson
 * reads from keys such as group_id and show_divider. The two-argument constructor builds a header:
 * type "header", empty text, url and popup, no divider and the given group title. The six-argument
 * constructor builds an item with its own type and a null group title, so headers and items can be
 * told apart by type or by groupTitle.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import runtime.KotlinIntrinsics;

public final class MoreMenuClass {

    @SerializedName("text")
    private String text;
    @SerializedName("url")
    private String url;
    @SerializedName("group_id")
    private int groupId;
    @SerializedName("group_title")
    private String groupTitle;
    @SerializedName("show_divider")
    private boolean showDivider;
    @SerializedName("type")
    private String type;
    @SerializedName("popup")
    private String popup;
    @SerializedName("notification")
    private int notification;

    /**
     * Every header starts with notification 0; only the item constructor takes a count.
     */
    public MoreMenuClass(int groupId, String groupTitle) {
        this.text = "";
        this.url = "";
        this.type = "header";
        this.popup = "";
        this.notification = 0;
        this.groupId = groupId;
        this.groupTitle = groupTitle;
        this.showDivider = false;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final String getGroupTitle() {
        return this.groupTitle;
    }

    public final int getNotification() {
        return this.notification;
    }

    public final String getPopup() {
        return this.popup;
    }

    public final String getText() {
        return this.text;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean getShowDivider() {
        return this.showDivider;
    }

    /**
     * popup is set to "" and groupTitle to null for every item, unlike the header constructor,
     * which stores the title it is given.
     */
    public MoreMenuClass(int notification, int groupId, String text, String url, String type, boolean showDivider) {
        KotlinIntrinsics.checkNotNullParameter(text, "text");
        KotlinIntrinsics.checkNotNullParameter(url, "url");
        KotlinIntrinsics.checkNotNullParameter(type, "type");
        this.text = text;
        this.url = url;
        this.type = type;
        this.popup = "";
        this.notification = notification;
        this.groupId = groupId;
        this.groupTitle = null;
        this.showDivider = showDivider;
    }

    // The item's code ("MR" for the recharge item) is its type, as the recharge page checks it.
    public final String getCode() {
        return this.type;
    }
}
