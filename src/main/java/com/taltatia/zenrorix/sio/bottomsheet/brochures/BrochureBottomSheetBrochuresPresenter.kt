/*
 * Loads previews of other brochures by the current brochure's publisher, maps them into view
 * models for a bottom-sheet list and reports their impressions. Setting either id starts a load,
 * but no request is made until both ids are set. Each new load disposes the previous one through
 * cancelLoad, which destroy also calls. Results arrive on the UI scheduler and are kept in
 * similarBrochures, so impression tracking can work out list positions. setView must come before a
 * load finishes, because the callbacks read the lateinit view.
 */
package com.taltatia.zenrorix.sio.bottomsheet.brochures

import com.taltatia.common.log.Hipster
import com.taltatia.common.utils.DateHelper
import com.taltatia.common.utils.DaysValidityFormatter
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresViewModel
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase

import kotlin.properties.Delegates

class BrochureBottomSheetBrochuresPresenter(private val interactor: BrochureBottomSheetBrochuresContract.Interactor,
                                            private val schedulersProvider: SchedulersProvider,
                                            private val daysValidityFormatter: DaysValidityFormatter,
                                            private val trackBrochureImpressionUseCase: TrackBrochureImpressionUseCase) : BrochureBottomSheetBrochuresContract.Presenter {

    /**
     * Null until the first successful load; its order gives the 1-based positions sent with
     * impressions.
     */
    private var similarBrochures: List<SimilarBrochuresViewModel>? = null

    /**
     * Disposes the in-flight load; replaced by each new load and cleared by destroy.
     */
    private var cancelLoad: (() -> Unit)? = null

    // -1 marks an id that has not been set; setting -1 is rejected. The previews load once both
    // ids are set.
    private var currentPublisherId: Long by Delegates.vetoable(-1L, { _, _, newValue ->
        return@vetoable newValue != -1L
    })

    private var currentBrochureId: Long by Delegates.vetoable(-1L, { _, _, newValue ->
        return@vetoable newValue != -1L
    })

    override fun getPublisherId(): Long = currentPublisherId

    /**
     * Passing -1 is vetoed and keeps the old id, yet a reload is still tried with the stored ids.
     */
    override fun setPublisherId(publisherId: Long) {
        currentPublisherId = publisherId
        loadSimilarBrochurePreviews()
    }

    override fun getBrochureId(): Long = currentBrochureId

    override fun setBrochureId(brochureId: Long) {
        currentBrochureId = brochureId
        loadSimilarBrochurePreviews()
    }

    private lateinit var view: BrochureBottomSheetBrochuresContract.View

    override fun init() {
    }

    override fun setView(view: BrochureBottomSheetBrochuresContract.View) {
        this.view = view
    }

    override fun destroy() {
        cancelLoad?.invoke()
        cancelLoad = null
    }

    override fun onBrochuresVisible(result: List<SimilarBrochuresViewModel>) {
        // The third item gives position 3. An item missing from the list gives 0 (indexOf -1 plus
        // 1), and -1 is returned only while nothing has loaded.
        val positionProvider: ((SimilarBrochuresViewModel) -> Int) = { brochureViewModel: SimilarBrochuresViewModel ->
            similarBrochures?.indexOf(brochureViewModel)?.plus(1) ?: -1
        }

        trackBrochureImpressionUseCase.run(result, positionProvider, "brochure_viewer_premium_panel", false)
    }

    private fun mapToSimilarBrochure(brochurePreview: BrochurePreview): SimilarBrochuresViewModel {
        // Manufacturer publishers become a search favorite keyed by publisher name; other
        // publishers keep their own type and numeric id.
        val publisherType = if (brochurePreview.publisherType == "MANUFACTURER") FavoriteType.SEARCH.name else brochurePreview.publisherType
        val publisherId = if (brochurePreview.publisherType == "MANUFACTURER") brochurePreview.publisherName else brochurePreview.publisherId.toString()

        // A parse failure here is thrown inside the map step, so it ends in the error callback
        // below.
        val startDate = DateHelper.dateInFormat().parse(brochurePreview.validFrom).time
        val endDate = DateHelper.dateInFormat().parse(brochurePreview.validUntil).time
        // Fallbacks for previews that carry no placement or ad format.
        val placement = brochurePreview.placement ?: "ad_placement__bv_premium_panel"
        val adFormat = brochurePreview.adFormat ?: "ad_format__brochure_card_cover"

        return SimilarBrochuresViewModel(favoriteType = publisherType,
                favoriteValue = publisherId,
                brochureId = brochurePreview.brochureId,
                pageCount = brochurePreview.pageCount,
                coverImageUrl = brochurePreview.brochurePreviewUrl,
                title = brochurePreview.publisherName,
                expirationText = daysValidityFormatter.format(startDate, endDate),
                highlighted = false,
                dynamic = BrochurePreview.Type.DYNAMIC == brochurePreview.type,
                publisherId = brochurePreview.publisherId,
                placement = placement,
                format = adFormat)
    }

    internal fun loadSimilarBrochurePreviews() {
        // Both ids must be set, so the first of the two setters returns here.
        if (currentBrochureId == -1L || currentPublisherId == -1L) {
            return
        }
        // Disposing first stops a slower, older result from overwriting a newer one.
        cancelLoad?.invoke()
        val disposable = interactor.loadSimilarBrochurePreviews(currentBrochureId)
                .filter { brochurePreview -> brochurePreview.publisherId == currentPublisherId && brochurePreview.brochureId != currentBrochureId }
                .map { mapToSimilarBrochure(it) }
                .toList()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({
                    similarBrochures = it
                    // An empty result hides the sheet instead of showing an empty list.
                    if (it.isEmpty()) {
                        view.hideSelf()
                    } else {
                        view.setDataset(it)
                    }
                }, {
                    // similarBrochures is not reset here, so impressions keep using the last
                    // successful list.
                    view.setDataset(emptyList())
                    view.hideSelf()
                    Hipster.e(it, "Failed to load similar brochures. ")
                })
        cancelLoad = { disposable.dispose() }
    }
}
