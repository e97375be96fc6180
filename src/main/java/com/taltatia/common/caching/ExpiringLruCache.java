/*
 * Stamps each value with SystemClock.elapsedRealtime, which keeps counting through sleep and
 * ignores wall-clock changes. Expiry is checked only on read, so a stale entry still counts toward
 * maxSize until get touches it or it is evicted. Every access to the LruCache runs in a method
 * synchronized on this object.
 */
package com.taltatia.common.caching;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;

/**
 * A {@link NetworkResponseCache} that keeps at most maxSize entries (dropping the least recently
 * used one first) and forgets each entry expiryMillis after it was written.
 */
public class ExpiringLruCache<K, V> implements NetworkResponseCache<K, V> {

    private final LruCache<K, Entry<V>> cache;
    private final long expiryMillis;

    public ExpiringLruCache(int maxSize, long expiryMillis) {
        // maxSize counts entries, because LruCache's default sizeOf is 1.
        this.cache = new LruCache<>(maxSize);
        this.expiryMillis = expiryMillis;
    }

    @Nullable
    @Override
    public synchronized V get(@NonNull K key) {
        Entry<V> entry = cache.get(key);
        if (entry == null) {
            return null;
        }
        // With expiryMillis 60000, an entry written at 1000 misses on any read at 61000 or later.
        // With expiryMillis 0 or less, every read misses.
        if (SystemClock.elapsedRealtime() - entry.writtenAt >= expiryMillis) {
            cache.remove(key);
            return null;
        }
        return entry.value;
    }

    @Override
    public void set(@NonNull K key, @NonNull V value) {
        put(key, value);
    }

    public synchronized void put(@NonNull K key, @NonNull V value) {
        // Writing to an existing key replaces its entry and restarts its expiry clock.
        cache.put(key, new Entry<>(value, SystemClock.elapsedRealtime()));
    }

    public synchronized void remove(@NonNull K key) {
        cache.remove(key);
    }

    private static final class Entry<V> {
        final V value;
        final long writtenAt;

        Entry(V value, long writtenAt) {
            this.value = value;
            this.writtenAt = writtenAt;
        }
    }
}
