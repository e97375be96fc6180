/*
 * Loads a topic shelf for the user's current location. It fetches the topic by id with the
 * location's coordinates, maps a success into a TopicShelf, logs any failure and returns the
 * Result.
 */
package shelf

import location.GetUserLocationUseCase
import logging.Logger
import resources.ResourceProvider
import shelf.model.ShelfModel
import shelf.model.toTopicShelf
import topicshelf.TopicShelfRepository
import tracking.external.ExternalTracking

/**
 * Loads a topic shelf boundary object
 */
class TopicShelfLoader(
    private val topicShelfRepository: TopicShelfRepository,
    private val getUserLocationUseCase: GetUserLocationUseCase,
    private val resourceProvider: ResourceProvider,
) {
    suspend fun loadTopicShelf(topicId: String, externalTracking: ExternalTracking): Result<ShelfModel.TopicShelf> {
        // If reading the location throws, the exception propagates and is not wrapped in the
        // Result.
        val location = getUserLocationUseCase.execute()
        // map converts only a success; a failed fetch passes its exception through. An exception
        // from toTopicShelf is not caught by map.
        val topicShelf = topicShelfRepository.fetchTopic(
            id = topicId,
            latitude = location.latitude(),
            longitude = location.longitude(),
        ).map { topicResponse ->
            topicResponse.toTopicShelf(resourceProvider, externalTracking)
        }
        // Logging has no effect on the result; callers still receive the failure and must handle
        // it.
        topicShelf.exceptionOrNull()?.let { Logger.e(it, "Could not load topic shelf") }
        return topicShelf
    }
}
