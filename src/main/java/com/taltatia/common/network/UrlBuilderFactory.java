package com.taltatia.common.network;

/**
 * Creates a {@link UrlBuilder} for a basic config url key.
 */
public interface UrlBuilderFactory {

    UrlBuilder createBuilder(String key);

    /**
     * For urls the basic config maps by key and version.
     */
    UrlBuilder createBuilder(String key, String version);
}
