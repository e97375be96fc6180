/*
 * Builds the shelf's data streams from the user's current location. The regular shelf comes from
 * the brochure repository, either from its cache or from the network; publishers the experiment
 * provider lists are dropped, and the rest are mapped to view models. The seasonal shelf is loaded
 * only while the seasonality use case reports a campaign. Both Singles fail with
 * LocationNotSetException when no location is known and with NoBrochuresFoundException when
 * nothing is left to show, so the presenter tells these outcomes apart by error type.
 */
package com.taltatia.zenrorix.shelf

import android.app.Activity
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.LocationNotSetException
import com.taltatia.common.utils.DeviceUtils
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.appnexus.Appnexus
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.repository.brochures.BrochureShelfMapper
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.repository.seasonality.SeasonalityModel
import com.taltatia.zenrorix.repository.seasonality.SeasonalityUseCase
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.settings.FilterAndSortingSettings
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import io.reactivex.Single

/**
 * Data side of the shelf. Requests run on io and deliver on ui. Brochures of publishers the
 * experiment hides never reach the shelf.
 */
@Suppress("UNUSED_PARAMETER")
class ShelfInteractor(
    private val locationHelper: LocationHelper,
    private val brochuresRepository: BrochuresRepository,
    private val favoriteRepository: FavoriteRepository,
    private val deviceUtils: DeviceUtils,
    private val zenrorixApptimizeProvider: ZenrorixApptimizeProvider,
    offersRepository: OffersRepository,
    private val brochureShelfMapper: BrochureShelfMapper,
    private val schedulersProvider: SchedulersProvider,
    toggleAddItemToShoppingListUseCase: ToggleAddItemToShoppingListUseCase,
    appnexus: Appnexus,
    apptimizeWrapper: ApptimizeWrapper,
    previewSize: String,
    private val seasonalShelfMapper: SeasonalShelfMapper,
    private val seasonalityUseCase: SeasonalityUseCase
) : ShelfContract.Interactor {

    /**
     * fromCache only chooses which repository call to make; filtering, mapping and the empty check
     * are the same for both.
     */
    override fun getShelfBrochures(sorting: FilterAndSortingSettings.Sorting, fromCache: Boolean): Single<List<ShelfBrochureViewModel>> {
        // The location is read when the Single is built; a later location change needs a new
        // request.
        val location = locationHelper.userLocation
            ?: return Single.error(LocationNotSetException())
        val request = if (fromCache) {
            brochuresRepository.loadShelfBrochuresFromCacheV2(sorting, location.latitude, location.longitude)
        } else {
            brochuresRepository.loadShelfBrochuresV2(sorting, location.latitude, location.longitude)
        }
        return request
            .map { response ->
                val hiddenPublisherIds = zenrorixApptimizeProvider.publisherIdsToHide
                response.embedded.contents
                    .filter { !hiddenPublisherIds.contains(it.content.publisher.id.toString()) }
                    .map { brochureShelfMapper.map(it) }
            }
            .flatMap { brochures ->
                if (brochures.isEmpty()) Single.error(NoBrochuresFoundException()) else Single.just(brochures)
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
    }

    override fun getSeasonalShelf(): Single<SeasonalShelf> {
        val location = locationHelper.userLocation
            ?: return Single.error(LocationNotSetException())
        // There is no subscribeOn here, so seasonality() runs where it is subscribed unless it
        // sets its own scheduler. Only the brochure load and the mapping after it are moved to io.
        return seasonalityUseCase.seasonality()
            .observeOn(schedulersProvider.io())
            .flatMap { seasonality ->
                when (seasonality) {
                    is SeasonalityModel.ShowCampaign ->
                        brochuresRepository.loadShelfBrochuresForSeasonality(location.latitude, location.longitude)
                    else -> Single.error(NoBrochuresFoundException())
                }
            }
            .map { seasonalShelfMapper.map(it, !deviceUtils.isSmartphone) }
            .flatMap { shelf ->
                if (shelf.brochures.isEmpty()) Single.error(NoBrochuresFoundException()) else Single.just(shelf)
            }
            .observeOn(schedulersProvider.ui())
    }

    /**
     * The flag is read from the provider on every call and is not stored here.
     */
    override fun isSeasonalShelfEnabled(): Boolean = zenrorixApptimizeProvider.isSeasonalShelfEnabled

    override fun toggleFavorite(favorable: Favorable, activity: Activity) {
        // "Shelf" is handed to the repository as the source of the toggle.
        favoriteRepository.privacyAwareToggleFavorite("Shelf", favorable, activity)
    }
}
