/*
 * Represents brochure state as loading, failed or loaded; only the loaded case carries brochure
 * id, type, publisher id and location.
 */
package app.brochure

import app.model.BrochureIds
import app.model.BrochureType
import app.model.Location
import app.model.PublisherIds

sealed class BrochureState {
    data object Loading : BrochureState()
    data object Error : BrochureState()
    data class Loaded(
        val brochureId: BrochureIds,
        val brochureType: BrochureType,
        val publisherId: PublisherIds,
        val location: Location
    ) : BrochureState()
}
