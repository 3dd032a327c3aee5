/*
 * Bundles many unrelated helpers into one class whose behavior is set by the kind and value chosen
 * at construction. Each method casts value to the type it needs, so calling a method on an
 * instance built for another role fails with a ClassCastException. The roles shown include reading
 * notification fields from a Bundle, writing protobuf fields to a CodedOutputStream, converting a
 * Trace to a TraceMetric, caching compiled regex patterns, mapping and sorting results, encoding
 * UPC-A barcodes, picking a default port and forwarding analytics events into a stream. Some
 * constructors set kind directly and others imply it; apply, size and toString branch on it.
 */
package app.billing;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Schema;
import com.google.protobuf.x3_2;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

import app.bitset.DummyCloseable;
import app.bitset.Tracing;
import app.config.ConfigKey;
import app.reflect.TypeTokenHolder;

import barcode.BarcodeWriter;

import cache.LruMap;

import channel.ChannelBuilder;
import channel.ClientStream;
import channel.StreamState;

import clock.TimeSources;

import combine.ResultCombiner;

import connector.ConnectorListener;

import counters.Counter;

import encoding.Encodings;

import enums.EnumSupport;

import eviction.EvictingMap;

import functions.Mapper;

import http.HeaderListBuilder;

import installations.InstallationToken;

import logging.ViewFinder;

import lookup.Resolver;

import matrix.BitMatrix;

import net.PortProvider;

import oned.EanWriter;

import operators.StreamEmitter;

import perfproto.TraceMetricBuilder;

import phone.NumberPattern;

import reactive.Emitter;
import reactive.StreamSource;

import rpc.HeaderSet;
import rpc.Preconditions;

import sessions.TraceSession;

import timing.ScaledClock;

import validation.NullChecks;

import zip.ZipSource;

public final class PayloadHelper implements StreamSource, ConnectorListener, BarcodeWriter, PortProvider, Mapper, Resolver {

    // Selects which of the roles below this instance plays
    public int kind;
    /**
     * The role-specific target, such as a Bundle, CodedOutputStream, Trace, LruMap or String[].
     * Some constructors leave it null, and any method that then needs it throws.
     */
    public Object value;

    /**
     * True when the key "gcm.n.e" or its "gcm.notification." long form holds exactly "1". The
     * short key is checked first; any other value, including a missing one, gives false.
     */
    public static boolean hasEventFlag(Bundle bundle) {
        if ("1".equals(bundle.getString("gcm.n.e"))) {
            return true;
        }
        return "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Drops the six-character prefix for log messages, so "gcm.n.title" becomes "title". Keys
     * without the prefix come back unchanged.
     */
    public static String stripGcmPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    /**
     * Builds the request path from the stream's full method name and starts the stream with it. A
     * non-null body switches the stream to GET and is appended Base64-encoded as the query string,
     * so method a/b with a body gives "/a/b?" followed by the encoded bytes.
     */
    public final void writeBody(HeaderSet webSocketOutputStream, byte[] body) {
        Tracing.traceTask();
        DummyCloseable closeable = DummyCloseable.INSTANCE;
        try {
            String path = "/" + ((ClientStream) this.value).method.fullName;
            if (body != null) {
                ((ClientStream) this.value).useGet = true;
                path = path + "?" + Encodings.BASE64.encode(body);
            }
            // The stream is started while holding its state lock, so the start cannot interleave
            // with other code that locks the same state.
            synchronized (((ClientStream) this.value).state.lock) {
                StreamState.startStream(((ClientStream) this.value).state, webSocketOutputStream, path);
            }
        } catch (Throwable caught) {
            // The closeable is closed on both the error path and the normal path. If closing fails
            // on the error path, that failure is attached as suppressed and the original throwable
            // is rethrown.
            try {
                closeable.close();
            } catch (Throwable suppressed) {
                caught.addSuppressed(suppressed);
            }
            throw caught;
        }
        closeable.close();
    }

    /**
     * Each writer below forwards one field, identified by its field number, to the wrapped
     * CodedOutputStream. Only an instance built with the CodedOutputStream constructor, kind 11,
     * has that stream in value.
     */
    public final void writeInt32(int index, int value) throws IOException {
        ((CodedOutputStream) this.value).F0(index, value);
    }

    public final void writeVarInt64(int index, long value) throws IOException {
        ((CodedOutputStream) this.value).Q0(index, value);
    }

    public final void writeMessage(int index, Schema schema, Object value) throws IOException {
        ((CodedOutputStream) this.value).H0(index, (MessageLite) value, schema);
    }

    public final void writeSFixed32(int index, int value) throws IOException {
        ((CodedOutputStream) this.value).B0(index, value);
    }

    public final void writeSFixed64(int index, long value) throws IOException {
        ((CodedOutputStream) this.value).D0(index, value);
    }

    /**
     * Because value >> 31 is all ones for negatives, signs interleave: 0 maps to 0, -1 to 1, 1 to
     * 2 and -2 to 3, so small negatives stay small unsigned numbers.
     */
    public final void writeSInt32(int index, int value) throws IOException {
        // ZigZag encoding
        ((CodedOutputStream) this.value).O0(index, (value >> 31) ^ (value << 1));
    }

    /**
     * The same mapping at 64 bits with a 63-bit arithmetic shift. For example, -3 gives (-1) ^
     * (-6) = 5 and 3 gives 0 ^ 6 = 6.
     */
    public final void writeSInt64(int index, long value) throws IOException {
        // ZigZag encoding
        ((CodedOutputStream) this.value).Q0(index, (value >> 63) ^ (value << 1));
    }

    /**
     * Uses the same stream call as writeSInt32 but passes the value unchanged, without the zigzag
     * step.
     */
    public final void writeEnum(int index, int value) throws IOException {
        ((CodedOutputStream) this.value).O0(index, value);
    }

    public final void writeVar64(int index, long value) throws IOException {
        ((CodedOutputStream) this.value).Q0(index, value);
    }

    /**
     * Maps the channel's negotiation type by its ordinal: ordinal 0 gives 443 and ordinal 1 gives
     * 80. Any other ordinal raises an AssertionError instead of falling back to a default port.
     */
    @Override
    public final int defaultPort() {
        ChannelBuilder endPoint = (ChannelBuilder) this.value;
        int variant = endPoint.negotiationType;
        int portNumber;
        int ordinal = EnumSupport.ordinal(variant);
        if (ordinal == 0) {
            portNumber = 443;
        } else if (ordinal == 1) {
            portNumber = 80;
        } else {
            throw new AssertionError(org.pjsip.pjsua2.a_2.C(variant).concat(" not handled"));
        }
        return portNumber;
    }

    /**
     * Behavior depends on kind. Kind 20 pairs a two-element array of id string and installation
     * token into an InstallationResult. Kind 21 sorts the given list in place with the stored
     * comparator and returns that same list. Every other kind passes a one-element array to the
     * zip source's zipper and rejects a null result.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 20:
                Object[] objArr = (Object[]) obj;
                // Enforces the fixed pair shape before any cast; a three-element array fails here.
                if (objArr.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + objArr.length);
                }
                ResultCombiner combiner = (ResultCombiner) this.value;
                Object obj2 = objArr[0];
                Object obj3 = objArr[1];
                // Fails fast with a NullPointerException when value is null. The returned result
                // is built only from the two array elements.
                combiner.getClass();
                String str = (String) obj2;
                InstallationToken token = (InstallationToken) obj3;
                return new InstallationResult(str, token);
            case 21:
                List list = (List) obj;
                // Collections.sort changes the caller's list, so an unmodifiable list throws here.
                Collections.sort(list, (Comparator) this.value);
                return list;
            default:
                Object apply = ((Mapper) ((ZipSource) this.value).zipper).apply(new Object[]{obj});
                NullChecks.requireNonNull(apply, "The zipper returned a null value");
                return apply;
        }
    }

    @Override
    public final Object resolve(Object obj) {
        return Optional.ofNullable(((Resolver) this.value).resolve((ConfigKey) obj));
    }

    @Override
    public final void onMessageTriggered(int i, Bundle bundle) {
        if (i == 2) {
            ((Emitter) this.value).onNext(bundle.getString("events"));
        }
    }

    /**
     * Copies a Trace into a TraceMetric in this order: name, start time, duration, every counter,
     * subtraces converted recursively through new kind 6 helpers, custom attributes, and finally
     * the trace's non-null sessions.
     */
    public final TraceMetric buildTraceMetric() {
        TraceMetricBuilder newBuilder = TraceMetric.newBuilder();
        newBuilder.setName(((Trace) this.value).w);
        newBuilder.setClientStartTimeUs(((Trace) this.value).D.t);
        Trace trace = (Trace) this.value;
        newBuilder.setDurationUs(trace.D.b(trace.E));
        for (Counter counter : (Collection<Counter>) ((Trace) this.value).x_3.values()) {
            newBuilder.putCounter(counter.count.get(), counter.name);
        }
        ArrayList subtraces = ((Trace) this.value).A;
        if (!subtraces.isEmpty()) {
            for (Trace trace2 : (ArrayList<Trace>) subtraces) {
                // Recursion depth follows the nesting of the subtraces, and each child is
                // converted by these same rules.
                newBuilder.addSubtrace(new PayloadHelper(trace2, 6).buildTraceMetric());
            }
        }
        Map<String, String> hashMap = ((Trace) this.value).getAttributes();
        newBuilder.e();
        ((TraceMetric) newBuilder.u).getMutableCustomAttributesMap().putAll(hashMap);
        Trace trace3 = (Trace) this.value;
        List unmodifiableList;
        // The trace's session list is copied while holding that list's monitor, so other holders
        // of the same lock cannot change it mid-copy. Null entries are dropped from the copy.
        synchronized (trace3.z) {
            ArrayList arrayList = new ArrayList();
            for (TraceSession next : (List<TraceSession>) trace3.z) {
                if (next != null) {
                    arrayList.add(next);
                }
            }
            unmodifiableList = Collections.unmodifiableList(arrayList);
        }
        PerfSession[] sessions = TraceSession.toProtos(unmodifiableList);
        // When toProtos returns null, no sessions are added to the metric.
        if (sessions != null) {
            List unmodifiableList2 = Arrays.asList(sessions);
            newBuilder.e();
            ((TraceMetric) newBuilder.u).addAllPerfSessions(unmodifiableList2);
        }
        return (TraceMetric) newBuilder.c();
    }

    /**
     * Deserializes a JSON tree into cls using the adapter's Gson. A null element returns null
     * without reading anything, but a null Gson still fails earlier at the getClass check.
     */
    public final Object fromJson(JsonElement element, Class cls) {
        Gson gson = ((TreeTypeAdapter) this.value).b;
        gson.getClass();
        TypeTokenHolder token = new TypeTokenHolder(cls);
        return element == null ? null : gson.b(new JsonTreeReader(element), token);
    }

    @Override
    public final BitMatrix encode(String str, int i, int i2, int i3, Map map) {
        if (i == 15) {
            EanWriter eanWriter = (EanWriter) this.value;
            return eanWriter.encode("0".concat(String.valueOf(str)), 8, i2, i3, map);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(org.pjsip.pjsua2.a_2.w(i)));
    }

    /**
     * True for "1" or for "true" in any letter case. Null, empty and all other strings give false.
     */
    public final boolean getBoolean(String str) {
        String string = getString(str);
        if ("1".equals(string) || Boolean.parseBoolean(string)) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for a missing or empty value and for text that isn't an int. For example, "12a"
     * and the overflowing "99999999999" both log a warning with the short key and return null.
     */
    public final Integer getInteger(String key) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(value));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + value + ") into an int");
            return null;
        }
    }

    /**
     * Returns null for a missing or empty value; malformed JSON is also returned as null after a
     * warning is logged.
     */
    public final JSONArray getJsonArray(String key) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + value + ", falling back to default");
            return null;
        }
    }

    /**
     * Looks the regex up in the LRU cache under the cache's monitor. On a miss it compiles the
     * pattern and stores it with put, so later calls with the same string get the compiled object
     * back.
     */
    public final Pattern getPattern(String str) {
        LruMap cache = (LruMap) this.value;
        Object cached;
        synchronized (cache) {
            cached = ((LinkedHashMap) cache.entries).get(str);
        }
        Pattern pattern = (Pattern) cached;
        if (pattern == null) {
            Pattern compile = Pattern.compile(str);
            ((LruMap) this.value).put(str, compile);
            return compile;
        }
        return pattern;
    }

    /**
     * Registers a kind 1 helper wrapping the stream's emitter as the "fiam" listener on the
     * connector. The connector's callbacks then reach onMessageTriggered, which feeds the emitter.
     * The returned handle is stored on the AnalyticsSubscriber.
     */
    @Override
    public final void subscribe(StreamEmitter emitter) {
        ViewFinder.log("Subscribing to analytics events.");
        AnalyticsSubscriber analyticsSubscriber = (AnalyticsSubscriber) this.value;
        analyticsSubscriber.analyticsListener = analyticsSubscriber.analyticsConnector.registerListener("fiam", new PayloadHelper(emitter, 1));
    }

    /**
     * Resolution order: first the literal value under key, then the string resource named by key
     * plus "_loc_key", formatted with the JSON array under key plus "_loc_args" when that array is
     * present. Returns null when there is no lookup key, when the resource id is 0, or when
     * formatting is missing an argument.
     */
    public final String getLocalizedBody(Resources resources, String packageName, String key) {
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String locKey = getString(key.concat("_loc_key"));
        String loc = null;
        if (!TextUtils.isEmpty(locKey)) {
            int resId = resources.getIdentifier(locKey, "string", packageName);
            if (resId == 0) {
                Log.w("NotificationParams", stripGcmPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            } else {
                JSONArray args = getJsonArray(key.concat("_loc_args"));
                // A missing or malformed args array leaves strArr null, so the raw resource is
                // returned unformatted; a resource "Hi %1$s" with no array comes back as "Hi
                // %1$s". optString turns non-string entries into their text.
                String[] strArr = args == null ? null : new String[args.length()];
                if (strArr != null) {
                    for (int i = 0; i < strArr.length; i++) {
                        strArr[i] = args.optString(i);
                    }
                }
                if (strArr == null) {
                    loc = resources.getString(resId);
                } else {
                    try {
                        loc = resources.getString(resId, (Object[]) strArr);
                    } catch (MissingFormatArgumentException e) {
                        Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(strArr) + " Default value will be used.", e);
                    }
                }
            }
        }
        return loc;
    }

    /**
     * Falls back from a "gcm.n." key to its "gcm.notification." form only when the short key is
     * absent and the long form exists. Otherwise the original key is read. For example,
     * "gcm.n.title" reads "gcm.notification.title" when only that key is set.
     */
    public final String getString(String str) {
        Bundle bundle = (Bundle) this.value;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String replace;
            if (!str.startsWith("gcm.n.")) {
                replace = str;
            } else {
                replace = str.replace("gcm.n.", "gcm.notification.");
            }
            if (((Bundle) this.value).containsKey(replace)) {
                str = replace;
            }
        }
        return bundle.getString(str);
    }

    /**
     * Expects the kind 9 layout, whose value is a kind 10 helper holding the pattern cache. An
     * empty pattern never matches; otherwise the whole input must match, and lookingAt first
     * checks the prefix.
     */
    public final boolean matchesPattern(CharSequence val, NumberPattern card) {
        String number = card.pattern;
        if (number.length() == 0) {
            return false;
        }
        Matcher matcher = ((PayloadHelper) this.value).getPattern(number).matcher(val);
        if (matcher.lookingAt()) {
            return matcher.matches();
        }
        return false;
    }

    /**
     * Returns a copy holding only keys that start with "google.c.a." plus the "from" key. The loop
     * walks the original's key set and removes keys from the copy, so the set being iterated never
     * changes.
     */
    public final Bundle stripNonAnalyticsKeys() {
        Bundle bundle = new Bundle((Bundle) this.value);
        for (String str : ((Bundle) this.value).keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    /**
     * Kind 12 reports the ByteString's byte count. Every other kind treats value as a flat
     * name/value String array and returns the number of complete pairs; 5 entries give 2 by
     * integer division.
     */
    public final int size() {
        switch (this.kind) {
            case 12:
                return ((ByteString) this.value).size();
            default:
                return ((String[]) this.value).length / 2;
        }
    }

    public final void writeBool(int index, boolean value) throws IOException {
        ((CodedOutputStream) this.value).x0(index, value);
    }

    public final void writeBytes(int index, ByteString valueString) throws IOException {
        ((CodedOutputStream) this.value).z0(index, valueString);
    }

    /**
     * Kind 7 prints the URL, and kind 19 prints one "name: value" line per pair. All other kinds
     * fall back to Object.toString. Because size() counts only complete pairs, a dangling last
     * name in an odd-length array is not printed.
     */
    @Override
    public final String toString() {
        int i = this.kind;
        if (i == 7) {
            return ((URL) this.value).toString();
        } else if (i != 19) {
            return super.toString();
        } else {
            StringBuilder strBuilder = new StringBuilder();
            int count = size();
            for (int i2 = 0; i2 < count; i2++) {
                int keyIndex = i2 * 2;
                String key;
                if (keyIndex < 0 || keyIndex >= ((String[]) this.value).length) {
                    key = null;
                } else {
                    key = ((String[]) this.value)[keyIndex];
                }
                strBuilder.append(key);
                strBuilder.append(": ");
                int valueIndex = keyIndex + 1;
                String value;
                if (valueIndex < 0 || valueIndex >= ((String[]) this.value).length) {
                    value = null;
                } else {
                    value = ((String[]) this.value)[valueIndex];
                }
                strBuilder.append(value);
                strBuilder.append("\n");
            }
            return strBuilder.toString();
        }
    }

    /**
     * Converts the double to its raw 64-bit pattern, keeping NaN payload bits, and passes it to
     * the same call that writeFixed64 uses.
     */
    public final void writeDouble(int index, double value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.value;
        output.getClass();
        output.D0(index, Double.doubleToRawLongBits(value));
    }

    public final void writeUInt32(int index, int value) throws IOException {
        ((CodedOutputStream) this.value).F0(index, value);
    }

    public final void writeFixed32(int index, int value) throws IOException {
        ((CodedOutputStream) this.value).B0(index, value);
    }

    public final void writeFixed64(int index, long value) throws IOException {
        ((CodedOutputStream) this.value).D0(index, value);
    }

    /**
     * Converts the float to its raw 32-bit pattern and passes it to the same call that
     * writeFixed32 uses.
     */
    public final void writeFloat(int index, float value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.value;
        output.getClass();
        output.B0(index, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int index, Schema schema, Object value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.value;
        MessageLite message = (MessageLite) value;
        // Start-group and end-group tags around the message
        output.N0(index, 3);
        // The schema writes the body through output.c. The kind 11 constructor points that field
        // at this helper, so nested fields come back through these writer methods.
        schema.i(message, output.c);
        output.N0(index, 4);
    }

    /**
     * Leaves value null; the kind 14 and kind 5 constructors below rely on this.
     */
    public PayloadHelper(int i, Object obj) {
        this.kind = i;
    }

    public PayloadHelper(Object obj) {
        this(14, null);
    }

    public PayloadHelper(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Builds a ScaledClock in the given unit and stores it as kind 23. A null unit fails in
     * checkNotNull.
     */
    public PayloadHelper(TimeUnit unit) {
        this(newClock(unit));
    }

    private static ScaledClock newClock(TimeUnit unit) {
        Preconditions.checkNotNull(unit, "timeUnit");
        return new ScaledClock(TimeSources.DEFAULT, unit);
    }

    /**
     * Kind 10 holds a new LRU cache with capacity 100, which getPattern uses.
     */
    public PayloadHelper(int i1) {
        this.kind = 10;
        LruMap cache = new LruMap();
        cache.capacity = 100;
        cache.entries = new EvictingMap(cache, 134);
        this.value = cache;
    }

    public PayloadHelper(ScaledClock clock) {
        this.kind = 23;
        this.value = clock;
    }

    public PayloadHelper(HeaderListBuilder builder, int i1) {
        this(builder);
    }

    /**
     * toArray takes a snapshot of the builder's names and values, so later changes to the builder
     * do not affect this kind 19 header list.
     */
    public PayloadHelper(HeaderListBuilder builder) {
        this.kind = 19;
        List namesAndValues = builder.namesAndValues;
        this.value = (String[]) namesAndValues.toArray(new String[namesAndValues.size()]);
    }

    /**
     * The value depends on the kind: kind 9 gets a kind 10 pattern-cache helper, kind 13 an
     * EanWriter, kind 23 a clock scaled to minutes, and any other kind null.
     */
    public PayloadHelper(int i1, int i2) {
        this.kind = i1;
        if (i1 != 9) {
            if (i1 != 13) {
                if (i1 != 23) {
                    this.value = null;
                    return;
                }
                this.value = newClock(TimeUnit.MINUTES);
                return;
            }
            this.value = new EanWriter(0);
            return;
        }
        this.value = new PayloadHelper(0);
    }

    /**
     * Copies the bundle, so later changes the caller makes to the original are not seen by
     * getString and the other readers.
     */
    public PayloadHelper(Bundle bundle) {
        this.kind = 3;
        this.value = new Bundle(bundle);
    }

    /**
     * A null output throws before anything is stored. On success the stream's c field points back
     * to this helper, which writeGroup later passes to the schema.
     */
    public PayloadHelper(CodedOutputStream output) {
        this.kind = 11;
        Charset charset = x3_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.value = output;
        output.c = this;
    }

    public PayloadHelper() {
        this(5, null);
    }

    public PayloadHelper(TreeTypeAdapter adapter) {
        this(adapter, 8);
    }

    public PayloadHelper(ChannelBuilder builder) {
        this(builder, 17);
    }
}
