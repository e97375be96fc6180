/*
 * Declares how a topic shelf near a coordinate is fetched, as a Kotlin suspend function seen from
 * Java with an explicit Continuation.
 */
package com.taltatia.zenrorix.repository.topicshelf;

import com.taltatia.zenrorix.api.destinations.shelf.response.TopicShelfNetworkResponse;

import kotlin.coroutines.Continuation;

public interface TopicShelfRepository {

    /**
     * Returns Topic shelf brochures.
     */
    Object loadTopicShelf(String topic, double latitude, double longitude, Continuation<? super TopicShelfNetworkResponse> continuation);
}
