/*
 * Holds SIP provisioning settings that Gson fills from the JSON keys in the SerializedName
 * annotations. It gives value-style equality, hashing and a text form over all six fields. The
 * getters only return fields, and debugLevel is exposed under two of them.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;


import runtime.KotlinIntrinsics;

public final class ProvisioningInfo {

    @SerializedName("debug_level")
    private int debugLevel;
    @SerializedName("domain")
    private String domain;
    @SerializedName("password")
    private String password;
    @SerializedName("proxy")
    private String proxy;
    @SerializedName("transport")
    private String transport;
    @SerializedName("username")
    private String username;

    /**
     * The parameter order differs from the field order: domain, proxy, transport and username come
     * first, then password, then debugLevel. Callers passing positional strings must keep that
     * order.
     */
    public ProvisioningInfo(String domain, String proxy, String transport, String username, String password,
                            int debugLevel) {
        this.domain = domain;
        this.proxy = proxy;
        this.transport = transport;
        this.username = username;
        this.password = password;
        this.debugLevel = debugLevel;
    }

    public final int getDebugLevel(){ return debugLevel; }

    /**
     * The name MainActivity reads the debug level under: it hands it to SIP provisioning, which
     * uses it as the pjsip log level.
     */
    public final int getPort() { return debugLevel; }

    public final String getDomain () {return domain; }

    public final String getPassword () {return password; }

    public final String getProxy () {return proxy; }

    public final String getTransport () {return transport; }

    public final String getUsername () {return username; }

    /**
     * Folds domain, proxy, transport, username and password in that order, multiplying by 31 after
     * each, then adds debugLevel. domain is dereferenced directly, so it must be non-null here;
     * the others go through Objects.hashCode, which gives 0 for null. With domain "a" (97), the
     * other strings null and debugLevel 4, the steps are 3007, 93217, 2889727 and 89581537. The
     * next step, 2777027647, wraps to -1517939649, giving -1517939645.
     */
    public final int hashCode () {
        int hash = this.domain.hashCode() * 31;
        int hash2 = (java.util.Objects.hashCode(this.proxy) + hash) * 31;
        int hash3 = (java.util.Objects.hashCode(this.transport) + hash2) * 31;
        int hash4 = (java.util.Objects.hashCode(this.username) + hash3) * 31;
        return (java.util.Objects.hashCode(this.password) + hash4) * 31 + this.debugLevel;
    }

    /**
     * Includes every field, password among them, in the text it builds; null strings appear as
     * null.
     */
    public final String toString() {
        String domain = this.domain;
        String proxy = this.proxy;
        String transport = this.transport;
        String username = this.username;
        String password = this.password;
        int debugLevel = this.debugLevel;
        StringBuilder sb = new StringBuilder("ProvisioningInfo(domain=");
        sb.append(domain);
        sb.append(", proxy=");
        sb.append(proxy);
        sb.append(", transport=");
        sb.append(transport);
        sb.append(", username=");
        sb.append(username);
        sb.append(", password=");
        sb.append(password);
        sb.append(", debugLevel=");
        sb.append(debugLevel);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares the same six fields that hashCode uses, so equal objects also hash alike. Strings
     * go through areEqual and debugLevel through ==, and the check stops at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvisioningInfo)) {
            return false;
        }
        ProvisioningInfo provisioningInfo = (ProvisioningInfo) obj;
        if (!KotlinIntrinsics.areEqual(this.domain, provisioningInfo.domain)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.proxy, provisioningInfo.proxy)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.transport, provisioningInfo.transport)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.username, provisioningInfo.username)) {
            return false;
        }

        return KotlinIntrinsics.areEqual(this.password, provisioningInfo.password) && this.debugLevel == provisioningInfo.debugLevel;
    }
}
