/*
 * Loads previews of brochures similar to a given brochure near the user's current location. A
 * feature flag chooses between two repository queries that take the same arguments.
 */
package com.taltatia.zenrorix.sio.bottomsheet.brochures

import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.LocationNotSetException
import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper

import io.reactivex.Flowable

class BrochureBottomSheetBrochuresInteractor(private val locationHelper: LocationHelper,
                                             private val brochuresRepository: BrochuresRepository,
                                             private val apptimizeWrapper: ApptimizeWrapper)
    : BrochureBottomSheetBrochuresContract.Interactor {

    override fun loadSimilarBrochurePreviews(brochureId: Long): Flowable<BrochurePreview> {
        // When getUserLocation returns null, the elvis branch yields a Flowable that fails at once
        // with LocationNotSetException, so subscribers see an error instead of an empty stream.
        return locationHelper.getUserLocation()?.let { userLocation ->
            if (apptimizeWrapper.isFeatureFlagOn("android_feature_brochure_viewer_premium_panel_brochures_placements_enabled")) {
                brochuresRepository.loadPremiumPanelSimilarBrochurePreviewsV2(brochureId, userLocation.latitude, userLocation.longitude)
            } else {
                brochuresRepository.loadSimilarBrochurePreviews(brochureId, userLocation.latitude, userLocation.longitude)
            }
        } ?: Flowable.error(LocationNotSetException())
    }
}
