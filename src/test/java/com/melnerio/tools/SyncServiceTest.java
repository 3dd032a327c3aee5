package com.melnerio.tools;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    /** Each bound sync service hands the system the binder of one shared sync adapter. */
    @Test
    public void everyServiceInstanceBindsTheOneSharedAdapter() {
        Intent intent = new Intent("android.content.SyncAdapter");
        IBinder first = Robolectric.buildService(SyncService.class, intent).create().get().onBind(intent);
        IBinder second = Robolectric.buildService(SyncService.class, intent).create().get().onBind(intent);

        assertNotNull(first);
        assertSame(first, second);
    }
}
