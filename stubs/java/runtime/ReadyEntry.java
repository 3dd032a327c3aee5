// Compile stand-in for an obfuscated library entry (owner not identified) that app/cache/keys/CoreHelper
// asks for readiness and length.
package runtime;

public interface ReadyEntry {
    boolean isReady();

    int getLength();
}
