// Library code (Firebase, datatransport, Facebook, Crashlytics, gms tasks, androidx, RxJava copies) moved verbatim out of CallbackDispatcher: no app code passes these kinds or calls these methods; not built.
import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputContentInfo;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inappmessaging.CommonTypesProto$TriggeringCondition;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import app.push.BindRequest;
import app.push.MoreMenuBinding;
import app.push.PushServiceState;
import app.push.WakefulIntents;
import headless.MessageDispatcher;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import app.analytics.GoogleTaskUtils;
import lambdas.PairCallback;
import lambdas.ScheduledJob;
import org.json.JSONArray;
import org.json.JSONObject;
import app.billing.AnalyticsSubscriber;
import app.billing.CampaignCache;
import app.billing.ConnectorHolder;
import app.billing.DisplayDependencies;
import app.billing.PreferenceStore;
import app.billing.RateLimitProvider;
import app.billing.TestDeviceTracker;
import viewcompat.ContentBuilder;
import viewcompat.ViewTagStore;
import sessions.EventLogger;
import sessions.SessionEvent;
import sessions.SessionEventCodec;
import app.callback.ItemFilter;
import app.callback.Mapper;
import app.callback.ValueConsumer;
import app.core.NetworkUtils;
import inapplog.ViewFinder;
import crashreports.InAppPurchaseBinding;
import app.holder.ReferenceHolder;
import scheduling.Job;
import tasks.CompletionListener;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.PendingTaskImpl;
import tasks.ResultMapper;
import tasks.SuccessListener;
import tasks.TaskFactory;
import tasks.TaskSource;
import listeners.ResultListener;
import download.FileCallback;
import sync.GuardedBlock;
import eventstore.CleanupFunction;
import eventstore.MetadataEntry;
import eventstore.SqlEventStore;
import eventstore.StoreAction;
import eventstore.StoreFunction;
import inputmethod.CommitContentListener;
import deferred.DependencyHandler;
import deferred.DependencyProvider;
import reactive.DownstreamObserver;
import reactive.ReportListener;
import transport.PayloadEncoding;
import transport.PayloadTransformer;
import cct.CctBackend;
import cct.HttpRequest;
import cct.HttpResponse;
import cctmodel.ServerResponse;
import translog.TransportLog;
import campaigns.PayloadCase;
import fiammodel.InAppMessageModel;
import fiammodel.TriggeredMessage;
import display.MessageCallbacks;
import observers.CallbackObserver;
import disposal.DisposableState;
import disposables.Releasable;
import emitters.ReportEmitter;
import impressions.ImpressionReporter;
import operators.StoredValue;
import operators.ValueOrDefault;
import fallbacks.Fallback;
import fallbacks.Fallbacks;
import crashtransport.ReportWithSession;
import crashtransport.Workers;
import crashlog.CrashLogger;
import crashlog.NativeComponent;
import crashlog.NativeComponentHolder;
import crashlog.RolloutsSubscriber;
import remoteconfig.ConfigComponent;
import configfetch.ActivatedConfig;
import configfetch.ConfigCache;
import configfetch.FetchHandler;
import configfetch.FetchResult;
import queries.QueryFunction;
import uploads.Uploader;
import uploads.WorkInitializer;
import uploads.WorkScheduler;
import clock.WallClock;
import metrics.HealthMetrics;
import helpers.IndexedFunction;
import contexts.DeliveryContext;
import modeling.Checks;
import modeling.FloatTensor;
import modeling.ModelFileReader;
import modeling.NeuralModel;
import modeling.TaskHandler;
import shield.CrashShield;
import fileloading.FileFetcher;
import compat.CompatWrapper;
import inputcontent.ContentInfoImpl;
import charsets.TextCharsets;

    /**
     * The target must be a FetchResult and the argument an ActivatedConfig, or the casts throw
     * ClassCastException before any task exists. A null argument passes the cast. The resulting
     * task is complete from the start, so listeners added later run at once.
     */
    @Override
    public PendingTaskImpl createTask(Object obj) {
        // Ignores the activated config and returns an already completed task holding the captured
        // FetchResult.
        FetchResult fetchResult = (FetchResult) this.target;
        ActivatedConfig activatedConfig = (ActivatedConfig) obj;
        int[] backoff = FetchHandler.BACKOFF;
        return GoogleTaskUtils.completed(fetchResult);
    }

    /**
     * The kind picks the receiver. Kind 20 delivers a single success to the CallbackObserver in
     * target, and every other kind passes the value to RemoteConfigManager with the captured
     * manager.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 20: {
                // The first get() skips the atomic swap when the observer is already disposed. The
                // getAndSet below still settles a race that starts after this check.
                CallbackObserver observer = (CallbackObserver) this.target;
                Object current = observer.get();
                DisposableState disposed = DisposableState.DISPOSED;
                // The getAndSet below lets exactly one caller swap in DISPOSED, so the downstream
                // sees at most one terminal signal even if completion races with disposal.
                if (current != disposed) {
                    // getAndSet returns what the observer held before the swap. If that was
                    // already DISPOSED, another caller got there first, so this call delivers
                    // nothing and releases nothing.
                    Releasable previous = (Releasable) observer.getAndSet(disposed);
                    if (previous != disposed) {
                        DownstreamObserver downstream = observer.downstream;
                        try {
                            // A null result becomes an error on the downstream, because a null
                            // value is not passed on.
                            if (obj == null) {
                                downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                            } else {
                                downstream.onValue(obj);
                            }
                        } finally {
                            // The previous resource is released even when the downstream throws.
                            if (previous != null) {
                                previous.release();
                            }
                        }
                    }
                }
                // finish() runs on every path, including when the observer was already disposed.
                observer.finish();
                return;
            }
            default:
                // Passes the Boolean result to RemoteConfigManager.a together with the captured
                // manager.
                RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) obj);
                return;
        }
    }

    /**
     * Loads tensor weights from the file, renames them to local names, builds a NeuralModel and
     * then fetches each handler's rule asset. Any parse, rename or construction failure leaves the
     * model null, and no handler is fetched.
     */
    @Override
    public void readBinaryFile(File file) {
        // The target is the list of TaskHandler objects whose rule assets are fetched once a model
        // exists. Both the list and the file are null-checked before any reading starts.
        List list = (List) this.target;
        KotlinIntrinsics.checkParameter(list, "$slaves");
        KotlinIntrinsics.checkParameter(file, "file");
        HashMap hashMap = NeuralModel.TENSOR_NAMES;
        HashMap modelWeights = null;
        // When CrashShield has disabled ModelFileReader, the parse is skipped and modelWeights
        // stays null. That leads to no model and no asset fetches further down.
        if (!CrashShield.isDisabled(ModelFileReader.class)) {
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                // available() is taken as the file length, and the whole file is read into memory
                // at once.
                int available = fileInputStream.available();
                DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // File layout: 4-byte little-endian header length, a JSON header mapping tensor names
                // to their shapes, then the float data of the tensors in sorted name order.
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    // The first four bytes are read as a little-endian int. For example, bytes
                    // 100, 0, 0, 0 give a header length of 100.
                    int headerLength = header.getInt();
                    // The float data starts right after the header. For example, a header length
                    // of 100 puts the first tensor at byte 104.
                    int offset = headerLength + 4;
                    // The header must fit inside the bytes read, or no weights are produced.
                    if (available >= offset) {
                        // The header must parse as a JSON object whose keys are tensor names and
                        // whose values are arrays of integer dimensions. Anything else throws, and
                        // the catch below drops it and leaves modelWeights null.
                        String str = new String(bytes, 4, headerLength, TextCharsets.DEFAULT);
                        JSONObject jSONObject = new JSONObject(str);
                        JSONArray names = jSONObject.names();
                        int length = names.length();
                        String[] strArr = new String[length];
                        for (int i = 0; i < length; i++) {
                            strArr[i] = names.getString(i);
                        }
                        // The float blocks follow each other in sorted name order, so the names
                        // must be sorted before the read loop below assigns blocks to names.
                        if (length > 1) {
                            Arrays.sort(strArr);
                        }
                        HashMap weights = new HashMap();
                        boolean truncated = false;
                        for (int n = 0; n < length; n++) {
                            String name = strArr[n];
                            if (name == null) {
                                continue;
                            }
                            JSONArray shapeArray = jSONObject.getJSONArray(name);
                            int rank = shapeArray.length();
                            int[] shape = new int[rank];
                            // The element count is the product of the dimensions. For example,
                            // shape [3, 4] gives 12 floats, or 48 bytes. An empty shape array
                            // leaves count at 1, a single scalar.
                            int count = 1;
                            for (int d = 0; d < rank; d++) {
                                shape[d] = shapeArray.getInt(d);
                                count *= shape[d];
                            }
                            int size = count * 4;
                            // With offset 104 and a 48-byte tensor, end is 152, and the next
                            // tensor starts at byte 152.
                            int end = offset + size;
                            // A tensor that runs past the bytes read marks the whole file as
                            // truncated. All weights are then discarded, including the ones
                            // already parsed.
                            if (end > available) {
                                truncated = true;
                                break;
                            }
                            ByteBuffer data = ByteBuffer.wrap(bytes, offset, size);
                            data.order(ByteOrder.LITTLE_ENDIAN);
                            FloatTensor tensor = new FloatTensor(shape);
                            // asFloatBuffer starts at the wrapped offset and keeps the
                            // little-endian order set on the line above. It then copies exactly
                            // count floats into the tensor's own array.
                            data.asFloatBuffer().get(tensor.data, 0, count);
                            weights.put(name, tensor);
                            // Blocks are contiguous, so each tensor starts where the previous one
                            // ended.
                            offset = end;
                        }
                        if (!truncated) {
                            modelWeights = weights;
                        }
                    }
                }
            } catch (Exception unused) {
            } catch (Throwable th) {
                // Ordinary Exceptions from the parse above, such as IOException or JSONException,
                // are dropped without a report. Only other Throwables, such as Errors, reach
                // CrashShield under ModelFileReader.
                CrashShield.handleThrowable(ModelFileReader.class, th);
            }
        }
        HashMap localWeights = null;
        if (modelWeights != null) {
            HashMap renamed = new HashMap();
            HashMap hashMap3 = NeuralModel.TENSOR_NAMES;
            Map networkToLocalMap;
            if (!CrashShield.isDisabled(NeuralModel.class)) {
                try {
                    // The map read is guarded by CrashShield like the parse, so a throwable here
                    // is reported under NeuralModel.
                    networkToLocalMap = NeuralModel.TENSOR_NAMES;
                } catch (Throwable th) {
                    CrashShield.handleThrowable(NeuralModel.class, th);
                    networkToLocalMap = null;
                }
            } else {
                networkToLocalMap = null;
            }
            boolean missingName = false;
            // A name found in TENSOR_NAMES is replaced by its mapped value, and other names are
            // kept as they are. A mapped value of null abandons the whole renamed set.
            for (Map.Entry entry : (Set<Map.Entry>) modelWeights.entrySet()) {
                String key = (String) entry.getKey();
                if (networkToLocalMap.containsKey(entry.getKey())) {
                    key = (String) networkToLocalMap.get(entry.getKey());
                    if (key == null) {
                        missingName = true;
                        break;
                    }
                }
                // If two file names map to the same local name, put keeps only the one the HashMap
                // iterates last. The earlier tensor under that name is replaced.
                renamed.put(key, entry.getValue());
            }
            if (!missingName) {
                localWeights = renamed;
            }
        }
        NeuralModel model = null;
        if (localWeights != null) {
            // A constructor failure is swallowed and treated like missing weights.
            try {
                model = new NeuralModel(localWeights);
            } catch (Exception unused2) {
                model = null;
            }
        }
        if (model != null) {
            for (TaskHandler handler : (List<TaskHandler>) list) {
                // The key joins the use case, the version and the suffix with underscores. For
                // example, a use case that prints as SPAM with version 3 gives SPAM_3_rule.
                String ruleKey = new StringBuilder().append(handler.useCase).append('_').append(handler.version).append("_rule").toString();
                // Every handler gets the same NeuralModel instance. Only the callback, the asset
                // URI and the rule key differ from one handler to the next.
                PairCallback callback = new PairCallback(3, handler, model);
                FileFetcher.fetch(handler.assetUri, ruleKey, callback);
            }
        }
    }

    @Override
    public Object getResult(PendingTask task) {
        // Kind 15 and the default case read a finished task's outcome, and kind 16 only releases a
        // latch. Any throwable, checked or not, leaves through sneakyThrow unchanged.
        try {
            switch (this.kind) {
                // The report file is deleted only after a successful enqueue, so a failed enqueue
                // keeps it on disk. A failed delete only logs a warning and still returns TRUE.
                case 15: {
                    ((InAppPurchaseBinding) this.target).getClass();
                    // The outcome is read only for a successful task. A failed task's failure is
                    // attached to the warning instead, and the report file is left alone.
                    boolean successful = task.isSuccessful();
                    CrashLogger logger = CrashLogger.INSTANCE;
                    if (successful) {
                        ReportWithSession report = (ReportWithSession) task.getOutcome();
                        logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId, null);
                        File file = report.file;
                        if (file.delete()) {
                            logger.debug("Deleted report file: " + file.getPath(), null);
                        } else {
                            logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
                        }
                        return Boolean.TRUE;
                    }
                    logger.warn("Crashlytics report could not be enqueued to DataTransport", task.getFailure());
                    return Boolean.FALSE;
                }
                case 16: {
                    // The latch is counted down whatever the task's outcome.
                    CountDownLatch countDownLatch = (CountDownLatch) this.target;
                    ExecutorService executorService = Workers.EXECUTOR;
                    countDownLatch.countDown();
                    // The null return carries no value. Threads waiting on the latch are affected
                    // only by the count going down.
                    return null;
                }
                // Turns a finished task into the registration string. The checks are ordered:
                // cancellation first, an IOException failure rethrown as itself, and any other
                // failure wrapped in RuntimeExecutionException.
                default: {
                    ((InAppPurchaseBinding) this.target).getClass();
                    PendingTaskImpl taskImpl = (PendingTaskImpl) task;
                    Object outcome;
                    // The task's lock is held while complete, canceled, failure and outcome are
                    // read, so all four come from the same state of the task.
                    synchronized (taskImpl.lock) {
                        // Calling this before the task has completed fails here instead of
                        // waiting.
                        Checks.checkState("Task is not yet complete", taskImpl.complete);
                        if (taskImpl.canceled) {
                            throw new CancellationException("Task is already canceled.");
                        }
                        // isInstance is false for a null failure, so a successful task falls
                        // through both failure checks to the outcome.
                        if (IOException.class.isInstance(taskImpl.failure)) {
                            throw IOException.class.cast(taskImpl.failure);
                        }
                        Exception failure = taskImpl.failure;
                        if (failure != null) {
                            throw new RuntimeExecutionException(failure);
                        }
                        outcome = taskImpl.outcome;
                    }
                    // The outcome must be a Bundle or null. Any other type throws
                    // ClassCastException, which leaves through the catch below.
                    Bundle bundle = (Bundle) outcome;
                    // A missing bundle is reported as SERVICE_NOT_AVAILABLE.
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // "registration_id" takes precedence, then "unregistered". Only when both are
                    // absent is "error" consulted, with "RST" mapped to INSTANCE_ID_RESET.
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            // A bundle whose only key is error with the value TIMEOUT throws
                            // IOException("TIMEOUT"). The text is passed through unchanged.
                            if (error != null) {
                                throw new IOException(error);
                            }
                            // A bundle with none of the three keys is logged with a stack trace
                            // and reported as SERVICE_NOT_AVAILABLE.
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return string;
                }
            }
        } catch (Throwable th) {
            // Lets checked exceptions such as the IOExceptions above leave this method, which does
            // not declare them.
            throw sneakyThrow(th);
        }
    }

    /**
     * The emitter is not read. The only effect is the getClass call, which throws
     * NullPointerException when the target's client field is null.
     */
    @Override
    public void onReport(ReportEmitter emitter) {
        ((ImpressionReporter) this.target).client.getClass();
    }

    /**
     * Turns an input method's commit-content call into a content payload for the view in target.
     * The content URI and description become ClipData, the link URI and extras are set on a
     * builder, and the built payload goes to ViewTagStore.receiveContent.
     */
    public boolean onCommitContent(CompatWrapper wrapper, int i, Bundle bundle) {
        View view = (View) this.target;
        // On API 25 and above, bit 1 of the flags asks for read access to the content URI. If that
        // request fails, the content is rejected with false.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((ContentInfoImpl) wrapper.impl).requestPermission();
            } catch (Exception e2) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e2);
                return false;
            }
            // The platform InputContentInfo is put into the extras under the androidx key. Below
            // API 25, or without bit 1, the caller's bundle goes through unchanged, and it may be
            // null.
            InputContentInfo inputContentInfo = (InputContentInfo) ((ContentInfoImpl) wrapper.impl).getInputContentInfo();
            // The caller's bundle is copied rather than modified before the content info is added
            // to it.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(((ContentInfoImpl) wrapper.impl).getDescription(), new ClipData.Item(((ContentInfoImpl) wrapper.impl).getContentUri()));
        CompatWrapper payload = new CompatWrapper(clipData, 2);
        Uri linkUri = ((ContentInfoImpl) wrapper.impl).getLinkUri();
        ((ContentBuilder) payload.impl).setLinkUri(linkUri);
        ((ContentBuilder) payload.impl).setExtras(bundle);
        // Returns true only when receiveContent returns null.
        return ViewTagStore.receiveContent(view, ((ContentBuilder) payload.impl).build()) == null;
    }

    /**
     * The cached response counts as fresh when its server expiration is still ahead. An expiration
     * of 0 falls back to the cache file's age, which must be under one day. For example, a file
     * modified at T is fresh until T + 86,400,000 ms.
     */
    @Override
    public boolean matches(Object obj) {
        // The target supplies the cache's clock and application, and the argument is the fetched
        // response being checked. A response of another type fails the cast.
        CampaignCache campaignCache = (CampaignCache) this.target;
        FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = (FetchEligibleCampaignsResponse) obj;
        campaignCache.getClass();
        long expirationEpochTimestampMillis = fetchEligibleCampaignsResponse.getExpirationEpochTimestampMillis();
        campaignCache.clock.getClass();
        // The clock field is only null-checked above, and the time itself comes from
        // System.currentTimeMillis. Both branches therefore compare against wall-clock time.
        long currentTimeMillis = System.currentTimeMillis();
        // Only exists and lastModified are used on this file. Its contents are never read here.
        File file = new File(campaignCache.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        if (expirationEpochTimestampMillis != 0L) {
            // The comparison is strict. With an expiration of 5,000, a current time of 4,999
            // counts as fresh and a current time of 5,000 counts as stale.
            return currentTimeMillis < expirationEpochTimestampMillis;
        }
        // With no expiration and no cache file, the response is treated as fresh.
        if (!file.exists()) {
            return true;
        }
        long lastModified = file.lastModified();
        return currentTimeMillis < TimeUnit.DAYS.toMillis(1L) + lastModified;
    }

    @Override
    public void onDependencyReady(DependencyProvider provider) {
        // Each kind stores or takes the provided dependency for its target. Only kinds 13 and 14
        // write to the logger.
        CrashLogger logger = CrashLogger.INSTANCE;
        switch (this.kind) {
            case 13: {
                NativeComponentHolder holder = (NativeComponentHolder) this.target;
                holder.getClass();
                logger.debug("Crashlytics native component now available.", null);
                NativeComponent component = (NativeComponent) provider.get();
                // The component is published through the holder's reference for other threads to
                // read.
                holder.component.set(component);
                return;
            }
            case 14: {
                RolloutsSubscriber subscriber = (RolloutsSubscriber) this.target;
                // The subscriber is registered before the config load starts, and the completion
                // listener then passes it the loaded config.
                MoreMenuBinding rollouts = ((ConfigComponent) provider.get()).get("firebase").rollouts;
                ((Set) rollouts.subscribers).add(subscriber);
                // The completion listener runs on rollouts.executor, so the subscriber receives
                // the loaded config there and not on the thread that delivered the dependency.
                PendingTask task = ((ConfigCache) rollouts.source).load();
                task.addCompletionListener((Executor) rollouts.executor, new QueryFunction(rollouts, task, subscriber, 10));
                logger.debug("Registering RemoteConfig Rollouts subscriber", null);
                return;
            }
            case 17: {
                AtomicReference pending = (AtomicReference) ((NetworkUtils) this.target).pending;
                // provider.get() runs before the pending reference is cleared, so a provider that
                // throws leaves pending unchanged.
                g7_2.s(provider.get());
                // Clears the pending reference once the provider is available.
                pending.set(null);
                return;
            }
            case 18: {
                AtomicReference pending = (AtomicReference) ((ReferenceHolder) this.target).pending;
                // Kind 18 follows the same steps as kind 17 for a ReferenceHolder target: the
                // provided value is taken first, then the pending reference is set to null.
                g7_2.s(provider.get());
                pending.set(null);
                return;
            }
            default: {
                // The getClass call throws NullPointerException for a null target before
                // provider.get() runs, so no connector is fetched for a missing holder.
                ConnectorHolder connectorHolder = (ConnectorHolder) this.target;
                connectorHolder.getClass();
                // Keeps the provided connector on the holder.
                connectorHolder.connector = provider.get();
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kind 4 sends one HTTP request, kind 11 groups cursor rows into the target map, kind 22
        // builds a stored value with a fallback, and the default encodes a session event. Any
        // throwable is rethrown unchanged.
        try {
            switch (this.kind) {
                case 4: {
                    CctBackend backend = (CctBackend) this.target;
                    HttpRequest request = (HttpRequest) obj;
                    backend.getClass();
                    URL url = request.url;
                    // Level 4 is Log.INFO, so the request URL is logged only when that tag is
                    // loggable at INFO.
                    String tag = TransportLog.tag("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    // Redirects are not followed automatically. For 301, 302 and 307 the Location
                    // header comes back as the response URL so the caller can decide whether to
                    // resend.
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds. The read timeout comes from the
                    // backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    // setDoOutput lets the connection send a body. Together with POST, it carries
                    // the gzip payload written below.
                    connection.setDoOutput(true);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    // The API key header is added only when the request has a key. Otherwise the
                    // request goes out without it.
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The body is gzip-compressed to match the Content-Encoding header. Closing
                    // the streams here writes the gzip trailer before getResponseCode is read
                    // below.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        // ConnectException and UnknownHostException are both IOException
                        // subclasses, so they are caught first. Otherwise they would fall into
                        // this 400 branch instead of the 500 one.
                        TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new HttpResponse(400, null, 0L);
                    }
                    // getResponseCode blocks until the status line arrives. An IOException here is
                    // not caught locally and leaves through sneakyThrow instead of becoming a
                    // synthetic status.
                    int responseCode = connection.getResponseCode();
                    Integer code = responseCode;
                    String statusTag = TransportLog.tag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", code));
                    }
                    TransportLog.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    TransportLog.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // For example, status 302 returns the Location URL with a zero wait and never
                    // reads the body. Status 503 returns 503 with no URL and a zero wait.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        // Any other non-200 status comes back with no redirect URL and a zero
                        // wait.
                        if (responseCode != 200) {
                            return new HttpResponse(responseCode, null, 0L);
                        }
                        // Only a Content-Encoding of exactly gzip turns on decompression. A
                        // missing header or any other value is read raw.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            // The server's nextRequestWaitMillis is passed back to the caller with
                            // the 200 status.
                            long waitMillis = ServerResponse.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
                            return new HttpResponse(responseCode, null, waitMillis);
                        }
                    }
                    String location = connection.getHeaderField("Location");
                    // A redirect without a Location header passes null to new URL, which throws
                    // MalformedURLException, and that leaves through sneakyThrow.
                    return new HttpResponse(responseCode, new URL(location), 0L);
                }
                case 11: {
                    // The target map is filled in place and the method returns null, so callers
                    // read the grouping from their own map.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    PayloadEncoding encoding = SqlEventStore.ENCODING;
                    // Groups metadata rows by the event id in column 0. Columns 1 and 2 become a
                    // MetadataEntry in that id's set, and a set is created on the first row for an
                    // id.
                    while (cursor.moveToNext()) {
                        // The id is boxed to Long for both get and put, so the map's keys are Long
                        // values.
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet();
                            map.put(id, set);
                        }
                        // Rows (7, a, b) and (7, c, d) give one set under key 7 that holds two
                        // entries.
                        set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
                case 22: {
                    RateLimitProvider provider = (RateLimitProvider) this.target;
                    RateLimitProto$RateLimit rateLimit = (RateLimitProto$RateLimit) obj;
                    // Pairs the stored limit with Fallbacks.EMPTY and a callback that holds the
                    // provider and this rate limit.
                    StoredValue stored = provider.storage.load(rateLimit);
                    PairCallback callback = new PairCallback(20, provider, rateLimit);
                    Fallback fallback = Fallbacks.EMPTY;
                    return new ValueOrDefault(stored, fallback, callback);
                }
                default: {
                    EventLogger eventLogger = (EventLogger) this.target;
                    SessionEvent sessionEvent = (SessionEvent) obj;
                    eventLogger.getClass();
                    // The session event is encoded to text, logged, and returned as bytes in the
                    // default charset.
                    String encoded = SessionEventCodec.ENCODER.encode(sessionEvent);
                    // A null encoding fails this check before it reaches the log line or the byte
                    // conversion.
                    KotlinIntrinsics.checkExpression(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                    Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                    // The bytes use TextCharsets.DEFAULT, the same charset used above to decode
                    // the model's JSON header.
                    byte[] bytes = encoded.getBytes(TextCharsets.DEFAULT);
                    KotlinIntrinsics.checkExpression(bytes, "this as java.lang.String).getBytes(charset)");
                    return bytes;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Kind 0 ends the CallbackObserver with the failure, and every other kind hands it to
        // RemoteConfigManager with the captured manager.
        switch (this.kind) {
            case 0: {
                CallbackObserver observer = (CallbackObserver) this.target;
                // The failure is recorded before finish() runs.
                observer.fail(exc);
                observer.finish();
                return;
            }
            default:
                // Passes the failure to RemoteConfigManager.b together with the captured manager.
                RemoteConfigManager.b((RemoteConfigManager) this.target, exc);
                return;
        }
    }

    @Override
    public void run() {
        // Runs the captured job. The job must not be null.
        ScheduledJob job = (ScheduledJob) this.target;
        KotlinIntrinsics.checkParameter(job, "this$0");
        job.execute();
    }

    @Override
    public void release(PendingTask task) {
        // The cleanup depends only on the captured target. The task's outcome and the task itself
        // are not read.
        switch (this.kind) {
            case 0:
                // Completes the captured intent when the task finishes, whatever its outcome.
                WakefulIntents.complete((Intent) this.target);
                return;
            case 1: {
                BindRequest bindRequest = (BindRequest) this.target;
                int state = PushServiceState.STATE;
                // Finishes the bind request with a null result.
                bindRequest.completion.finish(null);
                return;
            }
            // Other kinds cancel the captured future with false, so a run already in progress is
            // not interrupted. A future that has already finished is left as it is.
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        // The kind picks the consumer: a triggered message, a task result, an eligible-campaigns
        // response, or an impression flag for a captured campaign.
        switch (this.kind) {
            case 0: {
                MessageDispatcher dispatcher = (MessageDispatcher) this.target;
                TriggeredMessage triggeredMessage = (TriggeredMessage) obj;
                FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = dispatcher.display;
                // Without a registered display the triggered message is dropped.
                if (firebaseInAppMessagingDisplay != null) {
                    InAppMessageModel message = triggeredMessage.message;
                    String triggeringEvent = triggeredMessage.triggeringEvent;
                    DisplayDependencies deps = dispatcher.dependencies;
                    // A new MessageCallbacks is built for each displayed message. It binds that
                    // message and its triggering event to the dispatcher's shared dependencies.
                    firebaseInAppMessagingDisplay.displayMessage(message, new MessageCallbacks(deps.impressions, deps.clock, deps.schedulers, deps.rateLimiter, deps.campaignCache, deps.rateLimit, deps.metricsLogger, deps.dataCollection, message, triggeringEvent));
                    return;
                }
                return;
            }
            case 1:
                ((TaskSource) this.target).setResult(obj);
                return;
            case 2: {
                AnalyticsSubscriber analyticsSubscriber = (AnalyticsSubscriber) this.target;
                FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = (FetchEligibleCampaignsResponse) obj;
                analyticsSubscriber.getClass();
                // Collects distinct, non-empty event names across all campaigns and their
                // triggering conditions.
                HashSet hashSet = new HashSet();
                Iterator<CampaignProto$ThickContent> it = fetchEligibleCampaignsResponse.getMessagesList().iterator();
                while (it.hasNext()) {
                    Iterator<CommonTypesProto$TriggeringCondition> it2 = it.next().getTriggeringConditionsList().iterator();
                    while (it2.hasNext()) {
                        CommonTypesProto$TriggeringCondition next = it2.next();
                        if (!TextUtils.isEmpty(next.getEvent().getName())) {
                            // Two campaigns triggered by the same event add its name only once,
                            // because the set ignores duplicates.
                            hashSet.add(next.getEvent().getName());
                        }
                    }
                }
                // Exceeding 50 names only logs a warning. The full set is still registered below.
                if (hashSet.size() > 50) {
                    ViewFinder.w("Too many contextual triggers defined - limiting to 50");
                }
                ViewFinder.v("Updating contextual triggers for the following analytics events: ".concat(String.valueOf(hashSet)));
                analyticsSubscriber.eventListener.registerEvents(hashSet);
                return;
            }
            case 3: {
                TestDeviceTracker tracker = (TestDeviceTracker) this.target;
                FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse2 = (FetchEligibleCampaignsResponse) obj;
                // A device already marked as a test device skips all of this.
                if (!tracker.testDevice) {
                    boolean freshInstall = tracker.freshInstall;
                    PreferenceStore preferences = tracker.preferences;
                    if (freshInstall) {
                        // On a fresh install, the fetches counted 1 through 4 leave the flag set.
                        // The fifth reaches 5, clears the flag and persists false.
                        int count = tracker.fetchCount + 1;
                        tracker.fetchCount = count;
                        // The fresh-install flag is cleared and persisted after the fifth fetch.
                        if (count >= 5) {
                            tracker.freshInstall = false;
                            preferences.putBoolean("fresh_install", false);
                        }
                    }
                    // The scan runs on every fetch until a test campaign is found, whether or not
                    // the fresh-install flag is still set.
                    Iterator<CampaignProto$ThickContent> it3 = fetchEligibleCampaignsResponse2.getMessagesList().iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            // The first test campaign marks the device as a test device, persists
                            // the flag and stops the scan.
                            if (it3.next().getIsTestCampaign()) {
                                tracker.testDevice = true;
                                preferences.putBoolean("test_device", true);
                                ViewFinder.w("Setting this device as a test device");
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }
                return;
            }
            default: {
                // The target is the campaign and the argument is the Boolean being reported. Both
                // casts fail with ClassCastException for other types.
                CampaignProto$ThickContent campaignProto$ThickContent = (CampaignProto$ThickContent) this.target;
                Boolean bool = (Boolean) obj;
                // Only vanilla and experimental payloads are logged. Other payload types are
                // ignored.
                if (campaignProto$ThickContent.getPayloadCase().equals(PayloadCase.VANILLA_PAYLOAD)) {
                    ViewFinder.w(String.format("Already impressed campaign %s ? : %s", campaignProto$ThickContent.getVanillaPayload().getCampaignName(), bool));
                    return;
                } else if (campaignProto$ThickContent.getPayloadCase().equals(PayloadCase.EXPERIMENTAL_PAYLOAD)) {
                    ViewFinder.w(String.format("Already impressed experiment %s ? : %s", campaignProto$ThickContent.getExperimentalPayload().getCampaignName(), bool));
                    return;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public Object compute() {
        // Each kind runs one step against SqlEventStore and returns its result, or null when the
        // step produces none.
        switch (this.kind) {
            case 5: {
                SqlEventStore store = (SqlEventStore) this.target;
                // The cutoff is now minus the configured cleanup age. For example, at 1,000,000 ms
                // with an age of 600,000 ms, the cutoff is 400,000.
                long cutoff = ((WallClock) store.clock).getTime() - store.config.cleanupAge;
                // CleanupFunction gets the cutoff and runs inside one store transaction. The
                // Integer it returns is passed back as the result.
                return ((Integer) store.inTransaction(new CleanupFunction(store, cutoff))).intValue();
            }
            case 6: {
                SqlEventStore store2 = (SqlEventStore) ((WorkInitializer) this.target).store;
                store2.getClass();
                // StoreAction runs inside a store transaction, and its result is discarded.
                store2.inTransaction(new StoreAction(store2, 0));
                return null;
            }
            case 7: {
                SqlEventStore store3 = (SqlEventStore) this.target;
                store3.getClass();
                int none = HealthMetrics.NONE;
                MoreMenuBinding moreMenuBinding = new MoreMenuBinding(3);
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = store3.getDatabase();
                database.beginTransaction();
                // The transaction is marked successful only after the query returns. If the query
                // throws, endTransaction in the finally block rolls it back.
                try {
                    // The rows come from log_event_dropped. hashMap and moreMenuBinding go to the
                    // row function, and the cursor result, cast to HealthMetrics, is returned.
                    HealthMetrics healthMetrics = (HealthMetrics) SqlEventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new QueryFunction(store3, hashMap, moreMenuBinding, 4));
                    database.setTransactionSuccessful();
                    return healthMetrics;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                Uploader uploader = (Uploader) this.target;
                // The delivery contexts are read in one store transaction, and that transaction
                // has returned before scheduling starts. The scheduler is therefore called outside
                // the transaction.
                SqlEventStore store4 = (SqlEventStore) uploader.store;
                store4.getClass();
                // Every delivery context from the store is scheduled with 1 and false.
                for (DeliveryContext deliveryContext : (Iterable<DeliveryContext>) store4.inTransaction(new IndexedFunction(23))) {
                    ((WorkScheduler) uploader.scheduler).schedule(deliveryContext, 1, false);
                }
                return null;
            }
        }
    }

    // Rethrows a checked exception from methods whose signatures do not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
