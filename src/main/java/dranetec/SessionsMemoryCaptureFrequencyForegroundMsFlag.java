/*
 * Config flag for how often memory is captured in foreground sessions, in milliseconds, giving its
 * remote key and full name.
 */
package dranetec;

import configflags.ConfigFlag;

public final class SessionsMemoryCaptureFrequencyForegroundMsFlag extends ConfigFlag {

  public static SessionsMemoryCaptureFrequencyForegroundMsFlag instance;

  @Override
  public final String getRemoteKey() {
    return "sessions_memory_capture_frequency_fg_ms";
  }

  @Override
  public final String getFullName() {
    return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
  }
}
