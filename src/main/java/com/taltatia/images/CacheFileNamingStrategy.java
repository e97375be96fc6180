package com.taltatia.images;

import androidx.annotation.NonNull;

import com.taltatia.common.util.Mapper;

/**
 * Returns a file name that will be used by the {@link ImageLoader} to find a previously cached
 * file.
 */
public interface CacheFileNamingStrategy extends Mapper<String, String> {
    /**
     * map(url) gives a file name that is resolved against the app cache directory.
     */
    boolean isFromCache(@NonNull String url);
}
