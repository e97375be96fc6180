/*
 * Tells whether the cache holds a non-null value for the key.
 */
package com.taltatia.common.caching

class CacheUtils {

    companion object {

        @JvmStatic
        fun <T> containsItem(cache: NetworkResponseCache<String, T>, key: String) = cache[key] != null
    }
}
