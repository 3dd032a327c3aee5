/*
 * Config flag for how often background CPU is captured in sessions, in milliseconds, giving its
 * remote key and full name.
 */
package dranetec;

import configflags.ConfigFlag;

public final class SessionsCpuCaptureFrequencyBackgroundMsFlag extends ConfigFlag {

  public static SessionsCpuCaptureFrequencyBackgroundMsFlag instance;

  @Override
  public final String getRemoteKey() {
    return "sessions_cpu_capture_frequency_bg_ms";
  }

  @Override
  public final String getFullName() {
    return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
  }
}
