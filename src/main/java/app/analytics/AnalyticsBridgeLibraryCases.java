// Library code (play-services-measurement / Firebase Analytics, Crashlytics breadcrumbs, material and gson internals) moved verbatim out of AnalyticsBridge: no app code passes these kinds or calls these methods; not built.
import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.measurement.ta_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.components.ComponentDiscoveryService;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

    /**
     * The argument is not stored, so target stays null for kind 16.
     */
    public AnalyticsBridge(Object ignoredTarget) {
        this.kind = 16;
    }

    public AnalyticsBridge() {
        // Delegates with the service class as target and kind 19.
        this(ComponentDiscoveryService.class, 19);
    }

    public AnalyticsBridge(MeasurementComponent event) {
        this.kind = 0;
        // Checks the event before storing it, so a kind 0 instance always has a target.
        e5.f_2.j(event);
        this.target = event;
    }

    /**
     * General constructor that the other constructors delegate to. It stores target as given
     * without any check, so target may be null.
     */
    public AnalyticsBridge(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kinds 25, 26 and 29 get a target here; any other kind leaves target null.
     */
    public AnalyticsBridge(int kind) {
        this.kind = kind;
        if (kind != 25) {
            if (kind != 26) {
                if (kind != 29) {
                    return;
                }
                // Kind 29 gets a fresh object that the setFlag and setValue methods below write
                // into. Those methods cast target to this type, so they assume a kind 29 instance.
                this.target = new mb.j_2();
                return;
            }
            // Kind 26 reuses one static instance instead of creating a new one.
            this.target = xa.i_2.x;
            return;
        }
        // Kind 25 posts work to the main thread through this handler.
        this.target = new Handler(Looper.getMainLooper());
    }

    @Override
    public final Object A(qa.e_2 brush, Object stroke, Object point) {
        Map map = (Map) stroke;
        // Void has no instances, so point must be null or this cast throws ClassCastException.
        // stroke must be a Map whose values are all sa.b_2.
        Void ignored = (Void) point;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            sa.b_2 value = (sa.b_2) entry.getValue();
            // Any entry whose d flag is false is re-sent through target with the flag set, and the
            // call then throws; a map with every flag true returns null.
            if (!value.d) {
                ((sa.c_2) this.target).a(new sa.b_2(value.a, value.b, value.c, true, value.e));
                throw null;
            }
        }

        return null;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        // A non-empty origin is rejected, so this path only logs events under the "auto" origin.
        if (!TextUtils.isEmpty(origin)) {
            ((AppRuntime) ((EventProcessor) this.target).t).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        // Both paths cast target to EventProcessor, so only a target of that type works here. The
        // getClass call on the zzb result acts as a null check and throws NullPointerException
        // when the result is null.
        EventProcessor eventProcessor = (EventProcessor) this.target;
        ((y6.b_2) eventProcessor.zzb()).getClass();
        // The current wall-clock time is used as the event timestamp.
        eventProcessor.G("auto", name, params, true, true, System.currentTimeMillis());
    }

    /**
     * Forwards the bundle with the fixed origin "clx" and name "_ae". target must be an r9.d_2.
     */
    @Override
    public final void g(Bundle bundle) {
        ((r9.d_2) this.target).g("clx", "_ae", bundle);
    }

    /**
     * Runs the session check for the given timestamp, records it, and starts a new session when
     * the pending flag is set.
     */
    public final void onSessionTick(long timestamp, boolean flag) {
        ScreenTrackerHost screenTrackerHost = (ScreenTrackerHost) this.target;
        screenTrackerHost.o();
        screenTrackerHost.y();
        if (screenTrackerHost.m().u(timestamp)) {
            // Setting F here is what makes the check at the end call startSession, because F is
            // read back right after J is recorded.
            screenTrackerHost.m().F.a(true);
            ta_2.a();
            if (screenTrackerHost.k().A(null, ConfigKeys.r0)) {
                screenTrackerHost.p().A();
            }
        }
        // The timestamp is recorded whether or not a new session was flagged.
        screenTrackerHost.m().J.b(timestamp);
        if (screenTrackerHost.m().F.b()) {
            // startSession clears F once a session starts, so one pending flag yields at most one
            // session. If the runtime check inside startSession fails, F stays set and a later
            // tick tries again.
            startSession(timestamp);
        }
    }

    /**
     * Starts a session only when one is due and the process reports foreground importance 100.
     */
    public final void startSessionIfForeground() {
        ((ScreenTrackerHost) this.target).o();
        // The due check here uses the current wall-clock time rather than a timestamp passed in.
        SessionState sessionState = ((ScreenTrackerHost) this.target).m();
        ((y6.b_2) ((ScreenTrackerHost) this.target).zzb()).getClass();
        if (sessionState.u(System.currentTimeMillis())) {
            ((ScreenTrackerHost) this.target).m().F.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills the info for the calling process, so importance reflects this
            // app's own state.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // Importance 100 is the foreground level of RunningAppProcessInfo; background
            // processes leave the pending flag set for a later tick.
            if (runningAppProcessInfo.importance == 100) {
                ((ScreenTrackerHost) this.target).zzj().G.c("Detected application was in foreground");
                ((y6.b_2) ((ScreenTrackerHost) this.target).zzb()).getClass();
                // A fresh currentTimeMillis is read here, so the session timestamp can be slightly
                // later than the time used for the due check.
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Does nothing unless the runtime check passes.
     */
    public final void startSession(long timestamp) {
        ((ScreenTrackerHost) this.target).o();
        // When the runtime check fails, nothing is recorded, neither J nor F, so a pending F stays
        // true.
        if (!((AppRuntime) ((ScreenTrackerHost) this.target).t).f()) {
            return;
        }
        ((ScreenTrackerHost) this.target).m().J.b(timestamp);
        ((y6.b_2) ((ScreenTrackerHost) this.target).zzb()).getClass();
        // elapsedRealtime only feeds the log line; the session id and the events use the timestamp
        // passed in.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        DebugLogger logger = ((ScreenTrackerHost) this.target).zzj();
        Long elapsed = elapsedRealtime;
        logger.G.b(elapsed, "Session started, time");
        // The session id is the timestamp in whole seconds, for example 1700000000123 ms gives
        // 1700000000.
        Long sessionId = timestamp / 1000;
        ((ScreenTrackerHost) this.target).r().H("auto", "_sid", sessionId, timestamp);
        ((ScreenTrackerHost) this.target).m().K.b(sessionId.longValue());
        ((ScreenTrackerHost) this.target).m().F.a(false);
        // The _s event carries the same _sid value as the user property set just above, and both
        // are stamped with the given timestamp.
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId.longValue());
        ((ScreenTrackerHost) this.target).r().F("auto", "_s", bundle, timestamp);
        String referrer = ((ScreenTrackerHost) this.target).m().P.k();
        // The _ssr event is only logged when a stored referrer is present.
        if (!TextUtils.isEmpty(referrer)) {
            Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", referrer);
            ((ScreenTrackerHost) this.target).r().F("auto", "_ssr", referrerBundle, timestamp);
        }
    }

    /**
     * Handles a swipe-dismiss action: slides the view off by its width and fades it out.
     */
    @Override
    public final boolean a(View v) {
        // s(v) decides whether the view may be swiped. When it refuses, nothing moves and false is
        // returned.
        boolean canSwipe = ((SwipeDismissBehavior) this.target).s(v);
        int isRtl = 0;
        if (canSwipe) {
            WeakHashMap viewMap = t0.w0_2.a;
            if (t0.f0_2.d(v) == 1) {
                isRtl = 1;
            }
            // For example, with e = 0 and a view 300 px wide, a left-to-right layout moves the
            // view by +300 and a right-to-left layout moves it by -300.
            int swipeDirection = ((SwipeDismissBehavior) this.target).e;
            // Moves the view left when the direction is 0 in right-to-left layout or 1 in
            // left-to-right layout, otherwise right.
            t0.w0_2.k(v, swipeDirection == 0 && isRtl != 0 || swipeDirection == 1 && isRtl == 0 ? -v.getWidth() : v.getWidth());
            // The view becomes fully transparent at once rather than fading over time.
            v.setAlpha(0.0f);
            // b may be null. When set, it receives the dismissed view.
            r8.g_2 listener = ((SwipeDismissBehavior) this.target).b;
            if (listener != null) {
                listener.a(v);
                return true;
            }
            // Returns true whether or not a listener is attached.
            return true;
        }
        return false;
    }

    /**
     * Adds the inset to the bottom padding and maps left and right insets onto start and end,
     * swapped in right-to-left layout, then applies the padding.
     */
    @Override
    public final t0.j2_2 f(View view, t0.j2_2 insets, b2.k0_2 padding) {
        // Only the bottom inset is added. The top padding in b is left unchanged.
        padding.d += insets.a();
        WeakHashMap viewMap = t0.w0_2.a;
        boolean isRtl = t0.f0_2.d(view) == 1;
        int left = insets.b();
        int right = insets.c();
        int start = padding.a;
        // For example, a left inset of 10, a right inset of 20 and a start padding of 16 give a
        // start of 26 in left-to-right layout and 36 in right-to-left.
        padding.a = start + (isRtl ? right : left);
        int end = padding.c;
        padding.c = end + (isRtl ? left : right);
        // padding is changed in place, so a later call with the same object adds onto the values
        // this call left.
        t0.f0_2.k(view, padding.a, padding.b, padding.c, padding.d);
        // The insets are passed back unchanged rather than consumed.
        return insets;
    }

    @Override
    public final Object i(p7.g_2 container) {
        // Only kind 4 yields a result, built from a copy of the collection in target.
        switch (this.kind) {
            case 4:
                ArrayList arrayList = new ArrayList();
                // Because this is a copy, later changes to target's collection do not affect the
                // list passed to z.
                arrayList.addAll((Collection) this.target);
                return GoogleTaskUtils.z(arrayList);
            default:
                return null;
        }
    }

    @Override
    public final void b(ca.q_2 eventStore) {
        // Stores the receiver; until this runs target is null and events are dropped.
        this.target = eventStore;
        z9.d_2.a.c("Registered Firebase Analytics event receiver for breadcrumbs", null);
    }

    @Override
    public final void e(Bundle bundle, String name) {
        // target is read once into a local, so the null check and the use below see the same
        // object.
        ca.q_2 eventStore = (ca.q_2) this.target;
        if (eventStore != null) {
            try {
                // A JSONException from building the JSON is logged and the event is dropped; no
                // breadcrumb is queued for it.
                String eventJson = buildEventJson(bundle, name);
                // With an empty bundle the JSON still holds an empty parameters object, so the
                // breadcrumb is the "$A$:" prefix followed by the name and {}.
                String breadcrumb = "$A$:" + eventJson;
                ca.s_2 core = eventStore.a;
                core.getClass();
                // The breadcrumb time is measured from core.d, not an absolute time.
                long elapsed = System.currentTimeMillis() - core.d;
                ca.p_2 worker = core.g;
                worker.getClass();
                ca.m_2 task = new ca.m_2(worker, elapsed, breadcrumb);
                worker.e.g(task);
            } catch (JSONException e) {
                z9.d_2.a.h("Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Produces {"name":..., "parameters":{...}} with every bundle entry copied under its own key.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            // JSONObject.put removes the key for a null value, so null bundle entries are left
            // out. It throws JSONException for NaN or infinite doubles, which e catches.
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }


    /**
     * IO errors are swallowed, so partial output may be returned.
     */
    public final String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(obj, stringWriter);
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    public final void writeJson(Object obj, Writer writer) throws IOException {
        // target must be a db.d_2, whose four settings are passed unchanged to the writer.
        db.d_2 config = (db.d_2) this.target;
        db.e_2 jsonWriter = new db.e_2(writer, config.a, config.b, config.c, config.d);
        jsonWriter.h(obj);
        jsonWriter.j();
        // Flushing makes the written text visible in the writer before returning.
        jsonWriter.b.flush();
    }

    /**
     * Toggle-group instances are kind 7, with the group as their target.
     */
    public AnalyticsBridge(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 7);
    }

    /**
     * Building requires the module in target; each later binding reads the ones built before it,
     * so the order of assignments matters.
     */
    public final n.y3_2 buildComponent() {
        l.a_2 module = (l.a_2) this.target;
        if (module == null) {
            // A missing module fails at once, before any binding is created, and the message names
            // the module's canonical class.
            throw new IllegalStateException(String.valueOf(l.a_2.class.getCanonicalName()).concat(" must be set"));
        }
        n.y3_2 component = new n.y3_2();
        // The component refers to itself through a.
        component.a = component;
        component.b = new x8.f_2(module);
        component.c = y8.b_2.a(new x8.d_2((y8.c_2) component.b, 2));
        component.d = y8.b_2.a(new y2.c_2(15, (y8.c_2) component.b, (y8.c_2) component.c));
        component.e = y8.b_2.a(new x8.d_2((y8.c_2) component.b, 0));
        // f is built from d, e and b, so it must come after all three, and g is built from f.
        component.f = y8.b_2.a(new y2.t_2((y8.c_2) component.d, (y8.c_2) component.e, (y8.c_2) component.b, 22, 0));
        component.g = y8.b_2.a(new x8.d_2((y8.c_2) component.f, 1));
        return component;
    }

    public AnalyticsBridge(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 15;
        swipeDismissBehavior.getClass();
        // Clamped into 0 to 1, these set the values 0.1 and 0.6.
        swipeDismissBehavior.g = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.h = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        // e = 0 is the direction that a(View) slides to the right in a left-to-right layout.
        swipeDismissBehavior.e = 0;
    }

    /**
     * These setters write straight into fields of target. They assume an mb.j_2 target, as a kind
     * 29 instance sets it.
     */
    public final void setFlagJ(Boolean value) {
        ((mb.j_2) this.target).j = value;
    }

    public final void setFlagK(Boolean value) {
        ((mb.j_2) this.target).k = value;
    }

    public final void setFlagI(Boolean value) {
        ((mb.j_2) this.target).i = value;
    }

    public final void setValueC(Integer value) {
        ((mb.j_2) this.target).c = value;
    }

    public final void setValueD(Integer value) {
        ((mb.j_2) this.target).d = value;
    }

    public final void setValueA(Float value) {
        ((mb.j_2) this.target).a = value;
    }

    public final void setValueB(Float value) {
        ((mb.j_2) this.target).b = value;
    }

    public final void setValueF(Integer value) {
        ((mb.j_2) this.target).f = value;
    }

    public final void setValueE(Integer value) {
        ((mb.j_2) this.target).e = value;
    }

    public final void setValueH(Integer value) {
        ((mb.j_2) this.target).h = value;
    }

    public final void setValueG(Integer value) {
        ((mb.j_2) this.target).g = value;
    }

    /**
     * Picks a log channel from the level and flags, then logs the message with up to three
     * arguments.
     */
    public final void logLevelMessage(int level, String message, List args, boolean primaryFlag, boolean secondaryFlag) {
        LogChannel channel;
        int[] levelIndexMap = EnumIndexMaps.modeIndexMap;
        // Level is one-based; level 0 throws.
        int index = level - 1;
        if (level != 0) {
            // For example, level 2 reads modeIndexMap[1]. A negative level, or one past the map's
            // length, throws ArrayIndexOutOfBoundsException.
            switch (levelIndexMap[index]) {
                case 1:
                    channel = ((MeasurementService) this.target).zzj().F;
                    break;
                // In cases 2 and 3 primaryFlag is checked first. Otherwise a false secondaryFlag
                // picks the middle channel and a true one picks the last.
                case 2:
                    if (primaryFlag) {
                        channel = ((MeasurementService) this.target).zzj().z;
                        break;
                    } else if (!secondaryFlag) {
                        channel = ((MeasurementService) this.target).zzj().A;
                        break;
                    } else {
                        channel = ((MeasurementService) this.target).zzj().y;
                        break;
                    }
                case 3:
                    if (primaryFlag) {
                        channel = ((MeasurementService) this.target).zzj().C;
                        break;
                    } else if (!secondaryFlag) {
                        channel = ((MeasurementService) this.target).zzj().D;
                        break;
                    } else {
                        channel = ((MeasurementService) this.target).zzj().B;
                        break;
                    }
                case 4:
                    channel = ((MeasurementService) this.target).zzj().G;
                    break;
                default:
                    // Any mapped value outside 1 to 4 falls back to channel E.
                    channel = ((MeasurementService) this.target).zzj().E;
                    break;
            }
            int size = args.size();
            // Lists of any size other than 1, 2 or 3, including empty ones, log only the message
            // and drop the arguments.
            if (size != 1) {
                if (size != 2) {
                    if (size != 3) {
                        channel.c(message);
                        return;
                    } else {
                        channel.e(message, args.get(0), args.get(1), args.get(2));
                        return;
                    }
                }
                channel.d(message, args.get(0), args.get(1));
                return;
            }
            // With one argument, the argument comes before the message in the call, unlike the
            // two- and three-argument forms.
            channel.b(args.get(0), message);
            return;
        }
        throw null;
    }
