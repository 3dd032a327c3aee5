/*
 * Builds an app-info map for one package when called, or wraps such a builder, choosing by kind.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.q7_2;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class AppInfoCallable implements Callable {
    public final int kind;
    public final MeasurementService owner;
    public final String packageName;

    public AppInfoCallable(MeasurementService owner, String packageName, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.packageName = packageName;
    }

    @Override
    public final Object call() {
        String packageName = this.packageName;
        MeasurementService owner = this.owner;
        switch (this.kind) {
            case 0:
                // When no metadata is found for the package only the base keys are returned, and
                // app_version is also left out when its value is null.
                AppMetadata metadata = owner.q().h0(packageName);
                HashMap hashMap = new HashMap();
                hashMap.put("platform", "android");
                hashMap.put("package_name", packageName);
                // The long literal is boxed to a Long, so readers of the map get a Long rather
                // than an Integer.
                hashMap.put("gmp_version", 92000L);
                if (metadata != null) {
                    String appVersion = metadata.h();
                    if (appVersion != null) {
                        hashMap.put("app_version", appVersion);
                    }
                    hashMap.put("app_version_int", metadata.z());
                    hashMap.put("dynamite_version", metadata.O());
                }
                return hashMap;
            case 1:
                // Kind 1 builds no map now: it passes a fresh kind-0 instance for the same owner
                // and package to k6_2.
                return new k6_2(new AppInfoCallable(owner, packageName, 0));
            default:
                return new q7_2(new y2.c_2(owner, packageName, 13), 0);
        }
    }

}
