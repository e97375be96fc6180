package com.taltatia.zenrorix.shelf

import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import io.reactivex.Flowable

/**
 * Hands the brochure viewer the brochure to open after the current one.
 */
interface BrochureViewerNextBrochureManager {

    fun loadNextBrochure(brochureId: Long, latitude: Double, longitude: Double): Flowable<BrochurePreview>

    fun resetState()
}
