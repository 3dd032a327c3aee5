/*
 * Config flag for the background trace event count; it supplies only its full name and keeps
 * getRemoteKey unchanged.
 */
package dranetec;

import configflags.ConfigFlag;

public final class TraceEventCountBackgroundFlag extends ConfigFlag {

  public static TraceEventCountBackgroundFlag instance;

  @Override
  public final String getFullName() {
    return "com.google.firebase.perf.TraceEventCountBackground";
  }
}
