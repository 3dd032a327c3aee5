/*
 * Pairs a product code with a product id that Gson reads from the keys code and id. Only the code
 * has a getter, but the id still takes part in equality, hashing and toString.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import runtime.KotlinIntrinsics;

public final class ProductCodeAndId {

    @SerializedName("code")
    private String productCode;
    @SerializedName("id")
    private String productId;

    public final String getProductCode() {
        return productCode;
    }

    @Override
    public String toString() {
        return "ProductCodeAndId(productCode=" + this.productCode + ", productId=" + this.productId + ")";
    }

    @Override
    public int hashCode() {
        // Computes code*31 + id, and both must be non-null: Gson leaves a field null when its key
        // is absent from the JSON, and this line would then throw.
        int codeHash = this.productCode.hashCode();
        return codeHash * 31 + this.productId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductCodeAndId) {
                ProductCodeAndId that = (ProductCodeAndId)other;
                // Both code and id must match for equality.
                if (KotlinIntrinsics.areEqual(this.productCode, that.productCode) && KotlinIntrinsics.areEqual(this.productId, that.productId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
