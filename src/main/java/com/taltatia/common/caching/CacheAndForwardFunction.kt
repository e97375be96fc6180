/*
 * Stores each item passing through this RxJava map step in the cache under one fixed key, then
 * returns the item unchanged.
 */
package com.taltatia.common.caching

import io.reactivex.functions.Function

class CacheAndForwardFunction<T : Any>(
    private val cache: NetworkResponseCache<String, T>,
    private val cacheKey: String
) : Function<T, T> {

    override fun apply(item: T): T {
        cache[cacheKey] = item
        return item
    }
}
