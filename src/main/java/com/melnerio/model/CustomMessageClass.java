/*
 * Describes a message that Gson reads from JSON: an id, its text, an array of CustomButton entries
 * and an expire number. toString prints the buttons through Arrays.toString, so each button's own
 * toString shows, and hashCode takes the array's content hash through Arrays.hashCode. The getters
 * return the stored references, so getButtons hands out the array held here.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import runtime.KotlinIntrinsics;

public final class CustomMessageClass {

    @SerializedName("id")
    private String id = null;
    @SerializedName("text")
    private String text = null;
    @SerializedName("buttons")
    private CustomButton[] buttons = null;
    @SerializedName("expire")
    private int expire = 0;

    public final CustomButton[] getButtons() {
        return buttons;
    }

    public final int getExpire() {
        return expire;
    }

    public final String getId() {
        return id;
    }

    public final String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "CustomMessageClass(id=" + this.id + ", text=" + this.text + ", buttons=" + Arrays.toString(this.buttons) + ", expire=" + this.expire + ")";
    }

    @Override
    public int hashCode() {
        // Combines id, text, buttons and expire in that order with the usual 31 multiplier, nulls
        // counting as 0; with everything null and expire 5 the result is 5.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        result = result * 31 + (this.buttons == null ? 0 : Arrays.hashCode(this.buttons));
        result = result * 31 + this.expire;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order and the first mismatch returns false; expire is
        // a primitive and is compared with ==.
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomMessageClass)) {
            return false;
        } else {
            CustomMessageClass that = (CustomMessageClass)other;
            if (!KotlinIntrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.text, that.text)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.buttons, that.buttons)) {
                return false;
            } else {
                return this.expire == that.expire;
            }
        }
    }
}
