/*
 * Gathers many unrelated jobs behind one class whose kind field picks the behaviour where it
 * varies: the constructors fix kind, toString names two kinds, and decode takes a digit-pair path
 * for kind 2 and a four-value packing path for every other kind. The static helpers validate
 * indexes, ranges and header names and values, grow capacities, read Android preferences, and
 * register or look up cipher suites in the shared CipherSuite.byJavaName map under a lock on this
 * class. headersOf trims its arguments and runs each pair through checkHeaderName and
 * checkHeaderValue before building Headers. encode picks a barcode writer by format number and
 * hands it the same arguments, while decode calls encodeQuartet to pack buffered values into
 * codewords.
 */
package app.cache.keys;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import barcode.BarcodeWriter;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import com.google.android.gms.internal.measurement.g7_2;

import common.SwitchingWriter;

import app.core.PreferenceWriter;

import datamatrix.HighLevelEncoder;

import kotlinx.coroutines.Dispatchers;

import encoding.Encoder;
import encoding.EncoderContext;

import format.StringFormat;

import http.CipherSuite;
import http.Headers;

import internal.HttpUtil;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import matrix.BitMatrix;

import records.DataRecord;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.internal.ProgressionUtilKt;
import runtime.ReadinessCheck;
import runtime.ReadyEntry;

import support.DelegatingWriter;

import kotlin.text.StringsKt;

import transport.BackoffPolicy;
import transport.ByteWriter;
import transport.OutputBuffer;
import transport.PortProvider;

import writers.BarWriter;
import writers.PairedBarWriter;
import writers.ProductCodeWriter;
import writers.VariantBarWriter;

public final class CoreHelper implements ValueExtractor, BarcodeWriter, Encoder, ReadinessCheck, PortProvider, ByteWriter, Action, Function {
    /**
     * Set once by a constructor; only decode and toString read it.
     */
    public int kind;
    @Override
    public final int getDefaultPort() {
        return 443;
    }

    public CoreHelper() {
        // The no-argument form gives kind 10; the Object constructor delegates here too.
        this.kind = 10;
    }

    public CoreHelper(int kind) {
        this.kind = kind;
    }

    public CoreHelper(int kind, int ignored) {
        // Keeps kind only if it lies in 5..9 or 18..29 and otherwise falls back to 4; e.g. 7 stays
        // 7, while 12 and 30 both become 4.
        this(kind >= 5 && kind <= 9 || kind >= 18 && kind <= 29 ? kind : 4);
    }

    public CoreHelper(g7_2 unused) {
        // Any g7_2 argument, null included, yields kind 11.
        this(11);
    }

    public CoreHelper(Object unused) {
        this();
    }

    /**
     * Stores the new suite under the given name in the shared map, replacing any earlier entry;
     * getCipherSuite holds the same class lock, so their map updates never interleave.
     */
    public static final CipherSuite newCipherSuite(CoreHelper helper, String str) {
        CipherSuite suite = new CipherSuite(str);

        synchronized (CoreHelper.class) {
            CipherSuite.byJavaName.put(str, suite);
        }
        return suite;
    }

    /**
     * Accepts 0 <= i < i2, so a size of 0 rejects every index; index 3 with size 3 throws.
     */
    public static void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(StringFormat.join("index: ", i, ", size: ", i2));
        }
    }

    public static void checkHeaderName(String str) {
        // An empty name fails with its own message before any character is examined.
        if (str.length() <= 0) {
            throw new IllegalArgumentException("name is empty".toString());
        }
        int length = str.length();
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = str.charAt(i2);
            // Each character must lie from '!' (33) to '~' (126), so spaces, tabs, control
            // characters and non-ASCII letters all fail; the message gives the character in hex
            // and its position.
            if ('!' > charAt || charAt >= 127) {
                String message = HttpUtil.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i2), str);
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Unlike checkIndex this allows i == i2, the position just past the end: index 3 with size 3
     * passes, index 4 fails.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(StringFormat.join("index: ", i, ", size: ", i2));
        }
    }

    /**
     * Bounds are tested before order, so from 5, to 12, size 10 gives IndexOutOfBoundsException,
     * while from 5, to 3, size 10 gives IllegalArgumentException; an empty range such as 4 to 4
     * passes.
     */
    public static void checkRange(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException("fromIndex: " + i + ", toIndex: " + i2 + ", size: " + i3);
        } else if (i > i2) {
            throw new IllegalArgumentException(StringFormat.join("fromIndex: ", i, " > toIndex: ", i2));
        }
    }

    /**
     * str is the value and str2 the header name, which is used only in the message and for the
     * sensitivity test.
     */
    public static void checkHeaderValue(String str, String str2) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Unlike names, values may contain space (32) and tab; other control characters, 127
            // and anything above fail.
            if (charAt != '\t' && (' ' > charAt || charAt >= 127)) {
                // The value is added to the message only when HttpUtil does not flag the header
                // name as sensitive, keeping sensitive values out of the error text.
                String message = new StringBuilder()
                        .append(HttpUtil.format("Unexpected char %#04x at %d in %s value", Integer.valueOf(charAt),
                        Integer.valueOf(i), str2)).append(HttpUtil.isSensitiveHeader(str2) ? "" : ": ".concat(str)).toString();
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /** Packs up to four 6-bit values into up to three 8-bit characters. */
    public static String encodeQuartet(StringBuilder sb) {
        int length = sb.length();
        // decode only calls this with at least one value buffered.
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        int i = length >= 2 ? sb.charAt(1) : 0;
        int i2 = length >= 3 ? sb.charAt(2) : 0;
        int i3 = length >= 4 ? sb.charAt(3) : 0;
        char charAt = sb.charAt(0);
        // Each input should fit in 6 bits; the four go into one 24-bit number, with missing
        // positions counted as 0. For 1, 2, 3, 4: 262144 + 8192 + 192 + 4 = 270532, which splits
        // into bytes 4, 32 and 196.
        int i4 = (charAt << 18) + (i << 12) + (i2 << 6) + i3;
        char c2 = (char) ((i4 >> 16) & 255);
        char c3 = (char) ((i4 >> 8) & 255);
        char c4 = (char) (i4 & 255);
        StringBuilder sb2 = new StringBuilder(3);
        sb2.append(c2);
        // One input gives one character, two give two, three or four give three.
        if (length >= 2) {
            sb2.append(c3);
        }
        if (length >= 3) {
            sb2.append(c4);
        }
        return sb2.toString();
    }

    /**
     * Fills a fresh policy with a 1 s initial backoff (1,000,000,000 ns), a 2 min cap
     * (120,000,000,000 ns), factor 1.6 and jitter 0.2; each call gets its own Random.
     */
    public static BackoffPolicy createRetryConfig() {
        BackoffPolicy policy = new BackoffPolicy();
        policy.random = new Random();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        policy.initialBackoffNanos = timeUnit.toNanos(1);
        TimeUnit timeUnit2 = TimeUnit.MINUTES;
        policy.maxBackoffNanos = timeUnit2.toNanos(2);
        policy.multiplier = 1.6d;
        policy.jitter = 0.2d;
        return policy;
    }

    /**
     * str names the preference file, opened with mode 0 (private); str2 is the key and i picks the
     * type: 0 String with empty default, 1 int, 2 long, 4 float (default zero), 3 boolean; any
     * other code returns null without reading.
     */
    public static Object readPreference(Context context, String str, String str2, int i, Object obj) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
        if (i == 0) {
            return sharedPreferences.getString(str2, "");
        }
        boolean z = false;
        if (i != 1) {
            if (i == 2) {
                return Long.valueOf(sharedPreferences.getLong(str2, 0));
            }
            if (i != 3) {
                if (i == 4) {
                    return Float.valueOf(sharedPreferences.getFloat(str2, 0.0f));
                }
                return null;
            } else if (obj != null) {
                z = ((Boolean) obj).booleanValue();
            }
            return Boolean.valueOf(sharedPreferences.getBoolean(str2, z));
        }
        return Integer.valueOf(sharedPreferences.getInt(str2, 0));
    }

    /**
     * Grows i by half, raises that to the required minimum i2 if still short, and caps it at
     * Integer.MAX_VALUE - 8 unless i2 is larger. E.g. i 10, i2 11 gives 15; i 10, i2 20 gives 20.
     */
    public static int growCapacity(int i, int i2) {
        int i3 = i + (i >> 1);
        // Comparing by subtraction survives overflow: with i 2,000,000,000 and i2 2,000,000,001
        // the sum wraps negative, yet both differences wrap positive, so the cap returns
        // 2147483639.
        if (i3 - i2 < 0) {
            i3 = i2;
        }
        if (i3 - 2147483639 > 0) {
            return i2 > 2147483639 ? Integer.MAX_VALUE : 2147483639;
        }
        return i3;
    }

    public static Headers headersOf(String... namesAndValues) {
        try {
            // Arguments alternate name, value; an odd count fails before anything else.
            if (namesAndValues.length % 2 != 0) {
                throw new IllegalArgumentException("Expected alternating header names and values".toString());
            }
            // Trimming works on a copy, so the caller's array keeps its original strings.
            String[] trimmed = (String[]) namesAndValues.clone();
            int length = trimmed.length;
            int i = 0;
            for (int i1 = 0; i1 < length; i1++) {
                String s = trimmed[i1];
                if (s == null) {
                    throw new IllegalArgumentException("Headers cannot be null".toString());
                }
                trimmed[i1] = StringsKt.trim((CharSequence) s).toString();
            }
            // last is the index of the final name: 2 for four entries, 0 for two; for zero entries
            // it is -1, the loop is skipped and the Headers are empty.
            int last = ProgressionUtilKt.getProgressionLastElement(0, trimmed.length - 1, 2);
            if (last >= 0) {
                while (true) {
                    String name = trimmed[i];
                    String value = trimmed[i + 1];
                    checkHeaderName(name);
                    checkHeaderValue(value, name);
                    if (i == last) {
                        break;
                    }
                    i += 2;
                }
            }
            return new Headers(trimmed);
        } catch (Throwable th) {
            // rethrow passes the original exception on unchanged, checked or not, instead of
            // wrapping it.
            throw rethrow(th);
        }
    }

    public static void launchSaveValue(Context context, String str, String str2, Object obj) {
        // Starts the PreferenceWriter job on the IO dispatcher in a new scope and returns at once,
        // so the value may not be saved yet when this returns; note PreferenceWriter receives obj
        // before the key str2.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriter(context, str, obj, str2, null));
    }

    public static void showView(View view_obj) {
        view_obj.setVisibility(View.VISIBLE);
    }

    @Override
    public final Object apply(Object obj) {
        // Returns the argument as is, for every kind.
        return obj;
    }

    @Override
    public final boolean isReady(Object obj) {
        // Both readiness methods expect a ReadyEntry and throw ClassCastException for anything
        // else.
        return ((ReadyEntry) obj).isReady();
    }

    @Override
    public final int getLength(Object obj) {
        return ((ReadyEntry) obj).getLength();
    }

    @Override
    public final BitMatrix encode(String str, int i, int i2, int i3, Map map) {
        // Format numbers start at 1; 0 throws a NullPointerException through throw null.
        if (i == 0) {
            throw null;
        }
        BarcodeWriter writer;
        // Cases are i - 1, so format 2 selects BarWriter and 16 ProductCodeWriter(2); formats 10,
        // 13, 14, anything above 16 and negatives have no case and throw.
        switch (i - 1) {
            case 0:
                writer = new CompositeHelper(1);
                break;
            case 1:
                writer = new BarWriter();
                break;
            case 2:
                writer = new VariantBarWriter(1);
                break;
            case 3:
                writer = new VariantBarWriter(2);
                break;
            case 4:
                writer = new VariantBarWriter(0);
                break;
            case 5:
                writer = new SwitchingWriter(1);
                break;
            case 6:
                writer = new ProductCodeWriter(1);
                break;
            case 7:
                writer = new ProductCodeWriter(0);
                break;
            case 8:
                writer = new PairedBarWriter();
                break;
            case 10:
                writer = new CompositeHelper(3);
                break;
            case 11:
                writer = new SwitchingWriter(3);
                break;
            case 14:
                writer = new DelegatingWriter(13, 0);
                break;
            case 15:
                writer = new ProductCodeWriter(2);
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(i)));
        }
        // The chosen writer gets all five arguments, including the original format number.
        return writer.encode(str, i, i2, i3, map);
    }

    // Kind 2 writes digit pairs and single characters; other kinds pack groups of four 6-bit values.
    @Override
    public final void decode(EncoderContext context) {
        try {
            String message = context.message;
            // mode holds the look-ahead result that means staying in the current encodation;
            // rewind stays 1 only when a short final group may be handed back.
            int mode = 0;
            int rewind = 1;
            int kind = this.kind;
            switch (kind) {
                case 2:
                    {
                        // Counts the run of digits from pos, stopping at the first non-digit or
                        // the end.
                        int pos = context.pos;
                        int length = message.length();
                        if (pos < length) {
                            char charAt = message.charAt(pos);
                            int digitCount = 0;
                            while (HighLevelEncoder.isDigit(charAt) && pos < length) {
                                digitCount++;
                                if (++pos < length) {
                                    charAt = message.charAt(pos);
                                }
                            }
                            // Two or more digits become one codeword: '4' then '2' give 2 + 4 * 10
                            // + 130 = 172, and pos advances by two.
                            if (digitCount >= 2) {
                                int first = message.charAt(context.pos);
                                int second = message.charAt(context.pos + 1);
                                if (!HighLevelEncoder.isDigit((char) first) || !HighLevelEncoder.isDigit((char) second)) {
                                    throw new IllegalArgumentException("not digits: " + (char) first + (char) second);
                                }
                                first -= 48;
                                second -= 48;
                                context.writeCodeword((char) (second + first * 10 + 130));
                                context.pos += 2;
                                return;
                            }
                        }
                        int current = context.getCurrentChar();
                        int start = context.pos;
                        int currentMode;
                        // In this branch kind is always 2, so currentMode and mode both stay 0.
                        switch (kind) {
                            case 2:
                                currentMode = 0;
                                break;
                            default:
                                currentMode = 4;
                                break;
                        }
                        int newMode = HighLevelEncoder.lookAheadTest(message, start, currentMode);
                        switch (kind) {
                            case 2:
                                break;
                            default:
                                mode = 4;
                                break;
                        }
                        // A result from 1 to 5 writes a fixed codeword for that mode and sets
                        // newEncoding to it, leaving pos unchanged; anything outside 0..5 throws.
                        if (newMode != mode) {
                            if (newMode != 1) {
                                if (newMode != 2) {
                                    if (newMode != 3) {
                                        if (newMode != 4) {
                                            if (newMode != 5) {
                                                throw new IllegalStateException("Illegal mode: "
                                                        .concat(String.valueOf(newMode)));
                                            }
                                            context.writeCodeword('\u00e7');
                                            context.newEncoding = 5;
                                        } else {
                                            context.writeCodeword('\u00f0');
                                            context.newEncoding = 4;
                                        }
                                    } else {
                                        context.writeCodeword('\u00ee');
                                        context.newEncoding = 3;
                                    }
                                } else {
                                    context.writeCodeword('\u00ef');
                                    context.newEncoding = 2;
                                }
                            } else {
                                context.writeCodeword('\u00e6');
                                context.newEncoding = 1;
                            }
                        } else if (HighLevelEncoder.isExtendedAscii((char) current)) {
                            context.writeCodeword('\u00eb');
                            current -= 127;
                            context.writeCodeword((char) current);
                            context.pos++;
                        } else {
                            // Other characters are written as their code plus one, e.g. 'A' (65)
                            // as 66.
                            context.writeCodeword((char) (current + 1));
                            context.pos++;
                        }
                        return;
                    }
                default:
                    {
                        StringBuilder buffer = new StringBuilder();
                        StringBuilder codewords;
                        while (true) {
                            boolean hasMore = context.hasMoreCharacters();
                            codewords = context.codewords;
                            if (!hasMore) {
                                break;
                            }
                            int current = context.getCurrentChar();
                            // Codes 32..63 are kept, 64..94 are shifted down by 64 (so '@' becomes
                            // 0), and anything else ends in an exception.
                            if (current >= 32 && current <= 63) {
                                buffer.append((char) current);
                            } else {
                                if (current < 64 || current > 94) {
                                    HighLevelEncoder.illegalCharacter((char) current);
                                    throw null;
                                }
                                current -= 64;
                                buffer.append((char) current);
                            }
                            context.pos++;
                            if (buffer.length() < 4) {
                                continue;
                            }
                            // Each full group of four values packs into three characters and
                            // leaves the buffer.
                            codewords.append(encodeQuartet(buffer));
                            buffer.delete(0, 4);
                            int pos = context.pos;
                            int currentMode;
                            switch (kind) {
                                case 2:
                                    currentMode = 0;
                                    break;
                                default:
                                    currentMode = 4;
                                    break;
                            }
                            // After each group the look-ahead runs from the new pos; any result
                            // but 4 sets newEncoding to 0 and exits with an empty buffer, so at
                            // most three values remain buffered.
                            int newMode = HighLevelEncoder.lookAheadTest(message, pos, currentMode);
                            int sameMode;
                            switch (kind) {
                                case 2:
                                    sameMode = 0;
                                    break;
                                default:
                                    sameMode = 4;
                                    break;
                            }
                            if (newMode != sameMode) {
                                context.newEncoding = 0;
                                break;
                            }
                        }
                        // Value 31 is always appended, so length is at least 1 and count = length
                        // - 1 is the number of real values left, 0 to 3.
                        buffer.append('\u001f');
                        try {
                            int length = buffer.length();
                            if (length == 0) {
                                return;
                            }
                            // With only the appended 31, the symbol size is refreshed; if the
                            // remaining characters fit and at most two codewords are free, nothing
                            // more is written.
                            if (length == 1) {
                                context.updateSymbolInfo(codewords.length());
                                int available = context.symbolInfo.dataCapacity - codewords.length();
                                int remaining = message.length() - context.skipAtEnd - context.pos;
                                if (remaining > available) {
                                    context.updateSymbolInfo(codewords.length() + 1);
                                    available = context.symbolInfo.dataCapacity - codewords.length();
                                }
                                if (remaining <= available && available <= 2) {
                                    return;
                                }
                            }
                            if (length > 4) {
                                throw new IllegalStateException("Count must not exceed 4");
                            }
                            int count = length - 1;
                            String encoded = encodeQuartet(buffer);
                            // rewind drops to 0 when the message has characters left or three real
                            // values are buffered.
                            if (context.hasMoreCharacters() || count > 2) {
                                rewind = 0;
                            }
                            // One or two values are packed and written if at least three codewords
                            // stay free after resizing.
                            if (count <= 2) {
                                context.updateSymbolInfo(codewords.length() + count);
                                if (context.symbolInfo.dataCapacity - codewords.length() >= 3) {
                                    context.updateSymbolInfo(codewords.length() + encoded.length());
                                    codewords.append(encoded);
                                    return;
                                }
                            }
                            // Otherwise, with rewind still 1, pos steps back count characters and
                            // symbolInfo is cleared so the buffered characters are encoded again;
                            // with rewind 0 the packed group is written.
                            if (rewind != 0) {
                                context.symbolInfo = null;
                                context.pos -= count;
                            } else {
                                codewords.append(encoded);
                            }
                        } finally {
                            // Whatever the path, an exception included, newEncoding ends as 0.
                            context.newEncoding = 0;
                        }
                        return;
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object extract(DataRecord record) {
        // Returns the record's code for every kind; KeyedDispatcher compares this value with
        // "001".
        return record.code;
    }

    @Override
    public final int writeBytes(OutputBuffer buffer, int i, Object obj, int i2) {
        // Hands obj as a byte array to write with i2 then i, and returns i2 + i (offset 4, count 3
        // give 7), so a caller can continue from the result.
        buffer.write((byte[]) obj, i2, i);
        return i2 + i;
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        // Kinds 16 and 17 get fixed names; all others fall back to Object's default.
        switch (this.kind) {
            case 16:
                return "EmptyAction";
            case 17:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; it never
     * returns, and the RuntimeException type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Looks up a suite by name, then by the same name with TLS_ and SSL_ swapped, and creates a
     * new one only if neither is known.
     */
    public final CipherSuite getCipherSuite(String str) {
        synchronized (CoreHelper.class) {
            LinkedHashMap linkedHashMap = CipherSuite.byJavaName;
            CipherSuite suite = (CipherSuite) linkedHashMap.get(str);
            if (suite == null) {
                String lookupName;
                // Prefix matching is case-sensitive, so tls_ is not swapped.
                if (StringsKt.startsWith(str, "TLS_", false)) {
                    String substring = str.substring(4);
                    lookupName = "SSL_".concat(substring);
                } else if (StringsKt.startsWith(str, "SSL_", false)) {
                    String substring2 = str.substring(4);
                    lookupName = "TLS_".concat(substring2);
                } else {
                    lookupName = str;
                }
                suite = (CipherSuite) linkedHashMap.get(lookupName);
                if (suite == null) {
                    suite = new CipherSuite(str);
                }
                // The result is also stored under the requested name: "TLS_X" known only as
                // "SSL_X" maps to that same object, and the next lookup hits directly.
                linkedHashMap.put(str, suite);
            }
            return suite;
        }
    }
}
