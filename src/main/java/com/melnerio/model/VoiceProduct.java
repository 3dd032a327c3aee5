/*
 * Pairs billing-library ProductDetails with a mutable selected flag, with equality, hashing and
 * toString over both.
 */
package com.melnerio.model;

import com.android.billingclient.api.ProductDetails;

import runtime.KotlinIntrinsics;

public final class VoiceProduct {
   public final ProductDetails productDetails;
   public boolean selected;

   public VoiceProduct(ProductDetails productDetails, boolean selected) {
      // The parameter is checked through KotlinIntrinsics.checkNotNullParameter before it is
      // stored; hashCode and toString use productDetails without a null check of their own.
      KotlinIntrinsics.checkNotNullParameter(productDetails, "productDetails");
      this.productDetails = productDetails;
      this.selected = selected;
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are what Boolean.hashCode gives for true and false. Because selected is
      // public and mutable, flipping it changes the hash and equality, so an instance must not be
      // toggled while it sits in a hash-based collection.
      return this.productDetails.hashCode() * 31 + (this.selected ? 1231 : 1237);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VoiceProduct)) {
         return false;
      } else {
         VoiceProduct product = (VoiceProduct)other;
         if (!KotlinIntrinsics.areEqual(this.productDetails, product.productDetails)) {
            return false;
         } else {
            return this.selected == product.selected;
         }
      }
   }

   @Override
   public final String toString() {
      return "VoiceProduct(productDetails=" + this.productDetails + ", selected=" + this.selected + ")";
   }
}
