/*
 * Applies a shelf sorting choice. It stores the choice's backend sorting type in preferences and,
 * when asked, submits a UI interaction event naming the chosen sort.
 */
package shelf

import com.taltatia.settings.PreferencesSettings
import sorting.ShelfSortingType
import sorting.toBackendSortingType
import tracking.EventTracker
import tracking.model.Element
import tracking.model.FeatureName
import tracking.ui.UiInteractionEvent

class ShelfSortingTracker(
    private val trackingEventNotifier: EventTracker,
    private val preferencesSettings: PreferencesSettings,
) {

    fun applyShelfSorting(shelfSortingType: ShelfSortingType, trackUiInteraction: Boolean) {
        // The choice is stored whether or not tracking is requested, so a sort applied without
        // tracking still persists.
        preferencesSettings.setShelfSortingType(shelfSortingType.toBackendSortingType())
        if (trackUiInteraction) {
            // This when is used as an expression, so it must cover every sorting type. A new type
            // needs its own element here or this will not compile.
            val element = when (shelfSortingType) {
                ShelfSortingType.POPULAR -> Element.SearchOriginFactory.sortPopular()
                ShelfSortingType.NEW -> Element.SearchOriginFactory.sortNew()
                ShelfSortingType.NEARBY -> Element.SearchOriginFactory.sortNearby()
            }
            trackingEventNotifier.submitEvent(
                UiInteractionEvent(
                    featureName = FeatureName.ShelfSorting,
                    element = element,
                ),
            )
        }
    }
}
