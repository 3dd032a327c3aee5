// Compile stand-in for Play Billing's package-private BillingClientImpl (com.android.billingclient:billing),
// under the made-up name ClickHandler case 14 (the library's launchBillingFlow copied into the app) uses:
// the fields and methods that copy reads. of() wraps the real BillingClient the app holds (field client);
// the copy's caller then hands the launch to the real client's public launchBillingFlow. The internal
// service calls (submit) are not reachable here: its futures fail, which the copy reports as a disconnect.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class PlayBillingClient {
    /** The real client, or null. */
    public final BillingClient client;
    public final BroadcastManager broadcastManager = new BroadcastManager();
    public final EventLogger eventLogger = new EventLogger();
    public final Handler callbackHandler = new Handler(Looper.getMainLooper());
    public Context context;
    public String libraryVersion = "7.1.1";
    /**
     * These flags all start true here, while the library sets them from what the installed Play
     * Store supports.
     */
    public boolean supportsSubscriptions = true;
    public boolean supportsExtraParams = true;
    public boolean supportsMultiItem = true;
    public boolean supportsProductDetails = true;
    public boolean supportsOfferTokens = true;
    public boolean supportsSkuPackageName = true;
    public boolean pendingPurchasesEnabled = true;
    public boolean alternativeBillingEnabled;

    private PlayBillingClient(BillingClient client) {
        this.client = client;
    }

    public static PlayBillingClient of(BillingClient client) {
        return new PlayBillingClient(client);
    }

    public boolean isReady() {
        return client != null && client.isReady();
    }

    /** The library passes a failed launch to the purchases listener; not reachable from here. */
    public void notifyResult(BillingResult result) {
    }

    /** Runs the task on a new thread; the copy's buy-intent tasks need the library's internal service and fail. */
    public Future submit(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // timeoutMillis, onTimeout and handler are ignored, so no timeout ever fires, unlike the
        // library, which runs onTimeout when the time runs out.
        FutureTask future = new FutureTask(task);
        new Thread(future, "PlayBillingClient").start();
        return future;
    }

    /** The library's broadcast manager: receiver holds the registered purchases listener. */
    public static final class BroadcastManager {
        public Object receiver = new PurchasesReceiver();
    }

    /** The library's billing event logger: events are dropped here. */
    public static final class EventLogger {
        public void logEvent(Object event) {
        }
    }
}
