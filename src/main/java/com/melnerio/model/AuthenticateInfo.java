/*
 * Holds three strings, app, version and platform, as an immutable value whose equality and hash
 * use all three fields, so two instances with the same strings are interchangeable as map keys.
 */
package com.melnerio.model;

import we.KotlinIntrinsics;

public final class AuthenticateInfo {

    public final String app;

    public final String version;

    public final String platform;

    /**
     * Leaves all three fields null, and toString then prints them as null.
     */
    public AuthenticateInfo(){
        this(null,null,null);
    }

    @Override
    public String toString() {
        return "AuthenticateInfo(app=" + this.app + ", version=" + this.version + ", platform=" + this.platform + ")";
    }

    public AuthenticateInfo(String app, String version, String platform) {
        this.app = app;
        this.version = version;
        this.platform = platform;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuthenticateInfo)) return false;

        AuthenticateInfo other = (AuthenticateInfo) o;

        if (!KotlinIntrinsics.areEqual(this.app, other.app)) return false;
        if (!KotlinIntrinsics.areEqual(this.version, other.version)) return false;
        if (!KotlinIntrinsics.areEqual(this.platform, other.platform)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0 and each step multiplies by 31, so the all-null instance hashes
        // to 0, and app "a" alone gives 97 * 31 * 31 = 93217.
        int result = app == null ? 0 : app.hashCode();
        result = result * 31 + (version == null ? 0 : version.hashCode());
        result = result * 31 + (platform == null ? 0 : platform.hashCode());
        return result;
    }
}
