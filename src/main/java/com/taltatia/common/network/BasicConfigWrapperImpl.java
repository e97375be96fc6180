/*
 * Gives callers an injectable way to reach the BasicConfig singleton, either by blocking directly
 * or through a Single that calls getInstance when subscribed. Both paths share one singleton, so
 * only the first successful call pays for the network fetch.
 */
package com.taltatia.common.network;

import android.content.Context;

import com.taltatia.common.dependency_injection.ApplicationScope;

import io.reactivex.Single;

import java.io.IOException;

/**
 * Wraps the static {@link BasicConfig#getInstance(Context)} method
 * in a {@link Single}.
 */
@ApplicationScope
public class BasicConfigWrapperImpl implements BasicConfigWrapper {

    /**
     * Passed to getInstance, which uses it only when creating the singleton.
     */
    private final Context context;

    BasicConfigWrapperImpl(Context context) {
        this.context = context;
    }

    @Override
    public BasicConfig getBasicConfigBlocking() throws IOException {
        return BasicConfig.getInstance(context);
    }

    @Override
    public Single<BasicConfig> getBasicConfigObservable() {
        // fromCallable defers the fetch until subscription and delivers an IOException as an
        // error; the thread it runs on depends on the subscriber's scheduler.
        return Single.fromCallable(() -> BasicConfig.getInstance(context));
    }
}
