package com.taltatia.network.cache;

import com.taltatia.common.caching.NetworkResponseCache;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CacheUtils {

    public static final Companion Companion = new Companion(null);

    /**
     * Static shortcut to Companion.containsItem.
     */
    public static final <T> boolean containsItem(NetworkResponseCache<String, T> cache, String key) {
        return Companion.containsItem(cache, key);
    }

    public static final class Companion {

        private Companion() {

        }

        /**
         * checks if the given cache contains an item under the given key without using up resources
         * for actually retrieving the item
         *
         * @param cache the cache to be checked
         * @param key   the key under which the item should be stored in the cache
         * @return true if item was stored under given key, false otherwise
         */
        public final <T> boolean containsItem(NetworkResponseCache<String, T> cache, String key) {
            Intrinsics.checkNotNullParameter(cache, "cache");
            Intrinsics.checkNotNullParameter(key, "key");
            // An item counts as present only when get returns non-null, so a key mapped to null
            // reads as absent.
            return cache.get(key) != null;
        }

        /**
         * The marker is unused; this only delegates to the private constructor to create the
         * single Companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
