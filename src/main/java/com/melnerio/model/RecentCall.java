package com.melnerio.model;

/**
 * Holds one call-log entry: the caller's details, duration, time and call type. The id is fixed at
 * construction, and the mask constructor always uses id 0.
 */
public final class RecentCall {
    public final int durationSeconds;
    public long timestamp;
    public int callType;
    public final long id;
    public final String carrier;
    public final String contactName;
    public final String country;
    public final String location;
    public final String number;
    public final String region;

    public RecentCall() {
        // 1023 sets every bit from 2 to 512 that the mask constructor tests, so all nine values
        // take defaults: null strings and zero numbers.
        this(null, null, null, null, null, null, 0, 0L, 0, 1023);
    }

    public RecentCall(long id, String number, String contactName, String region, String country, String carrier, String location, int durationSeconds, long timestamp, int callType) {
        this.id = id;
        this.number = number;
        this.contactName = contactName;
        this.region = region;
        this.country = country;
        this.carrier = carrier;
        this.location = location;
        this.durationSeconds = durationSeconds;
        this.timestamp = timestamp;
        this.callType = callType;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RecentCall(String number, String contactName, String region, String country, String carrier, String location, int durationSeconds, long timestamp, int callType, int mask) {
        // The bits run in argument order, from 2 for number up to 512 for callType. For example,
        // mask 4 nulls only contactName and keeps the rest. Bit 1 is not tested.
        this(0L, (mask & 2) != 0 ? null : number, (mask & 4) != 0 ? null : contactName, (mask & 8) != 0 ? null : region, (mask & 16) != 0 ? null : country, (mask & 32) != 0 ? null : carrier, (mask & 64) == 0 ? location : null, (mask & 128) != 0 ? 0 : durationSeconds, (mask & 256) != 0 ? 0 : timestamp, (mask & 512) != 0 ? 0 : callType);
    }
}
