/*
 * Loads a topic shelf for the user's location and exposes it as a LiveData that moves from loading
 * to a loaded model or an error. Without a location, run posts a placeholder model. Otherwise it
 * fetches and maps the shelf on the IO dispatcher within the caller's scope. When asked, trackUem
 * reports each finished request with its duration, item count and failure kind.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.taltatia.common.coroutines.CoroutineContextProvider
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.common.utils.SystemWrapper
import com.taltatia.zenrorix.mvvm.Resource
import com.taltatia.zenrorix.mvvm.Resource.ErrorResource
import com.taltatia.zenrorix.mvvm.Resource.LoadedResource
import com.taltatia.zenrorix.mvvm.Resource.LoadingResource
import com.taltatia.zenrorix.repository.topicshelf.TopicShelfRepository
import com.taltatia.zenrorix.repository.topicshelf.mapper.TopicShelfItemsMapper
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel.TopicShelfModel
import com.taltatia.zenrorix.tracking.events.BasicUemEvent

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Class which encapsulates use case of retrieving topic shelf model.
 */
class GetTopicShelfUseCase(
    private val topicShelfRepository: TopicShelfRepository,
    private val locationHelper: LocationHelper,
    private val topicShelfItemsMapper: TopicShelfItemsMapper,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val systemWrapper: SystemWrapper
) {
    /**
     * An empty topicId gives an error without a request. userNotCanceled is read only for
     * tracking, after the request ends, and a false return counts as a user cancellation.
     */
    fun run(
        topicId: String,
        coroutineScope: CoroutineScope,
        shouldTrackUem: Boolean = false,
        userNotCanceled: (() -> Boolean)? = null
    ): LiveData<Resource<TopicShelfModel>> {
        val result = MediatorLiveData<Resource<TopicShelfModel>>()
        if (topicId.isEmpty()) {
            result.postValue(ErrorResource("No topic id.", ""))
            return result
        }

        // postValue delivers only the latest pending value. If the placeholder is posted before
        // the main thread runs, observers may never see this loading state.
        result.postValue(LoadingResource())

        // Topic shelf depends on the user location
        val userLocationCoordinates = locationHelper.userLocation
        userLocationCoordinates?.let {
            // The callback is held weakly so the pending request does not keep it alive. Once it
            // has been collected, tracking treats the user as not cancelling.
            val userNotCanceledRef = WeakReference(userNotCanceled)
            coroutineScope.launch {
                // Adding the IO dispatcher replaces the scope's dispatcher but keeps its Job, so
                // the work leaves the main thread and still ends with the scope.
                withContext(
                    coroutineScope.coroutineContext
                            + coroutineContextProvider.io
                ) {
                    // The start time is taken before the request, so the tracked time also covers
                    // mapping and posting.
                    val requestStartTime = systemWrapper.currentTimeMillis()
                    try {
                        val response = topicShelfRepository.loadTopicShelf(
                            topicId = topicId,
                            latitude = it.latitude,
                            longitude = it.longitude
                        )

                        result.postValue(LoadedResource(topicShelfItemsMapper.map(response)))

                        if (shouldTrackUem) {
                            val contentItemCount = response.contents.size
                            val userIsCancelling = userNotCanceledRef.get()?.let { !it() } ?: false
                            trackUem(
                                hasError = false,
                                userIsCancelling = userIsCancelling,
                                contentItemCount = contentItemCount,
                                requestStartTime = requestStartTime
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception ends here, including coroutine cancellation. A null
                        // message becomes an empty string.
                        result.postValue(ErrorResource("Failed to load topic shelf.", e.message ?: ""))

                        if (shouldTrackUem) {
                            val userIsCancelling = userNotCanceledRef.get()?.let { !it() } ?: false
                            trackUem(
                                hasError = true,
                                userIsCancelling = userIsCancelling,
                                contentItemCount = 0,
                                requestStartTime = requestStartTime
                            )
                        }
                    }
                }
            }
        } ?: let {
            // This is reached only when userLocation is null, because launch returns a non-null
            // Job.
            result.postValue(
                LoadedResource(TopicShelfModel.createPlaceholderItem(topicId))
            )
        }

        return result
    }

    private fun trackUem(
        hasError: Boolean,
        userIsCancelling: Boolean,
        contentItemCount: Int,
        requestStartTime: Long
    ) {
        // For example, a start of 1000 and a current time of 1350 give 350 ms.
        val responseTime = systemWrapper.currentTimeMillis() - requestStartTime

        // The error type is null on success. On failure it is "cancelled" if the callback showed
        // the user cancelled, and "error" otherwise.
        val errorType = if (!hasError) {
            null
        } else {
            if (userIsCancelling) "cancelled" else "error"
        }

        // The count is sent as a string and is 0 for failures.
        val contextInfo = mutableMapOf<String, String?>(
            "content_item_count" to contentItemCount.toString(),
            "error_type" to errorType
        )
        trackingEventNotifier.notifyEvent(
            BasicUemEvent(
                title = "topic_shelf_request",
                responseTimeMillis = responseTime,
                isServerRequest = true,
                isError = hasError,
                contextInfo = contextInfo
            )
        )
    }
}
