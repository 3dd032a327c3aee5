/*
 * Holds an int tag and two untyped slots, first and second, which each constructor fills for one
 * role; methods cast the slots back to the types that role stored. The roles include creating
 * marker files, building a config descriptor, routing analytics events, drawing byte arrays from a
 * pool, looking up settings through a shared cache, retrying trigger registration with a growing
 * delay, persisting installation data as JSON in a lazily resolved file, collecting flow values
 * and running ordered outcome callbacks. toString reads the tag to pick its format.
 */
package app.holder;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import app.analytics.AppRuntime;
import app.analytics.ConfigKeys;
import app.analytics.DebugLogger;
import analytics.DelayedTask;
import app.analytics.EventProcessor;
import analytics.PendingTrigger;

import com.google.android.gms.internal.measurement.d6_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.zzgr;
import com.google.gson.JsonIOException;

import core.Core;

import database.DatabaseTransaction;

import files.InAppPurchaseBinding;

import installations.InstallationEntry;
import installations.RegistrationStatus;

import logging.Logger;

import observer.TaggedObserver;

import app.billing.PayloadHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import scope.CollectScope;

import ui.ActivityAddNewPinlessBinding;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedHolder implements cancellation.CancelListener, connector.AnalyticsListener, flow.Collector, com.google.gson.internal.ObjectConstructor {
    public int tag;
    public Object first;
    public Object second;

    public TaggedHolder(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void cancel2() {
        ((tasks.CancellableTask) this.first).cancel();
    }

    /**
     * Creates an empty file named by first in the binding's directory; an IOException is logged
     * with the marker name rather than thrown, and an existing file is left as is.
     */
    public final void createMarkerFile() {
        try {
            new File((File) ((InAppPurchaseBinding) this.second).directory, (String) this.first).createNewFile();
        } catch (IOException e) {
            Logger.DEFAULT.error("Error creating marker: " + (String) this.first, e);
        }
    }

    /**
     * Copies second into an unmodifiable map so later changes to the source map don't reach the
     * descriptor; a null map gives an empty one.
     */
    public final encoding.fields.FieldDescriptor buildConfig() {
        Map unmodifiableMap;
        String str = (String) this.first;
        Object obj = this.second;
        if ((Map) obj == null) {
            unmodifiableMap = Collections.emptyMap();
        } else {
            unmodifiableMap = Collections.unmodifiableMap(new HashMap((Map) obj));
        }
        return new encoding.fields.FieldDescriptor(str, unmodifiableMap);
    }

    /**
     * Drops messages without a "name" and treats missing "params" as empty; params whose "_o"
     * equals "clx" go to the receiver in first, all others to second, and a null receiver drops
     * the event.
     */
    @Override
    public final void onEvent(int i, Bundle bundle) {
        Logger logger = Logger.DEFAULT;
        logger.verbose(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[]{Integer.valueOf(i), bundle}));
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            if ("clx".equals(bundle2.getString("_o"))) {
                events.EventReceiver bVar = (events.EventReceiver) this.first;
                if (bVar != null) {
                    bVar.handleEvent(bundle2, string);
                    return;
                }
                return;
            }
            events.EventReceiver bVar2 = (events.EventReceiver) this.second;
            if (bVar2 != null) {
                bVar2.handleEvent(bundle2, string);
            }
        }
    }

    /**
     * Without a pool each call allocates a fresh array of count bytes; otherwise the pool supplies
     * a byte array for that size.
     */
    public final byte[] readBytes(int count) {
        Object encodedData = this.second;
        if ((pool.ArrayPool) encodedData == null) {
            return new byte[count];
        }
        return (byte[]) ((pool.ArrayPool) encodedData).get(count, byte[].class);
    }

    /**
     * Returns the value for the key in second, or null when it is unknown or the read fails; all
     * cache state lives in the object from m4_2.a and is guarded by its lock.
     */
    public final Object getGservicesString() {
        Object obj = this.first;
        String str = (String) this.second;
        ContentResolver contentResolver = ((Context) ((w4_2) obj).u).getContentResolver();
        p4_2 p4Var = (p4_2) m4_2.a;
        if (contentResolver == null) {
            p4Var.getClass();
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object obj2;
        String result;
        synchronized (p4Var) {
            // The first call creates map b and registers a TaggedObserver; later calls clear every
            // map, reset h and replace g with a new Object when a.getAndSet(false) returns true.
            if (p4Var.b == null) {
                p4Var.a.set(false);
                p4Var.b = new HashMap(16, 1.0f);
                p4Var.g = new Object();
                contentResolver.registerContentObserver(l4_2.a, true, new TaggedObserver(p4Var, 1));
            } else if (p4Var.a.getAndSet(false)) {
                p4Var.b.clear();
                p4Var.c.clear();
                p4Var.d.clear();
                p4Var.e.clear();
                p4Var.f.clear();
                p4Var.g = new Object();
                p4Var.h = false;
            }
            obj2 = p4Var.g;
            result = null;
            // A key already in b is answered from it, including a cached null.
            if (p4Var.b.containsKey(str)) {
                String cached = (String) p4Var.b.get(str);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            // A key starting with any prefix in i is answered only from the bulk load of all
            // prefixes and never reaches the single lookup below; once a load completes, h stays
            // true until a reset clears it.
            for (String startsWith : p4Var.i) {
                if (str.startsWith(startsWith)) {
                    if (!p4Var.h) {
                        String[] strArr = p4Var.i;
                        // A failed bulk load leaves the prefixes unmarked, so a later call tries again.
                        loadPrefixes:
                        {
                            HashMap loaded;
                            try {
                                loaded = p0_2.d(contentResolver, strArr, new p0_2());
                            } catch (zzgr e) {
                                break loadPrefixes;
                            }
                            // Keys already present in c, d, e or f are dropped from the loaded
                            // values; an empty b is replaced by the loaded map, a non-empty one
                            // merged into.
                            if (!loaded.isEmpty()) {
                                Set keySet = loaded.keySet();
                                keySet.removeAll(p4Var.c.keySet());
                                keySet.removeAll(p4Var.d.keySet());
                                keySet.removeAll(p4Var.e.keySet());
                                keySet.removeAll(p4Var.f.keySet());
                            }
                            if (!loaded.isEmpty()) {
                                if (p4Var.b.isEmpty()) {
                                    p4Var.b = loaded;
                                } else {
                                    p4Var.b.putAll(loaded);
                                }
                            }
                            p4Var.h = true;
                        }
                        if (p4Var.b.containsKey(str)) {
                            String cached = (String) p4Var.b.get(str);
                            if (cached != null) {
                                result = cached;
                            }
                            return result;
                        }
                    }
                    return result;
                }
            }
        }
        // The single lookup runs after the lock is released, so a reset may happen meanwhile; a
        // read failure returns null without caching.
        String value;
        try {
            value = p0_2.c(contentResolver, str);
        } catch (zzgr e) {
            return result;
        }
        if (value != null && value.equals(null)) {
            value = null;
        }
        synchronized (p4Var) {
            // Caches the value, null included, only if g is still the object captured before the
            // lookup, so a value read before a reset stays out of the new cache.
            if (obj2 == p4Var.g) {
                p4Var.b.put(str, value);
            }
        }
        if (value != null) {
            result = value;
        }
        return result;
    }

    /**
     * With retries enabled, the trigger in first is queued again and a retry scheduled after
     * retryDelaySeconds, which then doubles. Example: from 16, failures schedule after 16, 32 and
     * 64 seconds; the next sees 128, above 64, resets to 1 and schedules nothing. Without retries
     * the trigger state is reset and the error logged.
     */
    public final void onRegisterError(Throwable th) {
        ((EventProcessor) this.second).assertOnWorkerThread();
        ((EventProcessor) this.second).registeringTrigger = false;
        if (((EventProcessor) this.second).getConfig().isEnabled(null, ConfigKeys.RETRY_TRIGGER_REGISTRATION)) {
            ((EventProcessor) this.second).getPendingTriggers().add((PendingTrigger) this.first);
            EventProcessor eventProcessor = (EventProcessor) this.second;
            if (eventProcessor.retryDelaySeconds > 64) {
                eventProcessor.retryDelaySeconds = 1;
                eventProcessor.getLogger().warning.logPair("registerTriggerAsync failed. May try later. App ID, throwable", DebugLogger.arg(((EventProcessor) this.second).getIdentity().getAppId()), DebugLogger.arg(th.toString()));
                return;
            }
            eventProcessor.getLogger().warning.logTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", DebugLogger.arg(((EventProcessor) this.second).getIdentity().getAppId()), DebugLogger.arg(String.valueOf(((EventProcessor) this.second).retryDelaySeconds)), DebugLogger.arg(th.toString()));
            EventProcessor eventProcessor2 = (EventProcessor) this.second;
            int delay = eventProcessor2.retryDelaySeconds;
            // The retry task is created once and reused for later failures.
            if (eventProcessor2.retryTask == null) {
                eventProcessor2.retryTask = new DelayedTask(eventProcessor2, (AppRuntime) eventProcessor2.runtime, 0);
            }
            eventProcessor2.retryTask.schedule(delay * 1000);
            ((EventProcessor) this.second).retryDelaySeconds <<= 1;
            return;
        }
        ((EventProcessor) this.second).resetTriggerState();
        ((EventProcessor) this.second).getLogger().error.logValue(th, "registerTriggerAsync failed with throwable");
    }

    /**
     * Reads the whole file in 16384-byte chunks; a missing file, read error or bad JSON gives an
     * empty object, so every field takes its default: null strings, status 0 and zero times.
     */
    public final InstallationEntry readPersistedInstallation() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[16384];
        JSONObject jSONObject;
        try {
            try (FileInputStream fileInputStream = new FileInputStream(getFile())) {
                while (true) {
                    int read = fileInputStream.read(bArr, 0, 16384);
                    if (read >= 0) {
                        byteArrayOutputStream.write(bArr, 0, read);
                    } else {
                        jSONObject = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                }
            }
        } catch (IOException | JSONException e) {
            jSONObject = new JSONObject();
        }
        String optString = jSONObject.optString("Fid", null);
        int optInt = jSONObject.optInt("Status", 0);
        String optString2 = jSONObject.optString("AuthToken", null);
        String optString3 = jSONObject.optString("RefreshToken", null);
        long optLong = jSONObject.optLong("TokenCreationEpochInSecs", 0);
        long optLong2 = jSONObject.optLong("ExpiresInSecs", 0);
        String optString4 = jSONObject.optString("FisError", null);
        int i = InstallationEntry.UNSET;
        ActivityAddNewPinlessBinding builder = new ActivityAddNewPinlessBinding(10);
        builder.tokenCreationEpochInSecs = Long.valueOf(0);
        builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.expiresInSecs = Long.valueOf(0);
        builder.fid = optString;
        // The stored number is the enum ordinal written by writePersistedInstallation; it replaces
        // the ATTEMPT_MIGRATION set above.
        builder.setRegistrationStatus(RegistrationStatus.values()[optInt]);
        builder.authToken = optString2;
        builder.refreshToken = optString3;
        builder.tokenCreationEpochInSecs = Long.valueOf(optLong);
        builder.expiresInSecs = Long.valueOf(optLong2);
        builder.fisError = optString4;
        return builder.build();
    }

    /**
     * Creates the map on first use; a later call replaces the value stored under
     * ProtobufTag.class.
     */
    public final void registerComponent(protobuf.ProtobufTagValue aVar) {
        if (((Map) this.second) == null) {
            this.second = new HashMap();
        }
        ((Map) this.second).put(protobuf.ProtobufTag.class, aVar);
    }

    @Override
    public final Object construct() {
        throw new JsonIOException((String) this.first);
    }

    /**
     * Appends each emitted value to the list in first, in arrival order.
     */
    @Override
    public final Object collect(CollectScope scope, Object obj, Object obj2) {
        ((ArrayList) this.first).add(obj);
        return null;
    }

    /**
     * Checks again inside the lock on this so concurrent first calls build the path once, e.g.
     * PersistedInstallation.<key>.json in the files directory.
     */
    public final File getFile() {
        if (((File) this.first) == null) {
            synchronized (this) {
                if (((File) this.first) == null) {
                    platform.AppInstance appInstance = (platform.AppInstance) this.second;
                    appInstance.checkNotDeleted();
                    this.first = new File(appInstance.context.getFilesDir(), "PersistedInstallation." + ((platform.AppInstance) this.second).getPersistenceKey() + ".json");
                }
            }
        }
        return (File) this.first;
    }

    /**
     * Writes the JSON to a temp file in the files directory and then renames it onto the getFile
     * path, so the target is replaced only after the full content is written; JSON and IO errors,
     * a failed rename included, are swallowed.
     */
    public final void writePersistedInstallation(InstallationEntry persistedInstallation) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", persistedInstallation.fid);
            jSONObject.put("Status", persistedInstallation.status.ordinal());
            jSONObject.put("AuthToken", persistedInstallation.authToken);
            jSONObject.put("RefreshToken", persistedInstallation.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", persistedInstallation.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", persistedInstallation.expiresInSecs);
            jSONObject.put("FisError", persistedInstallation.fisError);
            platform.AppInstance appInstance = (platform.AppInstance) this.second;
            appInstance.checkNotDeleted();
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", appInstance.context.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
            fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            if (!createTempFile.renameTo(getFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
            // Write failures are ignored.
        }
    }

    public final void fail() {
        Object obj = this.second;
        ((state.StateHolder) ((ui.DialogHolder) obj).payload).getClass();
        throw null;
    }

    /**
     * Runs the callbacks in first in ascending key order with one shared wrapper. context.second
     * is cloned before each call and put back when d6_2.B of the outcome returns 2 or the outcome
     * is not a g_2, undoing that call's changes. Callbacks in second then run in key order with no
     * rollback.
     */
    public final void evaluate(Environment environment, TypedHolder context) {
        w7_2 wrapper = new w7_2(context);
        for (Integer num : (Set<Integer>) ((TreeMap) this.first).keySet()) {
            com.google.android.gms.internal.measurement.c_2 cVar = (com.google.android.gms.internal.measurement.c_2) ((com.google.android.gms.internal.measurement.c_2) context.second).clone();
            com.google.android.gms.internal.measurement.n_2 outcomeValue = ((com.google.android.gms.internal.measurement.o_2) ((TreeMap) this.first).get(num)).b(environment, Collections.singletonList(wrapper));
            int outcome;
            if (outcomeValue instanceof com.google.android.gms.internal.measurement.g_2) {
                outcome = d6_2.B(outcomeValue.zze());
            } else {
                outcome = -1;
            }
            if (outcome == 2 || outcome == -1) {
                context.second = cVar;
            }
        }
        for (Integer num2 : (Set<Integer>) ((TreeMap) this.second).keySet()) {
            com.google.android.gms.internal.measurement.n_2 outcomeValue = ((com.google.android.gms.internal.measurement.o_2) ((TreeMap) this.second).get(num2)).b(environment, Collections.singletonList(wrapper));
            if (outcomeValue instanceof com.google.android.gms.internal.measurement.g_2) {
                d6_2.B(outcomeValue.zze());
            }
        }
    }

    public TaggedHolder(int i, org.pjsip.pjsua2.a_2 owner) {
        this.tag = i;
    }

    /**
     * Only tag 25, set by the request-based constructors, prints the URL; other tags use
     * Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.tag) {
            case 25:
                return "Request{url=" + ((net.RequestUrl) this.first) + '}';
            default:
                return super.toString();
        }
    }

    public TaggedHolder(RequestBuilder httpLogs, int doIt) {
        this(httpLogs);
        this.tag = 25;
    }

    public TaggedHolder(Core core, int i1) {
        this(core);
        this.tag = 23;
    }

    /**
     * Takes second before first, unlike the constructor that starts with the tag.
     */
    public TaggedHolder(Object second, Object first, int tag) {
        this.tag = tag;
        this.second = second;
        this.first = first;
    }

    public TaggedHolder(ui.DialogHolder alertBuildercustomview, AlertDialog alertDialog) {
        this.tag = 10;
        this.second = alertBuildercustomview;
        this.first = alertDialog;
    }

    /**
     * Tag 9; first ends up holding the source's flag, replacing the Boolean.FALSE default, and
     * second its value.
     */
    public TaggedHolder(options.FlagSource source) {
        this.tag = 9;
        this.first = Boolean.FALSE;
        options.FlagSource defaults = options.FlagSource.DEFAULT;
        source.getClass();
        this.first = source.flag;
        this.second = source.value;
    }

    public TaggedHolder(DatabaseTransaction database) {
        this.tag = 0;
        this.first = database;
        this.second = new EntityInsertAdapter(this, database, 3);
    }

    /**
     * Tag 25; keeps the URL for toString and wraps the headers in a PayloadHelper.
     */
    public TaggedHolder(RequestBuilder httpLogs) {
        this.tag = 25;
        this.first = (net.RequestUrl) httpLogs.url;
        headers.HeaderSet hVar = (headers.HeaderSet) httpLogs.headers;
        hVar.getClass();
        this.second = new PayloadHelper(hVar, 0);
    }

    /**
     * Tag 21; first stays null until getFile fills it with the installation file.
     */
    public TaggedHolder(platform.AppInstance appInstance) {
        this.tag = 21;
        this.second = appInstance;
    }

    /**
     * Tag 11 gets TreeMaps so evaluate visits callbacks in key order; tag 8 leaves both slots
     * null, tag 9 sets first to Boolean.FALSE, and any other tag gets two HashMaps.
     */
    public TaggedHolder(int i, Object object) {
        this.tag = i;
        switch (this.tag) {
            case 8:
                return;
            case 9:
                this.first = Boolean.FALSE;
                return;
            case 11:
                this.first = new TreeMap();
                this.second = new TreeMap();
                return;
            default:
                this.first = new HashMap();
                this.second = new HashMap();
                return;
        }
    }

    /**
     * Tag 19; with second null, buildConfig yields an empty map.
     */
    public TaggedHolder(String first) {
        this.tag = 19;
        this.second = null;
        this.first = first;
    }

    public TaggedHolder(Core core) {
        this.tag = 23;
        this.first = core;
    }
}
