/*
 * Loads brochures similar to the one being viewed and hands them to the view as card models.
 * onCreate must run first to store the view and brochure id. onViewCreated then loads previews
 * near the user on the io scheduler, drops publishers on the A/B test provider's hide list, maps
 * the rest and delivers one list on the ui scheduler. onDestroyView disposes that subscription.
 */
package com.taltatia.zenrorix.brochure_viewer.similar

import com.taltatia.common.location.LocationHelper
import com.taltatia.common.utils.DaysValidityFormatter
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import com.taltatia.common.log.Hipster

class SimilarBrochuresPresenter(
        private val brochuresRepository: BrochuresRepository,
        private val locationHelper: LocationHelper,
        private val schedulersProvider: SchedulersProvider,
        private val daysValidityFormatter: DaysValidityFormatter,
        private val zenrorixApptimizeProvider: ZenrorixApptimizeProvider)
    : SimilarBrochures.Presenter {
    private var view: SimilarBrochures.View? = null
    private var brochureId: Long = 0

    private var brochurePreviewDisposable: Disposable? = null

    override fun onCreate(view: SimilarBrochures.View, brochureId: Long) {
        this.view = view
        this.brochureId = brochureId
    }

    override fun onViewCreated() {
        val location = locationHelper.userLocation
        // Without a known user location nothing is requested, so the view never gets a list.
        if (location == null) {
            return
        }

        val idsToHide = zenrorixApptimizeProvider.getPublisherIdsToHide()
        val mapper = SimilarBrochureMapper(daysValidityFormatter)

        brochurePreviewDisposable = brochuresRepository.loadSimilarBrochurePreviews(brochureId, location.latitude, location.longitude)
                .filter((Predicate { (_, _, _, publisherId) -> !idsToHide.contains(publisherId.toString()) }))
                .map { mapper.map(it) }
                .toList()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(Consumer { list -> view!!.showPages(list) },
                        Consumer { throwable -> Hipster.e(throwable, "Failed to load similar brochures. ") })
    }

    override fun onDestroyView() {
        if (brochurePreviewDisposable != null) {
            brochurePreviewDisposable!!.dispose()
        }
    }
}
