/*
 * Config flag that supplies its full name and does not override getRemoteKey.
 */
package dranetec;

import configflags.ConfigFlag;

public final class SdkEnabledFlag extends ConfigFlag {

  public static SdkEnabledFlag instance;

  @Override
  public final String getFullName() {
    return "com.google.firebase.perf.SdkEnabled";
  }
}
