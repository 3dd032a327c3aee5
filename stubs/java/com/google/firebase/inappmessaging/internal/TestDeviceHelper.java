// Stand-in for com.google.firebase.inappmessaging.internal.TestDeviceHelper (firebase-inappmessaging, not
// served by the registry): whether this device is a test device and whether it is a fresh install,
// both kept in SharedPreferencesUtils; the fields are the ones the app's copy of the fetch callback
// reads and writes.
package com.google.firebase.inappmessaging.internal;

public class TestDeviceHelper {
    public final SharedPreferencesUtils sharedPreferencesUtils;
    public boolean testDevice;
    public boolean freshInstall;
    public int fetchCount;

    public TestDeviceHelper(SharedPreferencesUtils sharedPreferencesUtils) {
        this.sharedPreferencesUtils = sharedPreferencesUtils;
        this.testDevice = sharedPreferencesUtils.getBooleanPreference("test_device", false);
        this.freshInstall = sharedPreferencesUtils.getBooleanPreference("fresh_install", true);
    }
}
