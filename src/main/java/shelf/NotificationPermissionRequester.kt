package shelf

import app.feedback.FeedbackDuration
import app.feedback.FeedbackHost
import app.theme.StringIds
import com.taltatia.settings.PreferencesSettings
import permissions.HasNotificationPermissionUseCase
import permissions.RequestNotificationPermissionUseCase
import pushregistration.PushRegistrationTriggerProcedure
import resources.ResourceProvider
import tracking.EventTracker
import tracking.model.Element
import tracking.model.FeatureName
import tracking.push.PushOptInEvent
import tracking.ui.UiInteractionEvent

/**
 * Handles the flow of requesting notification permission.
 */
class NotificationPermissionRequester(
    private val resourceProvider: ResourceProvider,
    private val trackingEventNotifier: EventTracker,
    private val preferencesSettings: PreferencesSettings,
    private val feedback: FeedbackHost,
    private val hasNotificationPermissionUseCase: HasNotificationPermissionUseCase,
    private val requestNotificationPermissionUseCase: RequestNotificationPermissionUseCase,
) {
    /**
     * Requests permission if needed and confirms the opt-in to the user once granted.
     * @return if the notification permission was granted
     */
    suspend fun requestWithRationale(shouldShowRationale: Boolean): Boolean {
        // If permission exists, continue straight with the opt-in
        if (!hasNotificationPermissionUseCase.execute()) {
            // Without permission, stop when a rationale is to be shown, otherwise request the permission
            if (shouldShowRationale) return false

            // A denied request returns false with nothing tracked, shown or stored.
            if (requestNotificationPermissionUseCase.execute().not()) return false
        }
        // This point is reached both when permission already existed and when it was just granted.
        // Both cases track the opt-in and show the confirmation.
        trackingEventNotifier.submitEvent(
            UiInteractionEvent(featureName = FeatureName.BlogWatcher, element = Element.SearchOriginFactory.blogWatcherOptIn()),
        )
        trackingEventNotifier.submitEvent(PushOptInEvent(PushRegistrationTriggerProcedure.BlogCarousel.trackingName()))
        feedback.showFeedback(
            message = resourceProvider.getString(StringIds.blogWatcherEnabledMessage),
            duration = FeedbackDuration.LONG,
        )
        // Both flags are written only on success. On the false paths above, the stored prompt
        // state stays as it was.
        preferencesSettings.setBlogWatcherPromptHandled(true)
        preferencesSettings.setBlogWatcherOptedIn(true)
        return true
    }
}
