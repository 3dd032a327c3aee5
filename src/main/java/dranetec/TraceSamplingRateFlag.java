/*
 * Config flag for the trace sampling rate that supplies only its full name.
 */
package dranetec;

import configflags.ConfigFlag;

public final class TraceSamplingRateFlag extends ConfigFlag {

  public static TraceSamplingRateFlag instance;

  @Override
  public final String getFullName() {
    return "com.google.firebase.perf.TraceSamplingRate";
  }
}
