/*
 * Handles a denied notification permission from the blog watcher prompt. It tracks a push opt-out
 * tagged with the blog carousel trigger, shows a long message, then stores the prompt as handled
 * and the opt-in as false.
 */
package shelf

import app.feedback.FeedbackDuration
import app.feedback.FeedbackHost
import app.theme.StringIds
import com.taltatia.settings.PreferencesSettings
import pushregistration.PushRegistrationTriggerProcedure
import resources.ResourceProvider
import tracking.EventTracker
import tracking.push.PushOptOutEvent

/**
 * Shows the feedback for a denied notification permission and stores the outcome.
 */
class NotificationDeniedFeedback(
    private val resourceProvider: ResourceProvider,
    private val trackingEventNotifier: EventTracker,
    private val preferencesSettings: PreferencesSettings,
    private val feedback: FeedbackHost,
) {
    suspend fun showDeniedMessage() {
        // The opt-out is submitted before showFeedback is awaited.
        trackingEventNotifier.submitEvent(PushOptOutEvent(PushRegistrationTriggerProcedure.BlogCarousel.trackingName()))
        feedback.showFeedback(
            message = resourceProvider.getString(StringIds.blogWatcherDeniedMessage),
            duration = FeedbackDuration.LONG,
        )
        // Both flags are written only after showFeedback returns; if it throws, neither is stored.
        preferencesSettings.setBlogWatcherPromptHandled(true)
        preferencesSettings.setBlogWatcherOptedIn(false)
    }
}
