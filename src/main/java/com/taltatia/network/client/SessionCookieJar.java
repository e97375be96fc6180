package com.taltatia.network.client;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import k.r.l_2;

import l.A;
import l.n_2;
import l.p_2;

import org.jetbrains.annotations.NotNull;

public final class SessionCookieJar implements p_2 {
    /**
     * Cookies are held in memory only, so a new jar always starts empty.
     */
    private final Map<String, List<n_2>> cookieStore = new LinkedHashMap<>();

    @NotNull
    @SuppressWarnings({"NullableProblems"})
    public List<n_2> loadForRequest(@NotNull A url) {
        List<n_2> cookies = cookieStore.get(url.g());

        return (cookies != null) ? cookies : l_2.a_4;
    }

    @SuppressWarnings({"NullableProblems"})
    public void saveFromResponse(@NotNull A url, @NotNull List<n_2> cookies) {
        // A later response for the same url.g() key replaces the whole earlier list, even with an
        // empty list.
        cookieStore.put(url.g(), cookies);
    }
}
