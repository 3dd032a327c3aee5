/*
 * Represents one speed-dial entry, parsed by Gson or built from a digit, name and phone with
 * optional call and SMS rates. Identity is the digit alone: equals and hashCode ignore every other
 * field, so two entries on the same digit with different numbers are equal and a hash set keeps
 * only one. displayedNumber, flag, id and phone can be set after construction.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import runtime.KotlinIntrinsics;

public final class SpeedDialClass {

   @SerializedName("id")
   private int id;

   @SerializedName("digit")
   private String digit;

   @SerializedName("phone")
   private String phone;

   @SerializedName("displayedNumber")
   private String displayedNumber;

   @SerializedName("flag")
   private String flag;

   @SerializedName("name")
   private String name;

   @SerializedName("call_rate")
   private String callRate;

   @SerializedName("sms_rate")
   private String smsRate;

   public SpeedDialClass() {
   }

   /**
    * Leaves callRate, smsRate, displayedNumber and flag null and id at 0.
    */
   public SpeedDialClass(String digit, String name, String phone) {
      this.digit = digit;
      this.name = name;
      this.phone = phone;
   }

   public SpeedDialClass(String digit, String name, String phone, String callRate, String smsRate) {
      this.digit = digit;
      this.phone = phone;
      this.name = name;

      this.callRate = callRate;
      this.smsRate = smsRate;
   }


   public final String getCallRate() {
      return this.callRate;
   }

   public final String getDigit() {
      return this.digit;
   }

   public final String getDisplayedNumber() {
      return this.displayedNumber;
   }

   public final String getFlag() {
      return this.flag;
   }

   public final int getId() {
      return this.id;
   }

   @Override
   public final boolean equals(Object obj) {
      // Only the digit is compared; phone, name and rates play no part, and a non-SpeedDialClass
      // argument gives false.
      return obj instanceof SpeedDialClass && KotlinIntrinsics.areEqual(this.digit, ((SpeedDialClass) obj).digit);
   }

   public final String getName() {
      return this.name;
   }

   public final String getPhone() {
      return this.phone;
   }

   /** The number the speed dial calls (phone). */
   public final String getNumber() {
      return this.phone;
   }

   public final String getSmsRate() {
      return this.smsRate;
   }

   @Override
   public final int hashCode() {
      // Example: digit "1" gives 119 + 49 = 168, and a null digit gives 119. This keeps equal
      // digits hashing alike, as equals requires.
      return 119 + (this.digit == null ? 0 : this.digit.hashCode());
   }

   public final void setDisplayedNumber(String displayedNumber) {
      this.displayedNumber = displayedNumber;
   }

   public final void setFlag(String flag) {
      this.flag = flag;
   }

   public final void setId(int id) {
      this.id = id;
   }

   /**
    * Changing phone also changes what getNumber returns, since both read this field.
    */
   public final void setPhone(String phone) {
      this.phone = phone;
   }
}
