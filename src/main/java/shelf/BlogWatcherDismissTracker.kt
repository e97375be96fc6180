/*
 * Records that the blog watcher prompt was dismissed: it submits a dismiss UI interaction event,
 * then marks the prompt as handled.
 */
package shelf

import com.taltatia.settings.PreferencesSettings
import tracking.EventTracker
import tracking.model.Element
import tracking.model.FeatureName
import tracking.ui.UiInteractionEvent

class BlogWatcherDismissTracker(
    private val trackingEventNotifier: EventTracker,
    private val preferencesSettings: PreferencesSettings,
) {

    fun onDismissBlogWatcher() {
        trackingEventNotifier.submitEvent(
            UiInteractionEvent(
                featureName = FeatureName.BlogWatcher,
                element = Element.SearchOriginFactory.blogWatcherDismiss(),
            ),
        )
        // Only the handled flag changes here; the stored opt-in value is left as it was.
        preferencesSettings.setBlogWatcherPromptHandled(true)
    }
}
