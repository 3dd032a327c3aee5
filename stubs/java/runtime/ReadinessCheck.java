// Compile stand-in for an obfuscated library callback (owner not identified) that app/cache/keys/CoreHelper
// implements for library code: readiness and length of an entry.
package runtime;

public interface ReadinessCheck {
    boolean isReady(Object entry);

    int getLength(Object entry);
}
