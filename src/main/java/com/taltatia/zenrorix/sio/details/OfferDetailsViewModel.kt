/*
 * Backs an offer details screen by turning an OpenOfferRequest into LiveData streams, one-shot UI
 * events and tracking calls. Details and title streams come from use cases and are kept in small
 * LRU caches keyed by offer id, so callers asking again for the same offer get the same LiveData
 * instance. Saved-state changes are derived by comparing each emission with the first one seen.
 * Clicks post to SingleLiveEvent fields that the view observes, and lifecycle callbacks forward
 * the request's fields to tracking use cases.
 */
package com.taltatia.zenrorix.sio.details

import android.util.LruCache

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.mvvm.NotificationEvent
import com.taltatia.zenrorix.mvvm.Resource
import com.taltatia.zenrorix.mvvm.SingleLiveEvent
import com.taltatia.zenrorix.mvvm.map
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel
import com.taltatia.zenrorix.sio.details.domain.model.OfferSavedEvent
import com.taltatia.zenrorix.sio.details.domain.model.OpenOfferRequest
import com.taltatia.zenrorix.sio.details.domain.model.ShareEvent
import com.taltatia.zenrorix.sio.details.domain.usecase.GetOfferDetailsUseCase
import com.taltatia.zenrorix.sio.details.domain.usecase.GetOfferSavedUseCase
import com.taltatia.zenrorix.sio.details.domain.usecase.GetOfferTitleUseCase
import com.taltatia.zenrorix.sio.details.domain.usecase.ToggleClipOfferUseCase
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackLinkoutOpenedUseCase
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferClosedUseCase
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferSharedUseCase
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferShownUseCase
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackPageScrolledUseCase

class OfferDetailsViewModel(
    private val getOfferDetailsUseCase: GetOfferDetailsUseCase,
    private val getOfferTitleUseCase: GetOfferTitleUseCase,
    private val getOfferSavedUseCase: GetOfferSavedUseCase,
    private val toggleClipOfferUseCase: ToggleClipOfferUseCase,
    private val trackOfferShownUseCase: TrackOfferShownUseCase,
    private val trackOfferSharedUseCase: TrackOfferSharedUseCase,
    private val trackLinkoutOpenedUseCase: TrackLinkoutOpenedUseCase,
    private val trackOfferClosedUseCase: TrackOfferClosedUseCase,
    private val trackPageScrolledUseCase: TrackPageScrolledUseCase,
) : ViewModel() {

    companion object {
        /**
         * LruCache counts entries by default, so each cache holds at most ten offers and drops the
         * least recently used one when an eleventh is added.
         */
        private const val CACHE_SIZE = 10
    }

    /**
     * Keyed only by offerId: a later request for the same offer with another brochureId or page
     * gets the stream built for the first request.
     */
    private val offerDetailsCache =
        LruCache<String, LiveData<Resource<List<OfferDetailsListItemModel>>>>(CACHE_SIZE)

    private val offerTitleCache = LruCache<String, LiveData<String>>(CACHE_SIZE)

    val sharingEvents = SingleLiveEvent<ShareEvent>()
    val linkoutEvents = SingleLiveEvent<String>()
    val notificationEvents = SingleLiveEvent<NotificationEvent>()

    /**
     * Cache hit returns the stored LiveData; on a miss the use case builds a new stream, which is
     * stored and returned.
     */
    fun getOfferDetails(openOfferRequest: OpenOfferRequest): LiveData<Resource<List<OfferDetailsListItemModel>>> =
        offerDetailsCache[openOfferRequest.offerId]
            ?: getOfferDetailsUseCase.run(
                openOfferRequest.offerId,
                openOfferRequest.brochureId,
                openOfferRequest.page
            ).apply {
                // apply returns the receiver, so the instance put into the cache is exactly the
                // one handed to the caller.
                offerDetailsCache.put(openOfferRequest.offerId, this)
            }

    fun getOfferTitle(openOfferRequest: OpenOfferRequest): LiveData<String> =
        offerTitleCache[openOfferRequest.offerId]
            ?: getOfferTitleUseCase.run(
                openOfferRequest.offerId,
                openOfferRequest.brochureId,
                openOfferRequest.page
            ).apply {
                offerTitleCache.put(openOfferRequest.offerId, this)
            }

    /**
     * The baseline lives in a local captured by the map lambda, so each call gets its own baseline
     * and separate calls do not share it.
     */
    fun getOfferSavedChange(openOfferRequest: OpenOfferRequest): LiveData<OfferSavedEvent> {
        // The first emitted saved state is the baseline that later changes are compared against
        var originallySaved: Boolean? = null

        return getOfferSavedUseCase.run(openOfferRequest.offerId).map {
            if (originallySaved == null) {
                originallySaved = it
            }

            // A captured var cannot be smart-cast, hence the let. With emissions true, false,
            // true, the results are Unchanged, OfferRemoved, then Unchanged again, because each
            // value is compared with the first one and not with the previous one.
            originallySaved?.let { originallySaved ->
                when {
                    originallySaved && !it -> OfferSavedEvent.OfferRemoved(
                        openOfferRequest.offerId,
                        openOfferRequest.page
                    )
                    !originallySaved && it -> OfferSavedEvent.OfferSaved(
                        openOfferRequest.offerId,
                        openOfferRequest.page
                    )
                    else -> OfferSavedEvent.OfferSavedUnchanged
                }
            } ?: OfferSavedEvent.OfferSavedUnchanged
        }
    }

    fun onOfferShown(openOfferRequest: OpenOfferRequest) {
        trackOfferShownUseCase.run(
            openOfferRequest.offerId,
            openOfferRequest.brochureId,
            openOfferRequest.page,
            openOfferRequest.source,
            openOfferRequest.referrer,
            openOfferRequest.latitude,
            openOfferRequest.longitude
        )
    }

    /**
     * postValue may be called from any thread; the value reaches observers on the main thread.
     */
    fun onShareClick(model: OfferDetailsListItemModel.ButtonsItemModel) {
        sharingEvents.postValue(ShareEvent(model.shareText))
    }

    /**
     * Unlike SharingReceiver, this call passes no target package.
     */
    fun onOfferShared(openOfferRequest: OpenOfferRequest) {
        trackOfferSharedUseCase.run(
            openOfferRequest.offerId,
            openOfferRequest.brochureId,
            openOfferRequest.page,
            openOfferRequest.source,
            openOfferRequest.referrer,
            openOfferRequest.latitude,
            openOfferRequest.longitude
        )
    }

    fun onSaveClick(
        model: OfferDetailsListItemModel.ButtonsItemModel,
        openOfferRequest: OpenOfferRequest
    ) {
        toggleClipOfferUseCase.run(
            model.offerName,
            model.imageUrl,
            model.clipping,
            openOfferRequest.referrer,
            openOfferRequest.source,
            openOfferRequest.latitude,
            openOfferRequest.longitude
        ).subscribe({
            // A snackbar appears only when the result is true; any other result shows nothing.
            if (it == true) {
                notificationEvents.postValue(
                    NotificationEvent.SnackbarResourceEvent(R.string.sio_offer_details_added_to_shopping_list)
                )
            }
        }, { throwable ->
            Hipster.e(throwable, "Could not toggle suggested offer to the shopping list").send()
        })
    }

    fun onLinkoutClick(
        model: OfferDetailsListItemModel.LinkoutItemModel,
        openOfferRequest: OpenOfferRequest,
    ) {
        // The url is posted as is, even when null, while the tracking call below substitutes empty
        // strings for null text and url.
        linkoutEvents.postValue(model.url)
        trackLinkoutOpenedUseCase.run(
            model.text ?: "",
            model.url ?: "",
            openOfferRequest.offerId,
            openOfferRequest.brochureId,
            openOfferRequest.page,
            openOfferRequest.source,
            openOfferRequest.referrer,
            openOfferRequest.latitude,
            openOfferRequest.longitude
        )
    }

    fun onOfferClose(openOfferRequest: OpenOfferRequest) {
        trackOfferClosedUseCase.run(
            openOfferRequest.offerId,
            openOfferRequest.brochureId,
            openOfferRequest.page,
            openOfferRequest.source,
            openOfferRequest.referrer,
            openOfferRequest.latitude,
            openOfferRequest.longitude
        )
    }

    /**
     * Only four fields are passed here; referrer and location are not included.
     */
    fun onPageSelected(openOfferRequest: OpenOfferRequest) {
        trackPageScrolledUseCase.run(
            openOfferRequest.offerId,
            openOfferRequest.brochureId,
            openOfferRequest.page,
            openOfferRequest.source
        )
    }
}
