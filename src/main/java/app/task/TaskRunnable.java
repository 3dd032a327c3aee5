/*
 * Runs one of many small, unrelated tasks picked by an integer code fixed at construction, with
 * three untyped slots whose meaning depends on that code. run() switches on the code, and each
 * case casts the slots back to the types it needs. The tasks cover analytics measurement work,
 * lifecycle replay, cloud-message handling, in-app message display with a Glide image load, socket
 * and TLS connection setup for a transport, an outlier-detection pass over endpoints, crash-report
 * send backoff, and local-then-remote data writes. Some cases chain: code 2 computes a value and
 * posts a code 1 task to a Handler, which hands that value to a consumer. The constructors fill
 * the slots in different orders, so a task only works when built with the constructor and argument
 * order that its case reads.
 */
package app.task;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import latch.LatchCompletionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.v2_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.zzc;
import com.google.firebase.inappmessaging.model.MessageType;

import headers.FixedHeaderValue;
import headers.HeaderBuilder;
import headers.HeaderSet;
import headers.ImageAddress;

import widget.TypefaceRequest;

import events.DisplayEventsListener;

import io.grpc.StatusException;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import app.analytics.AnalyticsDatabase;
import app.analytics.AppMetadataParcel;
import app.analytics.AppRuntime;
import app.analytics.ConditionalPropertyParcel;
import app.analytics.ConfigStore;
import app.analytics.ConsentType;
import app.analytics.DebugLogger;
import app.analytics.EventParams;
import app.analytics.EventParcel;
import app.analytics.EventRecord;
import app.analytics.EventUtils;
import app.analytics.FrameHandler;
import app.analytics.GoogleTaskUtils;
import app.analytics.InstallReferrerConnection;
import app.analytics.LogChannel;
import app.analytics.LoggableValue;
import app.analytics.MeasurementManager;
import app.analytics.MeasurementServiceBinder;
import app.analytics.Scheduler;
import app.analytics.ServiceClient;
import app.analytics.ServiceConnector;
import app.analytics.UploadJobCallback;
import app.analytics.UserAttributeParcel;
import app.analytics.WriteCompletionCallback;

import app.holder.ActionFactory;
import app.holder.ImageRequest;
import app.holder.TypedHolder;

import binding.MessageBinding;

import cache.CachePolicies;

import checks.Checks;

import clicks.DismissClickListener;

import channel.AttributesBuilder;
import channel.CallHeaders;
import channel.CallListener;
import channel.CallStatus;
import channel.ChannelLogging;
import channel.ChannelState;
import channel.ChannelSupport;
import channel.ProtectionLevel;
import channel.QueuedTask;
import channel.SyncQueue;
import channel.TransportAttributes;

import channelcore.CallCloser;
import channelcore.ChannelCore;
import channelcore.ListenerHolder;
import channelcore.PickerUpdater;
import channelcore.TickSource;
import channelcore.TransportKeys;
import channelcore.UriUtils;

import collections.FixedList;
import collections.FixedListBuilder;
import collections.FixedListCursor;
import collections.ListAccumulator;
import collections.ReadOnlyListIterator;

import consumer.ResultConsumer;

import containers.ContainerPresenter;

import crashlog.CrashLog;

import crashmodel.CrashReportEntry;

import decode.DecodeSettings;

import detection.DetectionAlgorithm;
import detection.DetectorConfig;
import detection.EndpointStats;
import detection.EndpointTracker;
import detection.OutlierAlgorithm;
import detection.OutlierDetector;

import fonts.FontCallback;

import framing.FrameErrorCode;
import framing.FrameReader;
import framing.FrameVariant;

import hosting.ViewHost;

import images.ImageRequestListener;
import images.MessageImageLoader;

import inapp.ActionClickListener;
import inapp.DisplayController;
import inapp.ImageLoadCallback;

import ipc.ParcelProxy;

import jobs.UploadJobTask;

import lifecycle.PlatformLifecycleFragment;
import lifecycle.SupportLifecycleFragment;

import listeners.Expectations;
import listeners.ListenerPair;
import listeners.WriteListener;

import logging.ScopedLogger;

import messages.BannerMessage;
import messages.CardMessage;
import messages.DisplayMessage;
import messages.ImageOnlyMessage;
import messages.MessageAction;
import messages.MessageImage;
import messages.ModalMessage;

import messaging.CloudMessage;
import messaging.DirectExecutors;
import messaging.MessengerClient;
import messaging.MessengerRequest;

import nodes.ValueNode;

import pairs.ValuePair;

import reports.ReportSendQueue;

import repository.DataPath;
import repository.DataRepository;
import repository.PendingWrite;
import repository.TransactionAborter;
import repository.ValueProvider;
import repository.WriteTree;

import sockets.EmptySource;
import sockets.SinkConnector;
import sockets.SocketTransport;
import sockets.TlsUpgrade;

import stream.BufferedInput;

import tasks.PendingResult;
import tasks.ResultSource;

import thresholds.DetectionThresholds;

import trees.TreeNode;

import v4.ChannelPicker;

import work.WorkProcessor;
import work.WorkToken;

import writes.WriteRequest;

/**
 * Each case casts the slots with no check of the code against the slot types. A task built with a
 * code whose case expects other types fails with ClassCastException only when run() executes, on
 * whatever thread runs it, not when it is constructed.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the case in run() and toString(). Codes 0 through 27 have their own cases, and every
     * other value falls to the outlier-detection pass in the default branch. Unlike the three
     * slots, this field is not final.
     */
    public int type;
    /**
     * The slots are final, so a task's inputs are fixed once it is built. Only the objects they
     * point to can change while the task waits to run, for example the fragment state that the
     * lifecycle replay cases read.
     */
    public final Object secondary;
    public final Object tertiary;
    public final Object primary;

    /**
     * Code 3 task: run() calls processor.startWork(token, holder). The processor is null-checked
     * here, with the name "processor", so a bad argument fails on the caller's thread rather than
     * later on the thread that runs the task. The token and holder are not checked.
     */
    public TaskRunnable(WorkProcessor processor, WorkToken token, TypedHolder holder) {
        this.type = 3;
        CallListener.checkNotNull(processor, "processor");
        this.secondary = processor;
        this.tertiary = token;
        this.primary = holder;
    }

    /**
     * Stores its arguments rotated: the first goes into secondary, the second into tertiary and
     * the third into primary. This differs from the four-argument form, so callers must order the
     * arguments to match the slots that their case reads.
     */
    public TaskRunnable(Object primary, Object secondary, Object tertiary, int type, int variant) {
        this.type = type;
        this.secondary = primary;
        this.tertiary = secondary;
        this.primary = tertiary;
    }

    /**
     * Stores the arguments in declaration order: first into primary, second into secondary, third
     * into tertiary. callAndPost builds its code 1 follow-up this way, with the consumer in
     * secondary and the computed value in tertiary.
     */
    public TaskRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Code 19 task: run() sends the report through the queue and then blocks for a backoff delay
     * worked out from the queue's rate and attempt step.
     */
    public TaskRunnable(ReportSendQueue queue, CrashReportEntry report, ResultSource resultSource) {
        this(queue, report, resultSource, 19);
    }

    /**
     * Code 7. Slot primary holds a pair whose first element is the package name and whose second
     * is the referrer connection. Slot secondary is the referrer service binder, which may be
     * null.
     */
    private final void fetchInstallReferrer() {
        ValuePair request = (ValuePair) this.primary;
        InstallReferrerConnection connection = (InstallReferrerConnection) request.second;
        String appPackageName = (String) request.first;
        i0_2 referrerService = (i0_2) this.secondary;
        AppRuntime appRuntime = connection.runtime;
        Scheduler scheduler = appRuntime.scheduler;
        AppRuntime.checkInitialized(scheduler);
        // The scheduler must be initialized and this must run on its worker thread. Both checks
        // come before any logging or binder call.
        scheduler.checkOnWorkerThread();
        DebugLogger logger = appRuntime.logger;
        // With a binder present, the package name goes in a Bundle under "package_name" and is
        // sent with transaction code 1, then the reply is read back as a Bundle. A null reply, or
        // any exception from the exchange, is logged at error level and not propagated out of this
        // block.
        if (referrerService != null) {
            Bundle requestBundle = new Bundle();
            requestBundle.putString("package_name", appPackageName);
            try {
                ParcelProxy proxy = (com.google.android.gms.internal.measurement.j0_2) referrerService;
                Parcel data = proxy.obtainRequest();
                g0_2.c(data, requestBundle);
                Parcel reply = proxy.transact(1, data);
                Bundle bundle = (Bundle) g0_2.a(reply, Bundle.CREATOR);
                // The reply Parcel is recycled only after the Bundle has been read from it,
                // because Parcel.recycle returns it to the pool for reuse.
                reply.recycle();
                if (bundle == null) {
                    AppRuntime.checkInitialized(logger);
                    logger.errorLog.log("Install Referrer Service returned a null response");
                }
            } catch (Exception e) {
                AppRuntime.checkInitialized(logger);
                String message = e.getMessage();
                logger.errorLog.logValue(message, "Exception occurred while retrieving the Install Referrer");
            }
        } else {
            // Without a binder, nothing is sent and only a warning is logged.
            AppRuntime.checkInitialized(logger);
            logger.warningLog.log("Attempting to use Install Referrer Service while it is not initialized");
        }
        Scheduler workerScheduler = connection.runtime.scheduler;
        AppRuntime.checkInitialized(workerScheduler);
        workerScheduler.checkOnWorkerThread();
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Code 1: passes the tertiary value to the consumer in secondary. callAndPost posts this case
     * to a Handler, so the consumer runs on that handler's thread rather than on the thread that
     * computed the value.
     */
    private final void dispatchValue() {
        ((ResultConsumer) this.secondary).accept(this.tertiary);
    }

    private final void processRequest() {
        ((WorkProcessor) this.secondary).startWork((WorkToken) this.tertiary, (TypedHolder) this.primary);
    }

    /**
     * Code 2: calls the Callable in secondary on the current thread, then hands the result to the
     * consumer in tertiary by way of the Handler in primary. Any exception thrown by call()
     * reaches the consumer as a null value.
     */
    private final void callAndPost() {
        Object call;
        try {
            call = ((Callable) this.secondary).call();
        } catch (Exception e) {
            call = null;
        }
        ResultConsumer consumer = (ResultConsumer) this.tertiary;
        ((Handler) this.primary).post(new TaskRunnable(this, consumer, call, 1));
    }

    /**
     * Code 6, for SupportLifecycleFragment. Calls the LifecycleCallback in ascending order up to
     * the fragment's recorded state. Above 0 it calls c with the saved Bundle stored under the key
     * in tertiary, or with null when there is no saved state; from 2 it calls f, from 3 d, and
     * from 4 g. The checks are separate ifs, so state 3 yields c, f, d but not g.
     */
    private final void replayLifecycleStateSecond() {
        if (((SupportLifecycleFragment) this.primary).state > 0) {
            ((LifecycleCallback) this.secondary).c(((SupportLifecycleFragment) this.primary).savedState != null ? ((SupportLifecycleFragment) this.primary).savedState.getBundle((String) this.tertiary) : null);
        }
        if (((SupportLifecycleFragment) this.primary).state >= 2) {
            ((LifecycleCallback) this.secondary).f();
        }
        if (((SupportLifecycleFragment) this.primary).state >= 3) {
            ((LifecycleCallback) this.secondary).d();
        }
        if (((SupportLifecycleFragment) this.primary).state >= 4) {
            ((LifecycleCallback) this.secondary).g();
        }
        if (((SupportLifecycleFragment) this.primary).state >= 5) {
            ((LifecycleCallback) this.secondary).getClass();
        }
    }

    /**
     * Code 5: the same ascending replay for PlatformLifecycleFragment, reading its state and
     * savedState fields. The two methods mirror each other, so a change to one step order should
     * be made in both.
     */
    private final void replayLifecycleStateFirst() {
        if (((PlatformLifecycleFragment) this.primary).state > 0) {
            ((LifecycleCallback) this.secondary).c(((PlatformLifecycleFragment) this.primary).savedState != null ? ((PlatformLifecycleFragment) this.primary).savedState.getBundle((String) this.tertiary) : null);
        }
        if (((PlatformLifecycleFragment) this.primary).state >= 2) {
            ((LifecycleCallback) this.secondary).f();
        }
        if (((PlatformLifecycleFragment) this.primary).state >= 3) {
            ((LifecycleCallback) this.secondary).d();
        }
        if (((PlatformLifecycleFragment) this.primary).state >= 4) {
            ((LifecycleCallback) this.secondary).g();
        }
        if (((PlatformLifecycleFragment) this.primary).state >= 5) {
            ((LifecycleCallback) this.secondary).getClass();
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 23:
                return ((Runnable) this.tertiary).toString() + "(scheduled in SynchronizationContext)";
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        // Every case returns or throws, so exactly one branch runs per call. A code with no case
        // of its own goes to the default outlier-detection branch, which casts primary to
        // OutlierDetector.
        switch (this.type) {
            case 0:
                applyTypeface();
                return;
            case 1:
                dispatchValue();
                return;
            case 2:
                callAndPost();
                return;
            case 3:
                processRequest();
                return;
            case 4:
                handleMessageReceived();
                return;
            case 5:
                replayLifecycleStateFirst();
                return;
            case 6:
                replayLifecycleStateSecond();
                return;
            case 7:
                fetchInstallReferrer();
                return;
            case 8:
                storeDefaultEventParams();
                return;
            case 9:
                dispatchEventUpload();
                return;
            case 10:
                applyEventEvaluation();
                return;
            case 11:
                routeEventWithOrigin();
                return;
            case 12:
                routeConditionalEvent();
                return;
            case 13:
                fetchAppInstanceId();
                return;
            case 14:
                fetchAppInstanceIdBlocking();
                return;
            case 15:
                sendDefaultEventParams();
                return;
            case 16:
                onUploadJobFinished();
                return;
            case 17:
                if (((View) this.tertiary) != null) {
                    ((ViewHost) this.primary).getClass();
                    return;
                }
                return;
            case 18:
                ((ContainerPresenter) this.primary).attach((View) this.secondary, (FrameLayout) this.tertiary);
                return;
            case 19:
                waitForRetryDelay();
                return;
            case 20:
                applyWrite();
                return;
            case 21: {
                // Code 21 throws the stored Throwable wrapped in a RuntimeException with the
                // stored message. It is thrown on whichever thread runs this task, so it surfaces
                // through that executor's or handler's uncaught-exception handling.
                Throwable th = (Throwable) this.tertiary;
                String message = (String) this.secondary;
                throw new RuntimeException(message, th);
            }
            case 22: {
                // Code 22 shows the controller's current in-app message in the activity. It wires
                // a click listener for each action, picks an image, and then either shows the
                // message without an image or starts a Glide load whose callback finishes the
                // display. When no message is current, nothing happens.
                DisplayController controller = (DisplayController) this.primary;
                Activity activity = (Activity) this.secondary;
                MessageBinding binding = (MessageBinding) this.tertiary;
                DisplayMessage currentMessage = controller.currentMessage;
                if (currentMessage != null) {
                    // One dismiss listener serves two roles: it is the fallback for actions
                    // without a URL, and it is the dismiss handler passed to bindActions.
                    DismissClickListener dismissListener = new DismissClickListener(2, controller, activity);
                    HashMap map = new HashMap();
                    DisplayMessage popupMessage = controller.currentMessage;
                    ArrayList actions = new ArrayList();
                    // Banner, modal and image-only messages each add one action, and a card adds
                    // its primary and then its secondary action. Other types get one action from
                    // ActionFactory. The list may hold null entries, and the loop below handles
                    // them.
                    switch (popupMessage.type) {
                        case BANNER:
                            actions.add(((BannerMessage) popupMessage).action);
                            break;
                        case MODAL:
                            actions.add(((ModalMessage) popupMessage).action);
                            break;
                        case IMAGE_ONLY:
                            actions.add(((ImageOnlyMessage) popupMessage).action);
                            break;
                        case CARD:
                            CardMessage cardActions = (CardMessage) popupMessage;
                            actions.add(cardActions.primaryAction);
                            actions.add(cardActions.secondaryAction);
                            break;
                        default:
                            actions.add(new ActionFactory(22).create());
                            break;
                    }
                    for (MessageAction action : (ArrayList<MessageAction>) actions) {
                        Object onClickListener;
                        // Only an action with a non-empty actionUrl gets an ActionClickListener. A
                        // null action, or one with an empty URL, logs a warning and maps to the
                        // dismiss listener; HashMap accepts null as a key.
                        if (action != null && !TextUtils.isEmpty(action.actionUrl)) {
                            onClickListener = new ActionClickListener(controller, action, activity);
                        } else {
                            GoogleTaskUtils.logWarning("No action url found for action. Treating as dismiss.");
                            onClickListener = dismissListener;
                        }
                        map.put(action, onClickListener);
                    }
                    // bindActions may return a global-layout listener. When it does, the listener
                    // is added to the image view's ViewTreeObserver and is also passed to
                    // ImageLoadCallback below.
                    ViewTreeObserver.OnGlobalLayoutListener layoutListener = binding.bindActions(map, dismissListener);
                    if (layoutListener != null) {
                        binding.getImageView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                    }
                    DisplayMessage shownMessage = controller.currentMessage;
                    MessageImage image;
                    if (shownMessage.type == MessageType.CARD) {
                        CardMessage card = (CardMessage) shownMessage;
                        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. In portrait with an
                        // empty portrait URL, image becomes the landscape image even when that is
                        // null. The null check below then shows the card without an image.
                        int orientation = controller.application.getResources().getConfiguration().orientation;
                        image = card.portraitImage;
                        MessageImage landscapeImage = card.landscapeImage;
                        // Portrait falls back to the landscape image; landscape prefers it when present.
                        if (orientation == 1 ? image == null || TextUtils.isEmpty(image.imageUrl)
                                : landscapeImage != null && !TextUtils.isEmpty(landscapeImage.imageUrl)) {
                            image = landscapeImage;
                        }
                    } else {
                        image = shownMessage.getImageData();
                    }
                    ImageLoadCallback loadCallback = new ImageLoadCallback(controller, binding, activity, layoutListener);
                    // With no usable image URL, the message is shown at once with no download
                    // started.
                    if (image == null || TextUtils.isEmpty(image.imageUrl)) {
                        loadCallback.showWithoutImage();
                        return;
                    }
                    String imageUrl = image.imageUrl;
                    MessageImageLoader imageLoader = controller.imageLoader;
                    imageLoader.getClass();
                    GoogleTaskUtils.logDebug("Starting Downloading Image : " + imageUrl);
                    HeaderBuilder headerBuilder = new HeaderBuilder();
                    FixedHeaderValue acceptValue = new FixedHeaderValue("image/*");
                    // Each header's value list is copied into a fresh ArrayList in a new map
                    // before Accept is added. The append below therefore changes only this copy
                    // and not any list the builder held before.
                    int size = headerBuilder.headers.size();
                    HashMap copiedHeaders = new HashMap(size);
                    for (Map.Entry entry : (Set<Map.Entry>) headerBuilder.headers.entrySet()) {
                        Collection collection = (Collection) entry.getValue();
                        ArrayList values = new ArrayList(collection);
                        copiedHeaders.put(entry.getKey(), values);
                    }
                    headerBuilder.headers = copiedHeaders;
                    List acceptValues = (List) headerBuilder.headers.get("Accept");
                    if (acceptValues == null) {
                        acceptValues = new ArrayList();
                        headerBuilder.headers.put("Accept", acceptValues);
                    }
                    acceptValues.add(acceptValue);
                    HeaderSet headerSet = new HeaderSet(headerBuilder.headers);
                    ImageAddress imageAddress = new ImageAddress(imageUrl, headerSet);
                    RequestManager requestManager = imageLoader.requestManager;
                    requestManager.getClass();
                    Glide glide = requestManager.glide;
                    Context requestContext = requestManager.context;
                    // A Drawable RequestBuilder is made directly from the manager's Glide instance
                    // and Context. Its model is set to the address and flagged as set, and then
                    // the default cache policy and decode settings are passed through k in that
                    // order.
                    RequestBuilder requestBuilder = new RequestBuilder(glide, requestManager, Drawable.class, requestContext);
                    requestBuilder.model = imageAddress;
                    requestBuilder.isModelSet = true;
                    RequestBuilder configuredBuilder = (RequestBuilder) requestBuilder.k(CachePolicies.DEFAULT_POLICY).k(DecodeSettings.DEFAULT_SETTINGS);
                    ImageRequest imageRequest = new ImageRequest(imageLoader, configuredBuilder);
                    DisplayMessage requestMessage = controller.currentMessage;
                    DisplayEventsListener eventsListener = controller.eventsListener;
                    ImageRequestListener requestListener = new ImageRequestListener(requestMessage, eventsListener);
                    RequestBuilder listenerBuilder = (RequestBuilder) imageRequest.builder;
                    // The builder's listener list is created on first use. The added
                    // ImageRequestListener carries the message that is current at this point,
                    // together with the controller's events listener.
                    if (listenerBuilder.requestListeners == null) {
                        listenerBuilder.requestListeners = new ArrayList();
                    }
                    listenerBuilder.requestListeners.add(requestListener);
                    // The request is tagged with the activity's simple class name and registered.
                    // It is registered again after the callback becomes its target.
                    imageRequest.tag = activity.getClass().getSimpleName();
                    imageRequest.register();
                    ((RequestBuilder) imageRequest.builder).h();
                    GoogleTaskUtils.logDebug("Downloading Image Placeholder : 2131165420");
                    ImageView imageView = binding.getImageView();
                    GoogleTaskUtils.logDebug("Downloading Image Callback : " + loadCallback);
                    // The callback is given the image view before r receives it, so the callback
                    // holds its view when the load delivers.
                    loadCallback.imageView = imageView;
                    ((RequestBuilder) imageRequest.builder).r(loadCallback);
                    imageRequest.target = loadCallback;
                    imageRequest.register();
                    return;
                }
                return;
            }
            case 23:
                ((SyncQueue) this.primary).execute((QueuedTask) this.secondary);
                return;
            case 24:
                ((CallCloser) this.primary).tracker.close((CallListener) this.secondary, (CallHeaders) this.tertiary);
                return;
            case 25: {
                // Code 25: calls onClosed on the holder's listener with the headers from tertiary
                // and the status from secondary. The argument order differs from the slot order.
                CallListener callListener = ((ListenerHolder) this.primary).listener;
                CallStatus callStatus = (CallStatus) this.secondary;
                callListener.onClosed((CallHeaders) this.tertiary, callStatus);
                return;
            }
            case 26: {
                // Code 26 applies a picker update only while this updater is still the channel's
                // current helper. An update coming from a replaced helper is dropped.
                PickerUpdater pickerUpdater = (PickerUpdater) this.primary;
                ChannelCore channel = pickerUpdater.channel;
                if (pickerUpdater == channel.currentHelper) {
                    // The picker is stored on the channel and pushed to the pending transport even
                    // when the new state is SHUTDOWN. Only the log line and the state change are
                    // skipped for SHUTDOWN.
                    ChannelPicker picker = channel.picker = (ChannelPicker) this.secondary;
                    channel.pendingTransport.updatePicker(picker);
                    ChannelState state = (ChannelState) this.tertiary;
                    if (state != ChannelState.SHUTDOWN) {
                        ((PickerUpdater) this.primary).channel.channelLogger.log(2, "Entering {0} state with picker: {1}", state, (ChannelPicker) this.secondary);
                        ((PickerUpdater) this.primary).channel.stateManager.setState((ChannelState) this.tertiary);
                        return;
                    }
                    return;
                }
                return;
            }
            case 27: {
                // Code 27 connects the transport's socket. It first waits on the latch in
                // secondary. If that wait is interrupted, the interrupt flag is restored and the
                // connection attempt still goes ahead.
                try {
                    ((CountDownLatch) this.secondary).await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // input starts as a buffer over EmptySource, so the finally block always has a
                // stream to build the frame reader from. The socket's source replaces it only once
                // the connect path gets past setTcpNoDelay.
                BufferedInput input = ChannelSupport.buffer(new EmptySource());
                SSLSession session = null;
                SocketTransport transport = (SocketTransport) this.primary;
                try {
                    Socket socket;
                    // Without a proxy, the socketFactory connects straight to the address's host
                    // and port. With a proxy, only an InetSocketAddress proxy address is accepted;
                    // any other kind raises an INTERNAL status that the StatusException branch
                    // handles.
                    if (transport.proxy == null) {
                        socket = transport.socketFactory.createSocket(transport.address.getAddress(), ((SocketTransport) this.primary).address.getPort());
                    } else {
                        if (!(transport.proxy.proxyAddress instanceof InetSocketAddress)) {
                            CallStatus unsupported = CallStatus.INTERNAL.withDescription("Unsupported SocketAddress implementation "
                                    + String.valueOf(((SocketTransport) this.primary).proxy.proxyAddress.getClass()));
                            throw new StatusException(unsupported);
                        }
                        socket = SocketTransport.createProxiedSocket(transport, transport.proxy.targetAddress,
                                (InetSocketAddress) transport.proxy.proxyAddress, transport.proxy.username,
                                transport.proxy.password);
                    }
                    // TLS is applied only when an sslSocketFactory is set. The authority is parsed
                    // as a URI, and when that yields no host the raw authority string is passed to
                    // the upgrade as the host name. The upgraded socket's session feeds the
                    // attributes below.
                    if (transport.sslSocketFactory != null) {
                        SSLSocketFactory sslSocketFactory = transport.sslSocketFactory;
                        HostnameVerifier hostnameVerifier = transport.hostnameVerifier;
                        String authority = transport.authority;
                        URI uri = UriUtils.parseAuthority(authority);
                        SSLSocket sslSocket = TlsUpgrade.upgrade(sslSocketFactory, hostnameVerifier, socket,
                                uri.getHost() != null ? uri.getHost() : authority, ((SocketTransport) this.primary).port(),
                                ((SocketTransport) this.primary).connectionSpec);
                        socket = sslSocket;
                        session = sslSocket.getSession();
                    }
                    // setTcpNoDelay(true) turns off Nagle's algorithm, so small writes are sent
                    // without waiting to be coalesced.
                    socket.setTcpNoDelay(true);
                    input = ChannelSupport.buffer(ChannelSupport.sourceOf(socket));
                    ((SinkConnector) this.tertiary).connect(ChannelSupport.sinkOf(socket), socket);
                    // The attributes are rebuilt from the existing ones, adding the remote and
                    // local addresses and the TLS session, which is null for plaintext. The
                    // protection level is NONE without a session and PRIVACY_AND_INTEGRITY with
                    // one.
                    AttributesBuilder attributes = transport.attributes.toBuilder();
                    attributes.set(TransportAttributes.REMOTE_ADDRESS, socket.getRemoteSocketAddress());
                    attributes.set(TransportAttributes.LOCAL_ADDRESS, socket.getLocalSocketAddress());
                    attributes.set(TransportAttributes.SSL_SESSION, session);
                    attributes.set(TransportKeys.PROTECTION_LEVEL, session == null ? ProtectionLevel.NONE : ProtectionLevel.PRIVACY_AND_INTEGRITY);
                    transport.attributes = attributes.build();
                } catch (StatusException e) {
                    FrameErrorCode errorCode = FrameErrorCode.INTERNAL_ERROR;
                    CallStatus status = e.t;
                    Map errorStatuses = SocketTransport.ERROR_STATUSES;
                    transport.startGoAway(0, errorCode, status);
                    return;
                } catch (Exception e) {
                    transport.onException(e);
                    return;
                } finally {
                    // The frame handler is installed whether or not the connection succeeded.
                    FrameReader reader = ((FrameVariant) transport.frameVariant).newReader(input);
                    transport.frameHandler = new FrameHandler(transport, reader);
                }
                // The post-connect block runs under the transport lock and only reaches the
                // session when TLS was used.
                synchronized (transport.lock) {
                    transport.getClass();
                    if (session != null) {
                        SocketTransport securedTransport = (SocketTransport) this.primary;
                        session.getCipherSuite();
                        Certificate[] localCertificates = session.getLocalCertificates();
                        if (localCertificates != null) {
                            Certificate localCertificate = localCertificates[0];
                        }
                        try {
                            Certificate[] peerCertificates = session.getPeerCertificates();
                            if (peerCertificates != null) {
                                Certificate peerCertificate = peerCertificates[0];
                            }
                        } catch (SSLPeerUnverifiedException e) {
                            ChannelLogging.LOGGER.log(Level.FINE,
                                    String.format("Peer cert not available for peerHost=%s", session.getPeerHost()), e);
                        }
                        securedTransport.getClass();
                    }
                    return;
                }
            }
            default: {
                // Outlier detection pass: swap call counters, run each algorithm, then un-eject expired endpoints.
                OutlierDetector detector = (OutlierDetector) this.primary;
                // The time is stamped once at the start. Every ejection in this pass and the later
                // un-eject check share that one timestamp.
                detector.detectionTimeNanos = ((TickSource) detector.ticker).nanoTime();
                // For each endpoint, j is called on the inactive counter and then the two counters
                // swap. The counter that gathered calls until now becomes the inactive one that
                // the algorithms read, and the other one takes over as active.
                for (EndpointStats stats : (Collection<EndpointStats>) ((OutlierDetector) this.primary).endpointTracker.statsByAddress.values()) {
                    stats.inactiveCallCounter.j();
                    w4_2 previousCounter = stats.activeCallCounter;
                    stats.activeCallCounter = stats.inactiveCallCounter;
                    stats.inactiveCallCounter = previousCounter;
                }
                DetectorConfig detectorConfig = (DetectorConfig) this.secondary;
                ChannelSupport channelLogger = (ChannelSupport) this.tertiary;
                FixedListCursor emptyCursor = FixedList.EMPTY_CURSOR;
                ListAccumulator algorithms = new FixedListBuilder();
                // The success-rate algorithm (kind 1) is added first when its settings exist, and
                // the failure-percentage algorithm (kind 0) second. When neither is configured,
                // the list is empty and only the un-eject step runs.
                if (detectorConfig.successRateSettings != null) {
                    algorithms.add(new DetectionAlgorithm(detectorConfig, channelLogger, 1));
                }
                if (detectorConfig.failurePercentageSettings != null) {
                    algorithms.add(new DetectionAlgorithm(detectorConfig, channelLogger, 0));
                }
                algorithms.shared = true;
                Object[] elements = algorithms.elements;
                ReadOnlyListIterator algorithmIterator = FixedList.asList(algorithms.size, elements).listIterator(0);
                while (algorithmIterator.hasNext()) {
                    OutlierAlgorithm algorithm = (OutlierAlgorithm) algorithmIterator.next();
                    OutlierDetector currentDetector = (OutlierDetector) this.primary;
                    EndpointTracker tracker = currentDetector.endpointTracker;
                    long detectionTime = currentDetector.detectionTimeNanos;
                    DetectionAlgorithm detection = (DetectionAlgorithm) algorithm;
                    int kind = detection.kind;
                    ChannelSupport logger = detection.logger;
                    DetectorConfig config = detection.config;
                    // Kind 0 is the failure-percentage check, and every other kind goes to the
                    // success-rate check in the default branch.
                    switch (kind) {
                        case 0: {
                            // Candidates are endpoints filtered by the configured request volume.
                            // The pass needs at least minimumHosts of them, and the non-zero size
                            // check also keeps an empty list out when minimumHosts is zero.
                            ArrayList candidates = OutlierDetector.filterByVolume(tracker, config.failurePercentageSettings.requestVolume);
                            int size = candidates.size();
                            DetectionThresholds thresholds = config.failurePercentageSettings;
                            if (size >= thresholds.minimumHosts.intValue() && candidates.size() != 0) {
                                for (EndpointStats stats : (ArrayList<EndpointStats>) candidates) {
                                    // Before each candidate, ejecting stops for the rest of this
                                    // algorithm once the tracker's ejection percentage reaches
                                    // maxEjectionPercent.
                                    if (tracker.ejectionPercentage() >= config.maxEjectionPercent.intValue()) {
                                        break;
                                    }
                                    if (stats.requestVolume() < thresholds.requestVolume.intValue()) {
                                        continue;
                                    }
                                    // Worked example: threshold 85 gives 0.85. For 100 requests
                                    // with an inactive-counter v value of 90, the ratio is 0.90 >
                                    // 0.85, so the endpoint is logged as an outlier. The
                                    // comparison is strict, so exactly 0.85 is not an outlier.
                                    double maxFailureRate = thresholds.threshold.intValue() / 100.0;
                                    if ((double) ((AtomicLong) stats.inactiveCallCounter.v).get() / stats.requestVolume() > maxFailureRate) {
                                        logger.log(1, "FailurePercentage algorithm detected outlier: {0}, failureRate={1}",
                                                stats, (double) ((AtomicLong) stats.inactiveCallCounter.v).get() / stats.requestVolume());
                                        // nextInt(100) returns 0 to 99. With enforcementPercentage
                                        // 100 every detected outlier is ejected, with 0 none is,
                                        // and with 30 about three in ten are.
                                        if (new Random().nextInt(100) < thresholds.enforcementPercentage.intValue()) {
                                            stats.eject(detectionTime);
                                        }
                                    }
                                }
                            }
                            continue;
                        }
                        default: {
                            ArrayList candidates = OutlierDetector.filterByVolume(tracker, config.successRateSettings.requestVolume);
                            int size = candidates.size();
                            DetectionThresholds thresholds = config.successRateSettings;
                            if (size >= thresholds.minimumHosts.intValue() && candidates.size() != 0) {
                                // The mean and the population standard deviation (dividing by n,
                                // not n minus 1) are taken over the candidates' success rates.
                                ArrayList successRates = new ArrayList();
                                for (EndpointStats stats : (ArrayList<EndpointStats>) candidates) {
                                    successRates.add(Double.valueOf(stats.successRate()));
                                }
                                double squaredDeviations = 0.0;
                                double total = 0.0;
                                for (Double rate : (ArrayList<Double>) successRates) {
                                    total = rate + total;
                                }
                                double mean = total / successRates.size();
                                for (Double rate : (ArrayList<Double>) successRates) {
                                    double deviation = rate - mean;
                                    squaredDeviations = deviation * deviation + squaredDeviations;
                                }
                                double stdev = Math.sqrt(squaredDeviations / successRates.size());
                                // The threshold is scaled by 1000 to give the stdev factor, so
                                // 1900 gives 1.9. With rates 0.95 and 0.85, the mean is 0.90 and
                                // the stdev is 0.05, so required = 0.90 − 1.9 × 0.05 = 0.805 and
                                // neither endpoint is ejected.
                                double requiredSuccessRate = mean - thresholds.threshold.intValue() / 1000.0F * stdev;
                                for (EndpointStats stats : (ArrayList<EndpointStats>) candidates) {
                                    if (tracker.ejectionPercentage() >= config.maxEjectionPercent.intValue()) {
                                        break;
                                    }
                                    // The comparison is strict. When all rates are equal, the
                                    // stdev is 0 and the required rate equals the mean, so no
                                    // endpoint falls below it.
                                    if (stats.successRate() < requiredSuccessRate) {
                                        logger.log(1, "SuccessRate algorithm detected outlier: {0}. Parameters: successRate={1}, mean={2}, stdev={3}, requiredSuccessRate={4}",
                                                stats, stats.successRate(), mean, stdev, requiredSuccessRate);
                                        if (new Random().nextInt(100) < thresholds.enforcementPercentage.intValue()) {
                                            stats.eject(detectionTime);
                                        }
                                    }
                                }
                            }
                            continue;
                        }
                    }
                }
                OutlierDetector finalDetector = (OutlierDetector) this.primary;
                EndpointTracker endpointTracker = finalDetector.endpointTracker;
                Long detectionTimeNanos = finalDetector.detectionTimeNanos;
                for (EndpointStats stats : (Collection<EndpointStats>) endpointTracker.statsByAddress.values()) {
                    // For endpoints not currently ejected, the multiplier drops by one each pass
                    // and stops at zero: 3 becomes 2, and 0 stays 0. An endpoint un-ejected later
                    // in this loop keeps its multiplier until the next pass.
                    if (!stats.isEjected()) {
                        int multiplier = stats.ejectionMultiplier;
                        if (multiplier == 0) {
                            multiplier = 0;
                        } else {
                            multiplier--;
                        }
                        stats.ejectionMultiplier = multiplier;
                    }
                    // An ejected endpoint returns once now exceeds ejectedAt plus base ×
                    // multiplier, capped at the larger of base and max. With base 30 s, max 300 s
                    // and multiplier 2, it returns after 60 s; with multiplier 20, the cap gives
                    // 300 s.
                    if (stats.isEjected()) {
                        long now = detectionTimeNanos;
                        long maxEjection = Math.max(stats.config.baseEjectionTimeNanos.longValue(), stats.config.maxEjectionTimeNanos.longValue());
                        long ejectedAt = stats.ejectionTimeNanos;
                        if (now > Math.min(stats.config.baseEjectionTimeNanos.longValue() * stats.ejectionMultiplier, maxEjection) + ejectedAt) {
                            stats.unEject();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * The report is sent and the recorded count reset to 0 before the backoff is computed. The
     * delay then blocks the thread running this task rather than scheduling anything.
     */
    private void waitForRetryDelay() {
        ((ReportSendQueue) this.primary).sendReport((CrashReportEntry) this.secondary, (ResultSource) this.tertiary);
        ((AtomicInteger) ((ReportSendQueue) this.primary).counters.recordedCount).set(0);
        ReportSendQueue queue = (ReportSendQueue) this.primary;
        // Exponential backoff, capped at one hour.
        double baseDelay = 60000.0 / queue.ratePerMinute;
        double step = queue.attemptStep();
        double delay = Math.min(3.6E06, Math.pow(queue.base, step) * baseDelay);
        CrashLog.DEFAULT.debug("Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0)) + " s for report: "
                + ((CrashReportEntry) this.secondary).sessionId, null);
        // The cast to long drops any fraction of a millisecond before sleeping.
        long delayMillis = (long) delay;
        try {
            // An interrupt ends the sleep early, and the method simply returns.
            Thread.sleep(delayMillis);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Code 20 sets a value at the request's path. It resolves deferred values, records a numbered
     * pending write locally, sends the put to the server, and then aborts and reruns the
     * transactions touching that path.
     */
    private void applyWrite() {
        WriteRequest request = (WriteRequest) this.primary;
        DataRepository repository = request.repository;
        DataPath path = request.path;
        ValueNode newValue = (ValueNode) this.secondary;
        WriteListener writeListener = (WriteListener) ((ListenerPair) this.tertiary).listener;
        ScopedLogger operationLogger = repository.operationLogger;
        if (operationLogger.isEnabled()) {
            operationLogger.debug("set: " + path, null);
        }
        ScopedLogger dataLogger = repository.dataLogger;
        if (dataLogger.isEnabled()) {
            dataLogger.debug("set: " + path + " " + newValue, null);
        }
        // Deferred values in the new value are resolved against the current value at the path and
        // against server values made from the server clock. The resolved value is stored locally,
        // while the unresolved newValue is what the put sends.
        HashMap serverValues = GoogleTaskUtils.generateServerValues(repository.serverClock);
        ValueNode existingValue = repository.writeTree.currentValueAt(path, new ArrayList<>());
        ValueNode resolvedValue = GoogleTaskUtils.resolveDeferredValues(newValue, new ValueProvider(existingValue), serverValues);
        // The current id is taken and then incremented, so if nextWriteId is 5 this write gets 5
        // and the next one 6. The same id goes into the pending write and the completion callback.
        long writeId = repository.nextWriteId;
        repository.nextWriteId = 1L + writeId;
        WriteTree writeTree = repository.writeTree;
        writeTree.getClass();
        Expectations.check("We shouldn't be persisting non-visible writes.", true);
        PendingWrite pendingWrite = new PendingWrite(writeTree, true, path, newValue, writeId, resolvedValue);
        // The pending write runs in a storage transaction, and the events it returns are posted
        // before the put is issued.
        repository.postEvents((List) writeTree.storage.runInTransaction(pendingWrite));
        // The put uses action "p", the path's wire form and the plain form of newValue. Its
        // callback carries the path, the write id and the listener.
        repository.connection.put("p", path.toWireString(), newValue.toPlainValue(true), null, new WriteCompletionCallback(repository, path, writeId, writeListener));
        // The affected path returned here is kept for the rerun at the end, after the aborts
        // below.
        DataPath affectedPath = repository.abortTransactions(path).resolvedPath();
        if (repository.transactionLogger.isEnabled()) {
            String message = "Aborting transactions for path: " + path + ". Affected: " + affectedPath;
            Object[] args = new Object[0];
            repository.operationLogger.debugArgs(message, null, args);
        }
        TreeNode transactionNode = repository.transactionTree.subTree(path);
        TransactionAborter aborter = new TransactionAborter(repository);
        // Abort the transactions of every ancestor first.
        for (TreeNode parent = (TreeNode) transactionNode.parent; parent != null; parent = (TreeNode) parent.parent) {
            aborter.action.apply(parent, aborter.target);
        }
        // After the ancestors, the node at the path is aborted through abortTransactionsInTree,
        // then each descendant through a new TransactionAborter. Finally the transactions under
        // the affected path are rerun.
        repository.abortTransactionsInTree(transactionNode, -9);
        transactionNode.forEachDescendant(new TransactionAborter(repository), false, false);
        repository.rerunTransactions(affectedPath);
    }

    /**
     * Code 0: delivers the typeface in tertiary to the request's callback. When the request has no
     * callback, nothing happens.
     */
    private void applyTypeface() {
        TypefaceRequest request = (TypefaceRequest) this.secondary;
        Typeface typeface = (Typeface) this.tertiary;
        FontCallback callback = (FontCallback) request.callback;
        if (callback != null) {
            callback.onTypefaceReady(typeface);
        }
    }

    /**
     * Code 4 reports a received cloud message. With no message id it completes at once with a null
     * result; otherwise it sends a request carrying the id. In both cases a listener holding the
     * latch in primary is added to the result.
     */
    private final void handleMessageReceived() {
        CloudMessage message = (CloudMessage) this.tertiary;
        Intent intent = message.intent;
        String messageId = intent.getStringExtra("google.message_id");
        // The id falls back to "message_id" only when "google.message_id" is null, not when it is
        // empty. An empty "google.message_id" counts as no id without looking at the fallback.
        boolean noMessageId = TextUtils.isEmpty(messageId == null ? intent.getStringExtra("message_id") : messageId);
        Integer productId = null;
        PendingResult result;
        if (noMessageId) {
            result = GoogleTaskUtils.forResult(null);
        } else {
            Bundle bundle = new Bundle();
            Intent idIntent = message.intent;
            String bundledMessageId = idIntent.getStringExtra("google.message_id");
            bundle.putString("google.message_id", bundledMessageId == null ? idIntent.getStringExtra("message_id") : bundledMessageId);
            Intent productIntent = message.intent;
            // The product id is added only when the extra is present, so the default of 0 is never
            // stored for a missing extra.
            if (productIntent.hasExtra("google.product_id")) {
                productId = productIntent.getIntExtra("google.product_id", 0);
            }
            if (productId != null) {
                bundle.putInt("google.product_id", productId);
            }
            Context context = (Context) this.secondary;
            bundle.putBoolean("supports_message_handled", true);
            MessengerClient client = MessengerClient.getInstance(context);
            int requestId;
            // The request id is read and incremented under the client's monitor, so concurrent
            // senders get distinct ids.
            synchronized (client) {
                requestId = client.nextRequestId++;
            }
            result = client.send(new MessengerRequest(requestId, 2, bundle, 0));
        }
        CountDownLatch countDownLatch = (CountDownLatch) this.primary;
        result.addCompletionListener(DirectExecutors.INSTANCE, new LatchCompletionListener(countDownLatch, 0));
    }

    /**
     * Code 8 serializes the parameters as an EventRecord named "dep", with an empty origin and a
     * timestamp of 0, and saves it against the app id. Database readiness, the worker thread and
     * an open database are checked first.
     */
    private final void storeDefaultEventParams() {
        MeasurementServiceBinder binder = (MeasurementServiceBinder) this.secondary;
        String appId = (String) this.tertiary;
        Bundle parameters = (Bundle) this.primary;
        AnalyticsDatabase database = binder.manager.database;
        MeasurementManager.checkReady(database);
        database.checkOnWorkerThread();
        database.checkOpen();
        EventRecord record = new EventRecord((AppRuntime) database.runtime, "", appId, "dep", 0L, parameters);
        byte[] data = database.serializer().toMessage(record).toByteArray();
        DebugLogger logger = database.getLogger();
        String formattedAppId = database.appIdFormatter().format(appId);
        Integer dataSize = data.length;
        logger.verboseLog.logValues("Saving default event parameters, appId, data size", formattedAppId, dataSize);
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("parameters", data);
        try {
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE. A return of -1 and an
            // SQLiteException are both only logged, with the app id passed through safeValue, and
            // nothing is thrown to the caller.
            if (database.getWritableDatabase().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                database.getLogger().errorLog.logValue(DebugLogger.safeValue(appId), "Failed to insert default event parameters (got -1). appId");
            }
        } catch (SQLiteException e) {
            DebugLogger errorLogger = database.getLogger();
            LoggableValue loggableAppId = DebugLogger.safeValue(appId);
            errorLogger.errorLog.logValues("Error storing default event parameters. appId", loggableAppId, e);
        }
    }

    /**
     * Code 9: after initialization, a conditional property whose user attribute value is null is
     * cleared, and otherwise it is set, both for the app in tertiary.
     */
    private final void dispatchEventUpload() {
        ((MeasurementServiceBinder) this.primary).manager.ensureInitialized();
        if (((ConditionalPropertyParcel) this.secondary).userAttribute.getValue() == null) {
            ((MeasurementServiceBinder) this.primary).manager.clearConditionalProperty((ConditionalPropertyParcel) this.secondary, (AppMetadataParcel) this.tertiary);
            return;
        }
        ((MeasurementServiceBinder) this.primary).manager.setConditionalProperty((ConditionalPropertyParcel) this.secondary, (AppMetadataParcel) this.tertiary);
    }

    private final void applyEventEvaluation() {
        MeasurementServiceBinder binder = (MeasurementServiceBinder) this.primary;
        EventParcel event = (EventParcel) this.secondary;
        binder.getClass();
        // A "_cmp" event whose non-empty params carry "_cis" as "referrer broadcast" or "referrer
        // API" is logged as filtered and renamed "_cmpx", keeping its params, origin and
        // timestamp.
        if ("_cmp".equals(event.name)) {
            EventParams params = event.params;
            if (params != null) {
                BaseBundle bundle = params.bundle;
                if (bundle.size() != 0) {
                    String campaignSource = bundle.getString("_cis");
                    if ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource)) {
                        DebugLogger logger = binder.manager.getLogger();
                        String description = event.toString();
                        logger.debugLog.logValue(description, "Event has been filtered ");
                        event = new EventParcel("_cmpx", event.params, event.origin, event.timestamp);
                    }
                }
            }
        }
        String eventName = event.name;
        MeasurementServiceBinder service = (MeasurementServiceBinder) this.primary;
        AppMetadataParcel metadata = (AppMetadataParcel) this.tertiary;
        MeasurementManager manager = service.manager;
        ConfigStore configStore = manager.configStore;
        EventUtils eventUtils = manager.eventUtils;
        MeasurementManager.checkReady(configStore);
        String packageName = metadata.packageName;
        // Evaluation is tried only for a non-empty package name whose stored config exists and
        // whose r() is non-zero. Otherwise the event is dispatched as it is.
        if (!TextUtils.isEmpty(packageName)) {
            v2_2 eesConfig = (v2_2) configStore.eesConfigs.get(packageName);
            if (eesConfig != null && eesConfig.r() != 0) {
                LogChannel verboseLog = manager.getLogger().verboseLog;
                String configPackage = metadata.packageName;
                verboseLog.logValue(configPackage, "EES config found for");
                ConfigStore evaluatorStore = manager.configStore;
                MeasurementManager.checkReady(evaluatorStore);
                com.google.android.gms.internal.measurement.w_2 evaluator;
                if (TextUtils.isEmpty(configPackage)) {
                    evaluator = null;
                } else {
                    evaluator = (com.google.android.gms.internal.measurement.w_2) evaluatorStore.eesEvaluators.lookup(configPackage);
                }
                // With no evaluator loaded for the package, the event is dispatched unchanged
                // after a verbose log.
                if (evaluator == null) {
                    manager.getLogger().verboseLog.logValue(configPackage, "EES not loaded for");
                    service.dispatchEvent(event, metadata);
                    return;
                }
                // When b returns true, the break skips to the edit handling below. A false return,
                // or a zzc thrown by the evaluation, falls through, logs that nothing was applied
                // and dispatches the original event.
                evaluated: {
                    try {
                        MeasurementManager.checkReady(eventUtils);
                        HashMap parameterMap = EventUtils.toParameterMap(event.params.toBundle(), true);
                        // The name is mapped from the source list to the target list, and the
                        // original name is used when there is no mapping.
                        String translatedName = Checks.translateName(eventName, GoogleTaskUtils.sourceEventNames, GoogleTaskUtils.targetEventNames);
                        String evaluatedName = translatedName == null ? eventName : translatedName;
                        if (evaluator.b(new com.google.android.gms.internal.measurement.c_2(evaluatedName, event.timestamp, parameterMap))) {
                            break evaluated;
                        }
                    } catch (zzc e) {
                        DebugLogger logger = manager.getLogger();
                        String appId = metadata.appId;
                        logger.errorLog.logValues("EES error. appId, eventName", appId, eventName);
                    }
                    manager.getLogger().verboseLog.logValue(eventName, "EES was not applied to event");
                    service.dispatchEvent(event, metadata);
                    return;
                }
                TypedHolder evaluation = evaluator.c;
                // The event counts as edited when the holder's second element differs from its
                // first. An edited event is dispatched in converted form, and otherwise the
                // original is dispatched.
                boolean edited = !((com.google.android.gms.internal.measurement.c_2) evaluation.second)
                        .equals((com.google.android.gms.internal.measurement.c_2) evaluation.first);
                TypedHolder latestEvaluation = evaluator.c;
                if (edited) {
                    manager.getLogger().verboseLog.logValue(eventName, "EES edited event");
                    MeasurementManager.checkReady(eventUtils);
                    service.dispatchEvent(EventUtils.toEventParcel((com.google.android.gms.internal.measurement.c_2) latestEvaluation.second), metadata);
                } else {
                    service.dispatchEvent(event, metadata);
                }
                // Each event in the holder's third list is dispatched after the main event, in
                // list order and with the same metadata.
                if (!((List) evaluator.c.third).isEmpty()) {
                    for (com.google.android.gms.internal.measurement.c_2 createdEvent : (List<com.google.android.gms.internal.measurement.c_2>) latestEvaluation.third) {
                        DebugLogger logger = manager.getLogger();
                        String createdName = createdEvent.a;
                        logger.verboseLog.logValue(createdName, "EES logging created event");
                        MeasurementManager.checkReady(eventUtils);
                        service.dispatchEvent(EventUtils.toEventParcel(createdEvent), metadata);
                    }
                }
                return;
            }
        }
        service.dispatchEvent(event, metadata);
    }

    /**
     * Code 11: after initialization, the manager handles the event in secondary with the string in
     * tertiary.
     */
    private final void routeEventWithOrigin() {
        ((MeasurementServiceBinder) this.primary).manager.ensureInitialized();
        ((MeasurementServiceBinder) this.primary).manager.handleEvent((EventParcel) this.secondary, (String) this.tertiary);
    }

    /**
     * Code 12: a user attribute with a null value is cleared by name, and otherwise it is set,
     * after the manager initializes.
     */
    private final void routeConditionalEvent() {
        ((MeasurementServiceBinder) this.primary).manager.ensureInitialized();
        if (((UserAttributeParcel) this.secondary).getValue() == null) {
            ((MeasurementServiceBinder) this.primary).manager.clearUserAttribute(((UserAttributeParcel) this.secondary).name, (AppMetadataParcel) this.tertiary);
            return;
        }
        ((MeasurementServiceBinder) this.primary).manager.setUserAttribute((UserAttributeParcel) this.secondary, (AppMetadataParcel) this.tertiary);
    }

    /**
     * Code 13: fetches the app instance id and always reports it to the receiver in tertiary from
     * the finally block.
     */
    private final void fetchAppInstanceId() {
        ServiceClient client = (ServiceClient) this.primary;
        String appInstanceId = null;
        try {
            // Without analytics-storage consent, the cached and stored ids are cleared and nothing
            // is fetched. The return still runs the finally block, which reports null.
            if (!client.preferences().consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                client.getLogger().infoLog.log("Analytics storage consent denied; will not get app instance id");
                client.identityStore().cacheAppInstanceId(null);
                client.preferences().appInstanceId.set(null);
                return;
            }
            ServiceConnector connector = client.connector;
            if (connector == null) {
                client.getLogger().errorLog.log("Failed to get app instance id");
                return;
            }
            Checks.checkNotNull((AppMetadataParcel) this.secondary);
            appInstanceId = connector.getAppInstanceId((AppMetadataParcel) this.secondary);
            // A non-null id is cached in the identity store and saved in preferences before the
            // idle timeout is refreshed.
            if (appInstanceId != null) {
                client.identityStore().cacheAppInstanceId(appInstanceId);
                client.preferences().appInstanceId.set(appInstanceId);
            }
            client.refreshIdleTimeout();
        } catch (RemoteException e) {
            client.getLogger().errorLog.logValue(e, "Failed to get app instance id");
        } finally {
            // This runs on every path: consent denied, missing connector, RemoteException or
            // success. The value is null unless the connector returned an id.
            client.resultSender().returnString(appInstanceId, (v0_2) this.tertiary);
        }
    }

    /**
     * Code 14 stores the id in the AtomicReference and then notifies it, for a caller waiting on
     * that object.
     */
    private final void fetchAppInstanceIdBlocking() {
        AtomicReference result = (AtomicReference) this.secondary;
        // The method holds the reference's monitor throughout, so notify in the finally block is
        // legal and wakes a waiter on every path. A missing connector or a RemoteException leaves
        // the reference as it was.
        synchronized (result) {
            ServiceClient client = (ServiceClient) this.primary;
            try {
                if (client.preferences().consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    ServiceConnector connector = client.connector;
                    if (connector == null) {
                        client.getLogger().errorLog.log("Failed to get app instance id");
                        return;
                    }
                    Checks.checkNotNull((AppMetadataParcel) this.tertiary);
                    result.set(connector.getAppInstanceId((AppMetadataParcel) this.tertiary));
                    String appInstanceId = (String) result.get();
                    if (appInstanceId != null) {
                        client.identityStore().cacheAppInstanceId(appInstanceId);
                        client.preferences().appInstanceId.set(appInstanceId);
                    }
                    client.refreshIdleTimeout();
                    return;
                }
                client.getLogger().infoLog.log("Analytics storage consent denied; will not get app instance id");
                client.identityStore().cacheAppInstanceId(null);
                client.preferences().appInstanceId.set(null);
                result.set(null);
            } catch (RemoteException e) {
                client.getLogger().errorLog.logValue(e, "Failed to get app instance id");
            } finally {
                result.notify();
            }
        }
    }

    /**
     * Code 15: sends the default event parameters in tertiary for the app in secondary. A missing
     * connector or a RemoteException is only logged.
     */
    private final void sendDefaultEventParams() {
        ServiceClient client = (ServiceClient) this.primary;
        ServiceConnector connector = client.connector;
        if (connector == null) {
            client.getLogger().errorLog.log("Failed to send default event parameters to service");
            return;
        }
        try {
            Checks.checkNotNull((AppMetadataParcel) this.secondary);
            connector.setDefaultEventParameters((Bundle) this.tertiary, (AppMetadataParcel) this.secondary);
        } catch (RemoteException e) {
            ((ServiceClient) this.primary).getLogger().errorLog.logValue(e, "Failed to send default event parameters to service");
        }
    }

    /**
     * Code 16 logs that the last upload request was processed and then tells the job's callback to
     * finish with the stored JobParameters.
     */
    private final void onUploadJobFinished() {
        UploadJobTask job = (UploadJobTask) this.secondary;
        DebugLogger logger = (DebugLogger) this.tertiary;
        JobParameters parameters = (JobParameters) this.primary;
        job.getClass();
        logger.verboseLog.log("AppMeasurementJobService processed last upload request.");
        ((UploadJobCallback) job.callback).finishJob(parameters);
    }
}
