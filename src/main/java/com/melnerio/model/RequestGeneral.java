/*
 * Wraps a method name and an arbitrary params object as a request under the JSON keys method and
 * params, with value equality over both.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import runtime.KotlinIntrinsics;

public final class RequestGeneral {


    @SerializedName("method")
    private String method;
    @SerializedName("params")
    private Object params;

    public RequestGeneral() {
        this(null, null);
    }

    public RequestGeneral(String method, Object params) {
        this.method = method;
        this.params = params;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestGeneral)) {
            return false;
        }
        RequestGeneral requestGeneral = (RequestGeneral) obj;
        if (!KotlinIntrinsics.areEqual(this.method, requestGeneral.method)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.params, requestGeneral.params);
    }

    /**
     * Takes method's hash times 31 plus params' own hashCode, with null counting as 0. For
     * example, method "a" with params null gives 3007. Equality and hashing therefore depend on
     * the params object's own equals and hashCode.
     */
    public final int hashCode() {
        String method = this.method;
        int lastHash = 0;
        int hashCode = (method == null ? 0 : method.hashCode()) * 31;
        Object params = this.params;
        if (params != null) {
            lastHash = params.hashCode();
        }
        return hashCode + lastHash;
    }

    public final String toString() {
        return "RequestGeneral(method=" + this.method + ", params=" + this.params + ")";
    }
}
