/*
 * Config flag for how often foreground CPU is captured in sessions, in milliseconds, giving its
 * remote key and full name.
 */
package dranetec;

import configflags.ConfigFlag;

public final class SessionsCpuCaptureFrequencyForegroundMsFlag extends ConfigFlag {

  public static SessionsCpuCaptureFrequencyForegroundMsFlag instance;

  @Override
  public final String getRemoteKey() {
    return "sessions_cpu_capture_frequency_fg_ms";
  }

  @Override
  public final String getFullName() {
    return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
  }
}
