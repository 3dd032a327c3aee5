package com.melnerio.model;

/**
 * Mutable holder for one conversation summary, filled field by field.
 */
public final class SmsThread {
   public String address;

   public String contactName;

   public long threadId;

   public String snippet;

   public long date;

   public SmsThread() {
   }

   /**
    * The argument is unused; same as the no-arg constructor.
    */
   public SmsThread(int i) {
   }
}
