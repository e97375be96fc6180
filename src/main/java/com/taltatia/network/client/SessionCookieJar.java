/*
 * Keeps cookies in memory, grouped by host name: OkHttp passes received cookies to
 * saveFromResponse and asks loadForRequest for cookies to attach.
 */
package com.taltatia.network.client;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import okhttp3.HttpUrl;
import okhttp3.Cookie;
import okhttp3.CookieJar;

import org.jetbrains.annotations.NotNull;

public final class SessionCookieJar implements CookieJar {
    /**
     * Keyed by url.host() alone, so different ports, schemes and paths on one host share a single
     * list.
     */
    private final Map<String, List<Cookie>> cookieStore = Collections.synchronizedMap(new LinkedHashMap<>());

    @NotNull
    @SuppressWarnings({"NullableProblems"})
    public List<Cookie> loadForRequest(@NotNull HttpUrl url) {
        List<Cookie> cookies = cookieStore.get(url.host());

        // An unknown host yields an empty list instead of null, as the NotNull contract requires.
        return (cookies != null) ? cookies : EmptyList.INSTANCE;
    }

    @SuppressWarnings({"NullableProblems"})
    public void saveFromResponse(@NotNull HttpUrl url, @NotNull List<Cookie> cookies) {
        // A later response for the same url.host() key replaces the whole earlier list, even with an
        // empty list.
        cookieStore.put(url.host(), cookies);
    }
}
