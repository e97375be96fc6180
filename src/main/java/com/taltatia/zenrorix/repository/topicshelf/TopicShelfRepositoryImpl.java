/*
 * Fetches a topic shelf by forwarding the topic and coordinates to the destinations API, adding
 * the maximum search distance from the application config. The result is whatever the API's
 * suspend call returns, which from Java is either the response or the coroutine suspension marker.
 */
package com.taltatia.zenrorix.repository.topicshelf;

import com.taltatia.common.app.ApplicationConfig;
import com.taltatia.zenrorix.api.destinations.DestinationsApi;
import com.taltatia.zenrorix.api.destinations.shelf.response.TopicShelfNetworkResponse;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class TopicShelfRepositoryImpl implements TopicShelfRepository {

    private final DestinationsApi destinationsApi;
    private final ApplicationConfig appConfig;

    public TopicShelfRepositoryImpl(DestinationsApi destinationsApi, ApplicationConfig appConfig) {
        Intrinsics.checkNotNullParameter(destinationsApi, "destinationsApi");
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        this.destinationsApi = destinationsApi;
        this.appConfig = appConfig;
    }

    @Override
    public Object loadTopicShelf(String topic, double latitude, double longitude, Continuation<? super TopicShelfNetworkResponse> continuation) {
        // The distance limit is read from the config on every call rather than stored in a field,
        // so the current config value is used for each load.
        return destinationsApi.getTopicShelfBrochures(topic, latitude, longitude, appConfig.getMaxDistanceKm(), continuation);
    }
}
