/*
 * Supplies the next brochure for the viewer by cycling through similar brochures. The first call
 * loads previews from the repository, caches all of them and emits the first. Later calls emit
 * cached previews in round-robin order and ignore the brochure id and location. resetState clears
 * the cache and index, so it must run before loading for a different brochure.
 */
package com.taltatia.zenrorix.shelf

import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import io.reactivex.Flowable
import java.util.concurrent.atomic.AtomicInteger

internal class BrochureViewerNextBrochureManagerImpl(
    private val brochuresRepository: BrochuresRepository
) : BrochureViewerNextBrochureManager {

    private val brochurePreviews: MutableList<BrochurePreview> = mutableListOf()

    /**
     * Starts at 1 because the first load already emitted preview 0.
     */
    private var nextBrochureIndex = AtomicInteger(1)

    override fun loadNextBrochure(
        brochureId: Long,
        latitude: Double,
        longitude: Double
    ): Flowable<BrochurePreview> {
        if (brochurePreviews.isNotEmpty()) {
            return when {
                brochurePreviews.size == 1 -> {
                    /* return same brochure if there's only one brochure preview available */
                    Flowable.just(brochurePreviews[0])
                }
                // With three cached previews, indexes 1 and 2 are returned, then the index reaches
                // 3, resets, preview 0 is emitted and the index becomes 1.
                nextBrochureIndex.get() >= brochurePreviews.size -> {
                    /* reset index to return from the first brochure */
                    nextBrochureIndex.set(0)
                    Flowable.just(brochurePreviews[nextBrochureIndex.getAndIncrement()])
                }
                else -> {
                    Flowable.just(brochurePreviews[nextBrochureIndex.getAndIncrement()])
                }
            }
        }

        // Each emitted preview is cached as it arrives, then the list is collected so that only
        // the first is emitted; an empty result fails with NoBrochuresFoundException.
        return brochuresRepository.loadSimilarBrochurePreviews(
            brochureId,
            latitude,
            longitude
        ).doOnEach { previewNotification ->
            previewNotification.value?.let { preview -> brochurePreviews.add(preview) }
        }.toList().map { previews ->
            if (previews.size > 0) previews[0] else throw NoBrochuresFoundException()
        }.toFlowable()
    }

    override fun resetState() {
        nextBrochureIndex.set(1)
        brochurePreviews.clear()
    }
}
