/*
 * Exposes shopping locations and brochure previews from the repositories as Flowables. Each one
 * subscribes on the io scheduler and delivers on the ui scheduler, so callers can update views
 * directly from what it emits.
 */
package com.taltatia.zenrorix.storefinder

import com.taltatia.common.location.LocationHelper
import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApi
import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocation
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocationRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Flowable

class StoreFinderInteractor(
    private val shoppingLocationRepository: ShoppingLocationRepository,
    private val brochuresRepository: BrochuresRepository,
    private val locationHelper: LocationHelper,
    private val schedulersProvider: SchedulersProvider
) : StoreFinderContract.Interactor {

    /**
     * The bounds and filter are passed through unchanged and in the order received; this method
     * only adds the scheduler choice.
     */
    override fun getStoresAndMalls(southWestLat: Double, maxlon: Double, maxlat: Double, minlon: Double, northEastLat: Double, minlat: Double, filter: MallsAndStoresApi.Filter): Flowable<ShoppingLocation> {
        return shoppingLocationRepository
                .fetchShoppingLocations(southWestLat, maxlon, maxlat, minlon, northEastLat, minlat, filter)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
    }

    override fun getStoresForMall(mallId: Long): Flowable<ShoppingLocation> {
        // The user location is read once, when this method is called, not when the Flowable is
        // subscribed. When it is null, latitude and longitude are both passed as null.
        val location = locationHelper.getUserLocation()
        return shoppingLocationRepository.getMallShoppingLocations(mallId, location?.latitude, location?.longitude)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
    }


    override fun getBrochuresForStore(publisherId: Long): Flowable<BrochurePreview> {
        // Handles location the same way as getStoresForMall: a missing location sends null
        // coordinates.
        val location = locationHelper.getUserLocation()
        return brochuresRepository.getBrochuresForStore(publisherId, location?.latitude, location?.longitude)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
    }
}
