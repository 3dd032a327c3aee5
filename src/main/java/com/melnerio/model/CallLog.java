/*
 * A mutable record of one logged call, built either empty and filled field by field or all at once
 * through the full constructor. The named getters and setters add no storage of their own: each
 * reads or writes one public field, so a value set one way is seen the other way.
 */
package com.melnerio.model;

/**
 * One row of the call_logs table (each call; recentCallId links it to its recent_calls row).
 * contactName, countryName, timestamp, status and callId are the names ContactRepository uses for
 * name, country, startDate, count and accessNumber.
 */
public final class CallLog {
    public long id;
    public long recentCallId;
    public String number;
    public String displayedNumber;
    public String name;
    public String contactId;
    public String country;
    public String flag;
    public int callType;
    public int duration;
    public long startDate;
    public int count;
    public String accessNumber;

    /**
     * Leaves every field at its default, 0 or null, for callers that assign fields one by one.
     */
    public CallLog() {
    }

    /**
     * Arguments are positional and follow the field order above; swapping id with recentCallId, or
     * duration with count, still compiles.
     */
    public CallLog(long id, long recentCallId, String number, String displayedNumber, String name, String contactId, String country, String flag, int callType, int duration, long startDate, int count, String accessNumber) {
        this.id = id;
        this.recentCallId = recentCallId;
        this.number = number;
        this.displayedNumber = displayedNumber;
        this.name = name;
        this.contactId = contactId;
        this.country = country;
        this.flag = flag;
        this.callType = callType;
        this.duration = duration;
        this.startDate = startDate;
        this.count = count;
        this.accessNumber = accessNumber;
    }

    /** The number as it is shown (international format), the label of the call's number row. */
    public String getLabel() { return displayedNumber; }
    public String getContactName() { return name; }
    public void setContactName(String value) { name = value; }
    public String getCountryName() { return country; }
    public void setCountryName(String value) { country = value; }
    public long getTimestamp() { return startDate; }
    public void setTimestamp(long value) { startDate = value; }
    public int getStatus() { return count; }
    public void setStatus(int value) { count = value; }
    public String getCallId() { return accessNumber; }
    public void setCallId(String value) { accessNumber = value; }
}
