package app.cache.keys;

import java.util.regex.Pattern;

/**
 * A KeyMarker that wraps a prefix string and produces keys with that prefix
 * followed by an underscore and the given key.
 */
public final class PrefixedKeys implements KeyMarker {

    /**
     * Keys must be one or more Unicode letters or digits; an empty key, underscores and spaces are
     * rejected.
     */
    public static final Pattern KEY_PATTERN =
            Pattern.compile("^[\\p{L}\\p{N}]+$");

    public final String prefix;

    public PrefixedKeys(String prefix) {
        // The underscore is added once here, so "user" gives keys like "user_42".
        this.prefix = prefix.concat("_");
    }

    public final String prefixedKey(Object key) {
        final String keyStr = key.toString();
        if (!KEY_PATTERN.matcher(keyStr).matches()) {
            throw new IllegalArgumentException("Invalid key: " + keyStr);
        }
        // The check runs on toString of the key, and the same string is concatenated, so the
        // checked text is what appears in the result.
        return prefix + key;
    }
}
