package com.taltatia.common.network;

import okhttp3.Cache;

/**
 * Owns the app's one HTTP response cache on disk, shared by all clients the app builds.
 */
public interface CacheManager {

    Cache getCache();
}
