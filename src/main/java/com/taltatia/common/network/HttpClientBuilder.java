package com.taltatia.common.network;

import okhttp3.OkHttpClient;

/**
 * Builds an HTTP client set up the app's way (headers, authentication, cache).
 */
public interface HttpClientBuilder {

    OkHttpClient build();
}
