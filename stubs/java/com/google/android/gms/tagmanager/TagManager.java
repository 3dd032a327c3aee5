// Stand-in for com.google.android.gms.tagmanager.TagManager (play-services-tagmanager, not served by the
// registry). Plain stand-in: loadContainerPreferNonDefault reads the given default container resource and
// answers with it; nothing is fetched from the network.
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public final class TagManager {
    private static TagManager instance;
    private final Context context;
    private boolean verbose;

    private TagManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager(context);
        }
        return instance;
    }

    public void setVerboseLoggingEnabled(boolean enabled) {
        verbose = enabled;
    }

    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        Status status;
        try (InputStream in = context.getResources().openRawResource(defaultContainerResourceId)) {
            status = Status.RESULT_SUCCESS;
        } catch (Exception e) {
            status = new Status(Status.RESULT_INTERNAL_ERROR.getStatusCode(), "default container not readable: " + e);
        }
        if (verbose) {
            Log.v("TagManager", "container " + containerId + ": " + status);
        }
        return new Loaded<>(new ContainerHolder(new Container(containerId), status));
    }

    /** A result that is already there when it is handed out. */
    static final class Loaded<R extends Result> extends PendingResult<R> {
        private final R result;
        private boolean canceled;

        Loaded(R result) {
            this.result = result;
        }

        @Override
        public R await() {
            // Returns the held result at once on any thread, whereas the real PendingResult.await
            // throws when called on the main thread.
            return result;
        }

        @Override
        public R await(long time, TimeUnit unit) {
            return result;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback) {
            if (!canceled) {
                // The callback runs right away inside this call, whereas the real PendingResult
                // posts it to the calling thread's looper.
                callback.onResult(result);
            }
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) {
            setResultCallback(callback);
        }
    }
}
