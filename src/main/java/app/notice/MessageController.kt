/*
 * Turns user-facing notices into ComposeFeedbackData values and publishes them on one shared flow,
 * which the UI collects through messages. Both entry points feed the same flow, and a collector
 * that subscribes late sees no earlier messages.
 */
package app.notice

import app.feedback.FeedbackAction
import app.feedback.FeedbackDuration
import feedback.compose.ComposeFeedbackData
import resources.ResourceProvider
import offers.OfferImage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class MessageController(private val resourceProvider: ResourceProvider) {

    // No replay; one buffered slot lets tryEmit hand a message over without suspending
    private val messageChannel = MutableSharedFlow<ComposeFeedbackData>(0, 1)
    val messages = messageChannel.asSharedFlow()

    /**
     * The text comes from the resource id, with a short duration and no image, second row or
     * action. emit suspends only while subscribers exist and the single buffer slot is still
     * taken.
     */
    suspend fun showResourceMessage(
        resourceId: Int,
    ) {
        messageChannel.emit(
            ComposeFeedbackData(
                offerImage = null,
                feedbackContent = resourceProvider.getString(resourceId),
                supportingContent = null,
                action = null,
                duration = FeedbackDuration.SHORT
            )
        )
    }

    fun showMessage(
        string: String,
        secondRow: String? = null,
        image: OfferImage? = null,
        action: FeedbackAction? = null,
        duration: FeedbackDuration = FeedbackDuration.SHORT
    ) {
        // This call does not suspend, so plain code can use it; if the buffer slot still holds an
        // undelivered message, tryEmit returns false and this message is dropped.
        messageChannel.tryEmit(
            ComposeFeedbackData(
                offerImage = image,
                feedbackContent = string,
                supportingContent = secondRow,
                action = action,
                duration = duration
            )
        )
    }
}
