/*
 * Carries app and event metadata as immutable public fields and writes them into an Android Parcel
 * in a tagged layout. One constructor stores every argument as given. The other checks appId,
 * turns an empty appInstanceId into null, and fixes timeOffset at 0 and externalId at null.
 * writeToParcel opens an outer header, writes each field under its own numeric tag, and closes the
 * header with the position returned at the start, so those two calls must stay paired around all
 * field writes. ParcelCreatorFactory(4) supplies CREATOR.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import checks.Checks;
import parcelwriter.ParcelWriter;
import safeparcel.SafeParcelBase;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadataParcel extends SafeParcelBase {
  public static final Parcelable.Creator<AppMetadataParcel> CREATOR = new ParcelCreatorFactory(4);

  public final String appId;
  public final String appInstanceId;
  public final String appVersion;
  public final long creationTimestamp;
  public final String developerId;
  public final long trialStartTime;
  public final long lastLaunchTime;
  public final String tokenValue;
  public final boolean devModeEnabled;
  public final boolean measurementEnabled;
  public final String origin;
  public final long timeOffset;
  public final long triggerTimeout;
  public final int priority;
  public final boolean active;
  public final boolean deleted;
  public final String contentType;
  /**
   * Boxed, so it has three states; a null value is left out of the parcel entirely rather than
   * written as false.
   */
  public final Boolean optedIn;
  public final long expiryTime;
  /**
   * Raw List that writeToParcel hands to writeStringList, so its elements are expected to be
   * strings; a null list omits tag 23.
   */
  public final List interestedEvents;
  public final String eventName;
  public final String timedOutEvent;
  public final String externalId;
  public final String paramValue;
  public final boolean flag;
  public final long createdTime;
  public final int sequence;
  public final String triggerEvent;
  public final int triggerCount;
  public final long timeoutMillis;
  public final String paramName;
  public final String payload;

  /**
   * Stores all thirty-two arguments unchanged, with no checks. The parameter order differs from
   * the other constructor: creationTimestamp is tenth here and fourth there, and timeOffset and
   * externalId exist only here. Many neighbouring parameters share a type, so a misordered call
   * still compiles and fills the wrong fields.
   */
  public AppMetadataParcel(
      String appId,
      String appInstanceId,
      String appVersion,
      String developerId,
      long trialStartTime,
      long lastLaunchTime,
      String tokenValue,
      boolean devModeEnabled,
      boolean measurementEnabled,
      long creationTimestamp,
      String origin,
      long timeOffset,
      long triggerTimeout,
      int priority,
      boolean active,
      boolean deleted,
      String contentType,
      Boolean optedIn,
      long expiryTime,
      ArrayList interestedEvents,
      String externalId,
      String eventName,
      String paramName,
      String paramValue,
      boolean flag,
      long createdTime,
      int sequence,
      String triggerEvent,
      int triggerCount,
      long timeoutMillis,
      String timedOutEvent, String payload) {
    this.appId = appId;
    this.appInstanceId = appInstanceId;
    this.appVersion = appVersion;
    this.creationTimestamp = creationTimestamp;
    this.developerId = developerId;
    this.trialStartTime = trialStartTime;
    this.lastLaunchTime = lastLaunchTime;
    this.tokenValue = tokenValue;
    this.devModeEnabled = devModeEnabled;
    this.measurementEnabled = measurementEnabled;
    this.origin = origin;
    this.timeOffset = timeOffset;
    this.triggerTimeout = triggerTimeout;
    this.priority = priority;
    this.active = active;
    this.deleted = deleted;
    this.contentType = contentType;
    this.optedIn = optedIn;
    this.expiryTime = expiryTime;
    this.interestedEvents = interestedEvents;
    this.externalId = externalId;
    this.eventName = eventName;
    this.paramName = paramName;
    this.paramValue = paramValue;
    this.flag = flag;
    this.createdTime = createdTime;
    this.sequence = sequence;
    this.triggerEvent = triggerEvent;
    this.triggerCount = triggerCount;
    this.timeoutMillis = timeoutMillis;
    this.timedOutEvent = timedOutEvent;
    this.payload = payload;
  }

  /**
   * Takes thirty arguments and has no timeOffset or externalId parameter; both are filled with
   * fixed values below.
   */
  public AppMetadataParcel(
      String appId,
      String appInstanceId,
      String appVersion,
      long creationTimestamp,
      String developerId,
      long trialStartTime,
      long lastLaunchTime,
      String tokenValue,
      boolean devModeEnabled,
      boolean measurementEnabled,
      String origin,
      long triggerTimeout,
      int priority,
      boolean active,
      boolean deleted,
      String contentType,
      Boolean optedIn,
      long expiryTime,
      List interestedEvents,
      String eventName,
      String paramName,
      String paramValue,
      boolean flag,
      long createdTime,
      int sequence,
      String triggerEvent,
      int triggerCount,
      long timeoutMillis,
      String timedOutEvent,String payload) {
    // appId is run through Checks.checkNotEmpty before anything is stored; it is the only argument
    // checked.
    Checks.checkNotEmpty(appId);
    this.appId = appId;
    // An empty string and null both end up as null here, so everything after sees one absent form.
    this.appInstanceId = TextUtils.isEmpty(appInstanceId) ? null : appInstanceId;
    this.appVersion = appVersion;
    this.creationTimestamp = creationTimestamp;
    this.developerId = developerId;
    this.trialStartTime = trialStartTime;
    this.lastLaunchTime = lastLaunchTime;
    this.tokenValue = tokenValue;
    this.devModeEnabled = devModeEnabled;
    this.measurementEnabled = measurementEnabled;
    this.origin = origin;
    // This path always records a zero offset, and it sets externalId to null further down,
    // whatever the caller holds.
    this.timeOffset = 0L;
    this.triggerTimeout = triggerTimeout;
    this.priority = priority;
    this.active = active;
    this.deleted = deleted;
    this.contentType = contentType;
    this.optedIn = optedIn;
    this.expiryTime = expiryTime;
    this.interestedEvents = interestedEvents;
    this.externalId = null;
    this.eventName = eventName;
    this.paramName = paramName;
    this.paramValue = paramValue;
    this.flag = flag;
    this.createdTime = createdTime;
    this.sequence = sequence;
    this.triggerEvent = triggerEvent;
    this.triggerCount = triggerCount;
    this.timeoutMillis = timeoutMillis;
    this.timedOutEvent = timedOutEvent;
    this.payload = payload;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Tag 20293 opens the outer object, and the returned position ss is passed to
    // finishObjectHeader at the end so the object spans every field written in between.
    int ss = ParcelWriter.beginObjectHeader(20293, dest);

    // Each field has a fixed tag, and tags 17, 20 and 33 are never used; renumbering or reusing a
    // tag changes the written layout.
    ParcelWriter.writeString(dest, 2, this.appId);
    ParcelWriter.writeString(dest, 3, this.appInstanceId);
    ParcelWriter.writeString(dest, 4, this.appVersion);
    ParcelWriter.writeString(dest, 5, this.developerId);
    // Fixed-size values get an explicit header carrying their byte length, 8 for a long and 4 for
    // an int, followed by the raw value.
    ParcelWriter.writeHeader(dest, 6, 8);
    dest.writeLong(this.trialStartTime);
    ParcelWriter.writeHeader(dest, 7, 8);
    dest.writeLong(this.lastLaunchTime);
    ParcelWriter.writeString(dest, 8, this.tokenValue);
    ParcelWriter.writeHeader(dest, 9, 4);
    // Booleans are written as an int of 1 or 0 under a 4-byte header.
    dest.writeInt(this.devModeEnabled ? 1 : 0);
    ParcelWriter.writeHeader(dest, 10, 4);
    dest.writeInt(this.measurementEnabled ? 1 : 0);
    // creationTimestamp goes under tag 11, after the two flags, not in field declaration order.
    ParcelWriter.writeHeader(dest, 11, 8);
    dest.writeLong(this.creationTimestamp);
    ParcelWriter.writeString(dest, 12, this.origin);
    ParcelWriter.writeHeader(dest, 13, 8);
    dest.writeLong(this.timeOffset);
    ParcelWriter.writeHeader(dest, 14, 8);
    dest.writeLong(this.triggerTimeout);
    ParcelWriter.writeHeader(dest, 15, 4);
    dest.writeInt(this.priority);
    ParcelWriter.writeHeader(dest, 16, 4);
    dest.writeInt(this.active ? 1 : 0);
    ParcelWriter.writeHeader(dest, 18, 4);
    dest.writeInt(this.deleted ? 1 : 0);
    ParcelWriter.writeString(dest, 19, this.contentType);
    Boolean optedIn = this.optedIn;
    // Tag 21 is written only for a non-null optedIn, so a missing tag, not a 0, marks an unknown
    // value.
    if (optedIn != null) {
      ParcelWriter.writeHeader(dest, 21, 4);
      dest.writeInt(optedIn.booleanValue() ? 1 : 0);
    }
    ParcelWriter.writeHeader(dest, 22, 8);
    dest.writeLong(this.expiryTime);
    List interestedEvents = this.interestedEvents;
    if (interestedEvents != null) {
      // The list gets its own nested header at tag 23, closed with its own start position right
      // after writeStringList so its length covers just the list.
      int ss2 = ParcelWriter.beginObjectHeader(23, dest);
      dest.writeStringList(interestedEvents);
      ParcelWriter.finishObjectHeader(ss2, dest);
    }

    ParcelWriter.writeString(dest, 24, this.externalId);
    ParcelWriter.writeString(dest, 25, this.eventName);
    ParcelWriter.writeString(dest, 26, this.paramName);
    ParcelWriter.writeString(dest, 27, this.paramValue);
    ParcelWriter.writeHeader(dest, 28, 4);
    dest.writeInt(this.flag ? 1 : 0);
    ParcelWriter.writeHeader(dest, 29, 8);
    dest.writeLong(this.createdTime);
    ParcelWriter.writeHeader(dest, 30, 4);
    dest.writeInt(this.sequence);
    ParcelWriter.writeString(dest, 31, this.triggerEvent);
    ParcelWriter.writeHeader(dest, 32, 4);
    dest.writeInt(this.triggerCount);
    ParcelWriter.writeHeader(dest, 34, 8);
    dest.writeLong(this.timeoutMillis);
    ParcelWriter.writeString(dest, 35, this.timedOutEvent);
    ParcelWriter.writeString(dest, 36, this.payload);

    ParcelWriter.finishObjectHeader(ss, dest);
  }
}
