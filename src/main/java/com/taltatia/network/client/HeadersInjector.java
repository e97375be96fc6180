/*
 * Lets callers contribute extra headers per request URL, merged by HeadersInterceptor.
 */
package com.taltatia.network.client;

import java.util.Map;

import okhttp3.HttpUrl;

public interface HeadersInjector {

    Map<String, String> getHeaders(HttpUrl url);

}
