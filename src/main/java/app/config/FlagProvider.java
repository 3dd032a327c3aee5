/*
 * Groups several unrelated lookups chosen by an integer index: get() reads one remote flag value
 * per index, isDalvikSupported() checks the running VM, and static helpers parse TLS version names
 * and protocol names and test whether a path's name part ends in .class. The index is set by a
 * constructor or directly through the public field, and both instance methods switch on it; the
 * static methods share no state with it. Callers of get() must know which boxed type their index
 * yields, because it may be a Boolean, Integer, Long or String.
 */
package app.config;

import android.os.Build;

import app.analytics.Mapper;

import bytes.Bytes;
import bytes.FilePath;

import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.da_2;
import com.google.android.gms.internal.measurement.e8;
import com.google.android.gms.internal.measurement.e9_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.ga_2;
import com.google.android.gms.internal.measurement.gb_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.ha_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.ib_2;
import com.google.android.gms.internal.measurement.ja_2;
import com.google.android.gms.internal.measurement.jb_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.ka_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.la_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.sa_2;
import com.google.android.gms.internal.measurement.ta_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.v9_2;
import com.google.android.gms.internal.measurement.va_2;
import com.google.android.gms.internal.measurement.x9_2;

import java.io.IOException;

import paths.PathSeparators;
import paths.ResourcePaths;
import platforms.ExtendedPlatform;
import platforms.PlatformCompanion;
import runtime.KotlinIntrinsics;
import text.StringUtils;

public final class FlagProvider implements Mapper {
    /**
     * Selects the branch taken in get() and isDalvikSupported(); the one-argument constructor
     * stores any int, so values outside 0 to 28 reach get()'s default branch.
     */
    public int index;

    public FlagProvider(int index) {
        this.index = index;
    }

    /**
     * The second argument is never read. Example: (18, 0) stores 0, so get() then returns the
     * case-0 Boolean rather than the case-18 String.
     */
    public FlagProvider(int index, int ignored) {
        // Only indices 1 through 17 are kept; any other value falls back to 0.
        this((index >= 1) && (index <= 17) ? index : 0);
    }

    /**
     * Returns false only when the name part of the path ends with .class, checked through endsWith
     * with its true flag. Example: a bare drive path such as C: has no separator, a drive letter
     * and size 2, so its name becomes empty and the result is true.
     */
    public static final boolean isNotClassEntry(FilePath path) {
        FilePath root = ResourcePaths.ROOT;
        // getClass() is called only so that a null path fails here with a NullPointerException
        // before its bytes are read.
        path.getClass();
        Bytes separator = PathSeparators.SEPARATOR;
        Bytes name = path.bytes;
        // The primary separator is tried first and the alternate one only when the primary is
        // absent; a name with neither keeps its full bytes unless the drive-letter case below
        // applies.
        int separatorIndex = Bytes.indexOf(name, separator);
        if (separatorIndex == -1) {
            separatorIndex = Bytes.indexOf(name, PathSeparators.ALT_SEPARATOR);
        }
        if (separatorIndex != -1) {
            name = Bytes.substring(name, separatorIndex + 1, 0, 2);
        } else if (path.driveLetter() != null && name.size() == 2) {
            name = Bytes.EMPTY;
        }
        return !StringUtils.endsWith(name.utf8(), ".class", true);
    }

    /**
     * Maps a JVM protocol name such as TLSv1.2 to its TlsVersion; anything else, including the
     * same name in different case, throws IllegalArgumentException naming the input.
     */
    public static TlsVersion tlsVersionOf(String javaName) {
        KotlinIntrinsics.checkParameterNotNull(javaName, "javaName");
        // The hash picks a candidate branch cheaply, but each branch still calls equals() because
        // distinct strings can share a hash; a hash hit with the wrong text breaks out to the
        // throw.
        int hashCode = javaName.hashCode();
        if (hashCode != 79201641) {
            if (hashCode != 79923350) {
                switch (hashCode) {
                    case -503070503:
                        if (javaName.equals("TLSv1.1")) {
                            return TlsVersion.TLS_1_1;
                        }
                        break;
                    case -503070502:
                        if (javaName.equals("TLSv1.2")) {
                            return TlsVersion.TLS_1_2;
                        }
                        break;
                    case -503070501:
                        if (javaName.equals("TLSv1.3")) {
                            return TlsVersion.TLS_1_3;
                        }
                        break;
                }
            } else {
                if (javaName.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
            }
        } else {
            if (javaName.equals("SSLv3")) {
                return TlsVersion.SSL_3_0;
            }
        }
        throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
    }

    /**
     * Index 9 defers to ExtendedPlatform.isSupported; every other index needs the java.vm.name
     * property to be exactly Dalvik and an API level of 29 or higher, so a Dalvik device on API 28
     * returns false.
     */
    public boolean isDalvikSupported() {
        switch (this.index) {
            case 9:
                return ExtendedPlatform.isSupported;
            default:
                PlatformCompanion companion = PlatformCompanion.INSTANCE;
                return KotlinIntrinsics.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29;
        }
    }

    /**
     * Each branch fetches a shared provider through its u holder, casts it so a wrong type fails
     * with ClassCastException, calls getClass() to fail fast on null, then reads one flag's a()
     * value and unboxes it; the primitive is reboxed on return as Object.
     */
    @Override // app.analytics.Mapper
    public Object get() {
        switch (this.index) {
            case 0:
                ((u8_2) (v8_2) s8_2.u.get()).getClass();
                return ((Boolean) u8_2.a.a()).booleanValue();
            case 1:
                ((h8_2) (e8) f8_2.u.get()).getClass();
                // Long flags returned as int are narrowed by the cast, keeping only the low 32
                // bits; for example 4294967297 becomes 1.
                return (int) ((Long) h8_2.O.a()).longValue();
            case 2:
                ((h8_2) (e8) f8_2.u.get()).getClass();
                return (int) ((Long) h8_2.M.a()).longValue();
            case 3:
                ((h8_2) (e8) f8_2.u.get()).getClass();
                return (String) h8_2.V.a();
            case 4:
                ((h8_2) (e8) f8_2.u.get()).getClass();
                // Indices 4 to 8 keep the full long value, so these return a Long rather than an
                // Integer.
                return ((Long) h8_2.G.a()).longValue();
            case 5:
                ((h8_2) (e8) f8_2.u.get()).getClass();
                return ((Long) h8_2.v.a()).longValue();
            case 6:
                ((h8_2) (e8) f8_2.u.get()).getClass();
                return ((Long) h8_2.g.a()).longValue();
            case 7:
                ((h8_2) (e8) f8_2.u.get()).getClass();
                return ((Long) h8_2.H.a()).longValue();
            case 8:
                ((h8_2) (e8) f8_2.u.get()).getClass();
                return ((Long) h8_2.U.a()).longValue();
            case 9:
                ((h8_2) (e8) f8_2.u.get()).getClass();
                return (int) ((Long) h8_2.j.a()).longValue();
            case 10:
                ((h8_2) (e8) f8_2.u.get()).getClass();
                return (int) ((Long) h8_2.o.a()).longValue();
            case 11:
                ((da_2) (aa_2) ba_2.u.get()).getClass();
                return (int) ((Long) da_2.c.a()).longValue();
            case 12:
                ((f9_2) (c9_2) d9_2.u.get()).getClass();
                return ((Boolean) f9_2.b.a()).booleanValue();
            case 13:
                ((h8_2) (e8) f8_2.u.get()).getClass();
                return (int) ((Long) h8_2.l.a()).longValue();
            case 14:
                ((h8_2) (e8) f8_2.u.get()).getClass();
                return (int) ((Long) h8_2.c.a()).longValue();
            case 15:
                ((f9_2) (c9_2) d9_2.u.get()).getClass();
                return ((Boolean) f9_2.e.a()).booleanValue();
            case 16:
                ((h8_2) (e8) f8_2.u.get()).getClass();
                return (String) h8_2.D.a();
            case 17:
                ((h8_2) (e8) f8_2.u.get()).getClass();
                return (String) h8_2.u.a();
            case 18:
                ((h8_2) (e8) f8_2.u.get()).getClass();
                return (String) h8_2.X.a();
            case 19:
                ((g9_2) (h9_2) e9_2.u.get()).getClass();
                return ((Boolean) g9_2.b.a()).booleanValue();
            case 20:
                ((g9_2) (h9_2) e9_2.u.get()).getClass();
                return ((Boolean) g9_2.a.a()).booleanValue();
            case 21:
                ((ib_2) (jb_2) gb_2.u.get()).getClass();
                return ((Boolean) ib_2.a.a()).booleanValue();
            case 22:
                ((n8_2) (k8_2) l8_2.u.get()).getClass();
                return (int) ((Long) n8_2.a.a()).longValue();
            case 23:
                ((va_2) (sa_2) ta_2.u.get()).getClass();
                return ((Boolean) va_2.a.a()).booleanValue();
            case 24:
                ((va_2) (sa_2) ta_2.u.get()).getClass();
                return ((Boolean) va_2.c.a()).booleanValue();
            case 25:
                ((ka_2) (la_2) ia_2.u.get()).getClass();
                return ((Boolean) ka_2.a.a()).booleanValue();
            case 26:
                ((ka_2) (la_2) ia_2.u.get()).getClass();
                return ((Boolean) ka_2.b.a()).booleanValue();
            case 27:
                ((x9_2) (u9_2) v9_2.u.get()).getClass();
                return ((Boolean) x9_2.a.a()).booleanValue();
            case 28:
                ((x9_2) (u9_2) v9_2.u.get()).getClass();
                return ((Boolean) x9_2.b.a()).booleanValue();
            // Any index not listed, including negatives and values above 28, lands here and
            // returns a Boolean.
            default:
                ((ja_2) (ga_2) ha_2.u.get()).getClass();
                return ((Boolean) ja_2.g.a()).booleanValue();
        }
    }

    /**
     * Compares the input with each known protocol name in a fixed order and returns the first
     * match; an unknown name throws IOException with the name appended.
     */
    public static Protocol protocolOf(String protocol) throws IOException {
        Protocol http10 = Protocol.HTTP_1_0;
        if (!KotlinIntrinsics.areEqual(protocol, "http/1.0")) {
            Protocol http11 = Protocol.HTTP_1_1;
            if (!KotlinIntrinsics.areEqual(protocol, "http/1.1")) {
                Protocol h2PriorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE;
                if (!KotlinIntrinsics.areEqual(protocol, "h2_prior_knowledge")) {
                    Protocol http2 = Protocol.HTTP_2;
                    if (!KotlinIntrinsics.areEqual(protocol, "h2")) {
                        Protocol spdy3 = Protocol.SPDY_3;
                        if (!KotlinIntrinsics.areEqual(protocol, "spdy/3.1")) {
                            Protocol quic = Protocol.QUIC;
                            if (!KotlinIntrinsics.areEqual(protocol, "quic")) {
                                throw new IOException("Unexpected protocol: ".concat(protocol));
                            }
                            return quic;
                        }
                        return spdy3;
                    }
                    return http2;
                }
                return h2PriorKnowledge;
            }
            return http11;
        }
        return http10;
    }
}
