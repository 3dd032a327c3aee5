/*
 * Config flag for the session sampling rate, naming a percentage remote key and a full name.
 */
package dranetec;

import configflags.ConfigFlag;

public final class SessionSamplingRateFlag extends ConfigFlag {

  public static SessionSamplingRateFlag instance;

  @Override
  public final String getRemoteKey() {
    return "sessions_sampling_percentage";
  }

  @Override
  public final String getFullName() {
    return "com.google.firebase.perf.SessionSamplingRate";
  }
}
