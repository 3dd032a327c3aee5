// Compile stand-in for com.google.firebase.perf.v1.PerfMetric (firebase-perf, not served by the registry)
// as the library copy in app/billing/PurchaseHandler (never created by the app) uses it: serialization only.
package com.google.firebase.perf.v1;

public abstract class PerfMetric {
    public abstract byte[] toByteArray();
}
