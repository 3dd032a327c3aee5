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

   // Names the send task uses for the columns: number (address), status (contactName) and
   // platform_id (dateSent), the same columns the sms insert binds these fields to.
   public String getPhoneNumber() {
      return address;
   }

   public void setPhoneNumber(String phoneNumber) {
      this.address = phoneNumber;
   }

   public String getStatus() {
      return contactName;
   }

   public void setStatus(String status) {
      this.contactName = status;
   }

   public long getRemoteId() {
      return dateSent;
   }

   public void setRemoteId(long remoteId) {
      this.dateSent = remoteId;
   }

   // The message column (the server's error text) and platform_id under the names the status
   // poll (SmsPendingSyncJob) reads them by.
   public String getMessage() {
      return threadKey;
   }

   public void setMessage(String message) {
      this.threadKey = message;
   }

   public long getPlatformId() {
      return dateSent;
   }

   public void setPlatformId(long platformId) {
      this.dateSent = platformId;
   }

   public SmsClass() {
   }

   /**
    * The int argument is ignored; it builds the same empty object.
    */
   public SmsClass(int i) {
   }
}
