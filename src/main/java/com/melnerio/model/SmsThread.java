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

   // Names the send task uses for the columns, as the thread reads (QueryTask kind 9) fill them:
   // id (threadId), number (address), name (contactName) and last_sms_text (snippet).
   public long getId() {
      return threadId;
   }

   public String getPhoneNumber() {
      return address;
   }

   public void setPhoneNumber(String phoneNumber) {
      this.address = phoneNumber;
   }

   public String getName() {
      return contactName;
   }

   public void setName(String name) {
      this.contactName = name;
   }

   public String getLastMessage() {
      return snippet;
   }

   public void setLastMessage(String lastMessage) {
      this.snippet = lastMessage;
   }

   public SmsThread() {
   }

   /**
    * The argument is unused; same as the no-arg constructor.
    */
   public SmsThread(int i) {
   }
}
