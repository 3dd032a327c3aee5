/*
 * Config flag for how often memory is captured in background sessions, in milliseconds, giving its
 * remote key and full name.
 */
package dranetec;

import configflags.ConfigFlag;

public final class SessionsMemoryCaptureFrequencyBackgroundMsFlag extends ConfigFlag {

  public static SessionsMemoryCaptureFrequencyBackgroundMsFlag instance;

  @Override
  public final String getRemoteKey() {
    return "sessions_memory_capture_frequency_bg_ms";
  }

  @Override
  public final String getFullName() {
    return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
  }
}
