package com.taltatia.common.caching;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * In-memory cache of parsed network responses, by key. Kotlin callers read and write it with the
 * index operators (cache[key], cache[key] = value).
 */
public interface NetworkResponseCache<K, V> {

    /**
     * The value stored under the key, or null when there is none (or it has expired).
     */
    @Nullable
    V get(@NonNull K key);

    void set(@NonNull K key, @NonNull V value);
}
