/*
 * Joins key parts into one cache key string, ending each part with "#", so appending "a" and then
 * "b" builds "a#b#"; null or empty parts are skipped.
 */
package com.taltatia.common.caching;

import android.text.TextUtils;

public class CacheKeyBuilder {
    private static final String SEPARATOR = "#";

    private final StringBuilder builder = new StringBuilder();

    public CacheKeyBuilder append(String key) {
        if (!TextUtils.isEmpty(key)) {
            builder.append(key);
            builder.append(SEPARATOR);
        }

        return this;
    }

    public CacheKeyBuilder append(String key, double value) {
        // The key is a format pattern, so ("r%.1f", 3.14) appends "r3.1#"; this overload skips no
        // part, even an empty one.
        String valueString = String.format(key, value);
        builder.append(valueString);
        builder.append(SEPARATOR);

        return this;
    }

    public String build() {
        return builder.toString();
    }
}
