/*
 * Drives the last page of a brochure viewer. init subscribes to favorite changes and asks the view
 * to refresh. loadSimilarBrochures fetches previews near the user's location on the io scheduler,
 * drops hidden publishers, maps each preview to a SimilarBrochuresViewModel and delivers the list
 * to the view on the ui scheduler. That delivered list is kept so onBrochuresVisible can report
 * each visible item's position for impression tracking. setView should run before loads so results
 * reach a view, and destroy disposes both subscriptions.
 */
package com.taltatia.zenrorix.sio.last_page

import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.UserLocation
import com.taltatia.common.log.Hipster
import com.taltatia.common.utils.DateHelper
import com.taltatia.common.utils.DaysValidityFormatter
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresViewModel
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.sio.model.BrochureViewModel
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase

import io.reactivex.disposables.Disposable

import java.text.ParseException

class LastPagePresenter(private val brochuresRepository: BrochuresRepository,
                        private val locationHelper: LocationHelper,
                        private val daysValidityFormatter: DaysValidityFormatter,
                        private val favoriteRepository: FavoriteRepository,
                        private val schedulersProvider: SchedulersProvider,
                        private val zenrorixApptimizeProvider: ZenrorixApptimizeProvider,
                        private val trackBrochureImpressionUseCase: TrackBrochureImpressionUseCase) : LastPageContract.Presenter {

    /**
     * Every callback reaches the view through a safe call, so results that arrive before setView
     * are dropped.
     */
    private var view: LastPageContract.View? = null
    private var brochurePreviewDisposable: Disposable? = null
    private var favoriteChangeDisposable: Disposable? = null
    /**
     * Last list delivered to the view; it stays null until the first load succeeds.
     */
    private var similarBrochures : List<SimilarBrochuresViewModel>? = null

    override fun setView(view: LastPageContract.View) {
        this.view = view
    }

    override fun init() {
        // Subscribe if some favorite has changed
        favoriteChangeDisposable = favoriteRepository.getFavoriteChangeObservable().subscribe(
                { view?.refreshFavoritesInfo() }
        ) { throwable -> Hipster.e(throwable) }

    }

    override fun destroy() {
        // Ends the favorite-change subscription started in init and any pending similar-brochures load.
        favoriteChangeDisposable?.dispose()
        brochurePreviewDisposable?.dispose()
    }

    override fun loadSimilarBrochures(brochure: BrochureViewModel) {
        // Load Similar Brochures
        val location: UserLocation? = locationHelper.userLocation

        // Without a known location no request is made, and the view keeps what it already shows.
        if (location == null) return

        // Hidden ids are compared as strings, which is why the filter converts each publisherId
        // with toString.
        val publisherIdsToHide = zenrorixApptimizeProvider.publisherIdsToHide

        // Disposing the earlier load keeps a slower, older request from overwriting the newer
        // result.
        brochurePreviewDisposable?.dispose()
        // Previews arrive one by one and are collected with toList. A ParseException thrown in the
        // map step fails the whole list, so only the error branch runs.
        brochurePreviewDisposable = brochuresRepository
                .loadSimilarBrochurePreviews(brochure.id, location.latitude, location.longitude)
                .filter { previews -> !publisherIdsToHide.contains(previews.publisherId.toString())}
                .map { brochurePreview -> mapToSimilarBrochure(brochurePreview) }
                .toList()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ list ->
                    view?.showSimilarBrochures(list)
                    // Stored so onBrochuresVisible can turn an item into its position.
                    similarBrochures = list
                }){error ->
                    Hipster.e(error, "Failed to load similar brochures. ")

                }
    }

    override fun onBrochuresVisible(brochureViewModels: List<SimilarBrochuresViewModel>) {
        // An empty list makes no tracking call.
        if (brochureViewModels.isNotEmpty()) {
            // Positions are 1-based: the third delivered item gives indexOf 2 plus 1, so 3. An
            // item missing from the list gives -1 plus 1, so 0. The value -1 appears only when no
            // list has loaded yet.
            trackBrochureImpressionUseCase.run(brochureViewModels,
                { similarBrochures?.indexOf(it)?.plus(1) ?: -1},
                "brochure_viewer_last_page_display", false)
        }
    }

    /**
     * Both validity strings are parsed with DateHelper.dateInFormat, and the formatter receives
     * their epoch milliseconds. An unparseable date throws here.
     */
    @Throws(ParseException::class)
    private fun mapToSimilarBrochure(brochurePreview: BrochurePreview): SimilarBrochuresViewModel {

        // For a MANUFACTURER publisher the favorite key is the SEARCH type with the publisher
        // name. Any other publisher uses its publisherType with the publisherId as a string.
        val brochure = SimilarBrochuresViewModel(
                    if (brochurePreview.publisherType == "MANUFACTURER") FavoriteType.SEARCH.name else brochurePreview.publisherType,
                    if (brochurePreview.publisherType == "MANUFACTURER") brochurePreview.publisherName else brochurePreview.publisherId.toString(),
                    brochurePreview.brochureId, brochurePreview.pageCount,
                    brochurePreview.brochurePreviewUrl, brochurePreview.publisherName,
                    daysValidityFormatter.format(
                            DateHelper.dateInFormat().parse(brochurePreview.validFrom).time,
                            DateHelper.dateInFormat().parse(brochurePreview.validUntil).time),
                    false,
                    BrochurePreview.Type.DYNAMIC == brochurePreview.type,
                brochurePreview.publisherId,
                brochurePreview.placement,
                brochurePreview.adFormat)

        return brochure
    }

}
