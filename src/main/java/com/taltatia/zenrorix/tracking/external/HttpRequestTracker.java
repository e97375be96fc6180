/*
 * Fire-and-forget HTTP helper for tracking: get and post build an OkHttp request, log the URL and
 * run it through createResponseObservable on the io scheduler, ignoring the outcome. Subclasses
 * must assign httpClient and schedulersProvider before either method is used, since both are
 * dereferenced on every request. getErrorActionForTracking supplies a logging error consumer for
 * subclasses' own subscriptions.
 */
package com.taltatia.zenrorix.tracking.external;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Provide support for GET and POST http requests
 */

public abstract class HttpRequestTracker {
    /**
     * Post bodies are always sent as UTF-8 JSON.
     */
    private static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");

    protected OkHttpClient httpClient;

    protected SchedulersProvider schedulersProvider;

    public void get(String url) {
        Request request = new Request.Builder().url(url).build();
        Hipster.d("Calling external tracking URL: %s", url);

        // No disposable is kept, so the request cannot be cancelled; the empty error consumer
        // keeps RxJava from treating a failure as unhandled.
        createResponseObservable(request)
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                        () -> {
                            // no action for now
                        },
                        throwable -> {
                            // no action for now
                        });

    }

    public void post(String url, String json) {
        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        Hipster.d("Calling external tracking URL: %s", url);

        createResponseObservable(request)
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                        () -> {
                            // no action for now
                        },
                        throwable -> {
                            // no action for now
                        });
    }

    private Completable createResponseObservable(final Request request) {
        return Completable.create(emitter -> {
            Response response;
            try {
                // The blocking execute is acceptable because subscribeOn moves this work onto the
                // io scheduler.
                response = httpClient.newCall(request).execute();
            } catch (Exception e) {
                Hipster.e(e, "Failed external tracking request!");
                // The isDisposed checks avoid emitting to a subscriber that is already gone.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
                return;
            }
            // The response is closed on both branches to release its connection; a non-2xx status
            // becomes an IOException rather than a completion.
            if (response != null && response.isSuccessful()) {
                Hipster.d("Request successful: %s", response.toString());
                response.close();

                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            } else {
                if (response != null) {
                    response.close();
                }
                if (!emitter.isDisposed()) {
                    emitter.onError(new IOException("Response is null or not successful"));
                }
            }
        });
    }

    protected Consumer<Throwable> getErrorActionForTracking() {
        return throwable -> Hipster.e(throwable, "Failed external tracking!").send();
    }
}
