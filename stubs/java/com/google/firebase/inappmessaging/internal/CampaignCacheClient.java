// Stand-in for com.google.firebase.inappmessaging.internal.CampaignCacheClient (firebase-inappmessaging,
// not served by the registry): what the app reads of the campaign cache, its clock and application
// (the cache file lives in the application's files directory).
package com.google.firebase.inappmessaging.internal;

import android.app.Application;

import com.google.firebase.inappmessaging.internal.time.Clock;

public class CampaignCacheClient {
    public final Clock clock;
    public final Application application;

    public CampaignCacheClient(Application application, Clock clock) {
        this.application = application;
        this.clock = clock;
    }
}
