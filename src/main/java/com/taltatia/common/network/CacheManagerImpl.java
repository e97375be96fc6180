package com.taltatia.common.network;

import android.content.Context;

import java.io.File;

import javax.inject.Inject;

import okhttp3.Cache;

/**
 * Keeps the HTTP cache in the app's cache folder, so the system may clear it when space runs low.
 */
public class CacheManagerImpl implements CacheManager {

    private static final String CACHE_DIRECTORY = "http_cache";
    private static final long CACHE_SIZE_BYTES = 10L * 1024 * 1024;

    private final Cache cache;

    @Inject
    public CacheManagerImpl(Context context) {
        cache = new Cache(new File(context.getCacheDir(), CACHE_DIRECTORY), CACHE_SIZE_BYTES);
    }

    @Override
    public Cache getCache() {
        return cache;
    }
}
