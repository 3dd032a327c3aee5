package com.melnerio.model;

/**
 * Mutable holder for one SMS; all fields are public and set directly.
 */
public final class SmsClass {
   public String address;
   public String body;
   public String contactName;
   public String threadKey;
   public long date;
   public long dateSent;
   public long id;

   public SmsClass() {
   }

   /**
    * The int argument is ignored; it builds the same empty object.
    */
   public SmsClass(int i) {
   }
}
