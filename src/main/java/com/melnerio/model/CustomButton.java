/*
 * Holds one button that Gson reads from the JSON keys text, type and url, with value equality over
 * all three fields. equals and hashCode use the same fields, so two buttons parsed from identical
 * JSON compare equal and hash alike.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import runtime.KotlinIntrinsics;

public final class CustomButton {

    @SerializedName("text")
    private String text = null;
    @SerializedName("type")
    private String type = null;
    @SerializedName("url")
    private String url = null;

    public final String getText() {
        return text;
    }
    public final String getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "CustomButton(text=" + text + ", type=" + type + ", url=" + url + ")";
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first; any other object must be a CustomButton whose three fields
        // each match by areEqual.
        if (this != other) {
            if (other instanceof CustomButton) {
                CustomButton that = (CustomButton)other;
                if (KotlinIntrinsics.areEqual(this.text, that.text) && KotlinIntrinsics.areEqual(this.type, that.type) && KotlinIntrinsics.areEqual(this.url, that.url)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the three hashes as (text*31 + type)*31 + url, with null counting as 0; for text
        // "a" (hash 97) and the rest null this gives 97*31*31 = 93217.
        String field = this.text;
        int urlHash = 0;
        int result = (field == null ? 0 : field.hashCode()) * 31;
        field = this.type;
        int combined = (result + (field == null ? 0 : field.hashCode())) * 31;
        field = this.url;
        if (field != null) {
            urlHash = field.hashCode();
        }

        return combined + urlHash;
    }
}
