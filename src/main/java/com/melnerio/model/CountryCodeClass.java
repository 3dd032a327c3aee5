/*
 * Describes a country with its name, code, dialling prefixes and a flag key, filled by Gson from
 * the serialized names or by the constructors; rank and sortOrder are plain ints left for callers
 * to set.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import we.KotlinIntrinsics;

public final class CountryCodeClass {

    @SerializedName("flag")
    private String flag;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("platform_prefix")
    private String platformPrefix;

    @SerializedName("shortest_prefix")
    private String shortestPrefix;

    public int rank;
    public int sortOrder;

    /**
     * Builds an unnamed placeholder: name is empty, flag is blank, and code and the prefixes stay
     * null.
     */
    public CountryCodeClass() {
        this.name = "";
        this.flag = "blank";
    }

    public CountryCodeClass(String name, String code, String prefix, String shortestPrefix) {
        KotlinIntrinsics.checkNotNullParameter(code, "code");
        this.name = name;
        this.code = code;
        // The flag key is derived from the code, lower-cased in the default locale: code "US"
        // gives flag "x_us".
        String lowerCode = code.toLowerCase(Locale.getDefault());
        KotlinIntrinsics.checkNotNullExpressionValue(lowerCode, "toLowerCase(...)");
        this.flag = "x_" + lowerCode;
        this.prefix = prefix;
        this.shortestPrefix = shortestPrefix;
    }

    public final String getCode() {
        return code;
    }

    public final String getFlag() {
        return flag;
    }

    public final String getName() {
        return name;
    }

    public final String getPlatformPrefix() {
        return platformPrefix;
    }

    public final String getPrefix() {
        return prefix;
    }

    /** The value a country picker hands on: the dialling prefix. */
    public final String getValue() {
        return prefix;
    }

    /**
     * shortestPrefix has no setter, so only Gson or the four-argument constructor sets it;
     * platformPrefix, by contrast, is never set by a constructor.
     */
    public final String getShortestPrefix() {
        return shortestPrefix;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setFlag(String str) {
        this.flag = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setPlatformPrefix(String str) {
        this.platformPrefix = str;
    }

    public final void setPrefix(String str) {
        this.prefix = str;
    }
}
