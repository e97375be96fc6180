/*
 * Wraps an OkHttpClient under a separate type; calls and builders are delegated to the wrapped
 * client, whose interceptors and settings therefore govern requests made through newCall, and web
 * socket creation always throws.
 */
package com.taltatia.network.client;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.Call;

public final class AuthenticatedOkHttpClient extends OkHttpClient {
    private final OkHttpClient okHttpClient;

    public AuthenticatedOkHttpClient(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        this.okHttpClient = okHttpClient;
    }

    @Override
    public OkHttpClient.Builder newBuilder() {
        return okHttpClient.newBuilder();
    }

    @Override
    public Call newCall(Request request) {
        // A null request throws NullPointerException here, before the wrapped client sees it.
        Intrinsics.checkNotNullParameter(request, "request");
        return okHttpClient.newCall(request);
    }

    // Web sockets are not supported by this client.
    @Override
    public WebSocket newWebSocket(Request request, WebSocketListener listener) {
        throw new NullPointerException();
    }

}
