/*
 * Config flag for the longest session length in minutes, giving its remote key and full name.
 */
package dranetec;

import configflags.ConfigFlag;

public final class SessionsMaxDurationMinutesFlag extends ConfigFlag {

  public static SessionsMaxDurationMinutesFlag instance;

  @Override public final String getRemoteKey() {
    return "sessions_max_length_minutes";
  }

  @Override
  public final String getFullName() {
    return "com.google.firebase.perf.SessionsMaxDurationMinutes";
  }
}
