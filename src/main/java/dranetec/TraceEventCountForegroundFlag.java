/*
 * Config flag for the foreground trace event count; it supplies only its full name and keeps
 * getRemoteKey unchanged.
 */
package dranetec;

import configflags.ConfigFlag;

public final class TraceEventCountForegroundFlag extends ConfigFlag {

  public static TraceEventCountForegroundFlag instance;

  @Override
  public final String getFullName() {
    return "com.google.firebase.perf.TraceEventCountForeground";
  }
}
