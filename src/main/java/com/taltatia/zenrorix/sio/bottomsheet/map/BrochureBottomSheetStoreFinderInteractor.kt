/*
 * Gives the store finder its data as RxJava Flowables: shopping locations for a brochure, a
 * store's brochures and a mall's stores. The two location searches take coordinates and the
 * brochure id from ShoppingLocationsParams and filter by that brochure. The store and mall lookups
 * read the user's location from LocationHelper at call time. If no location is set, they return a
 * LocationNotSetException error instead of a request.
 */
package com.taltatia.zenrorix.sio.bottomsheet.map

import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.LocationNotSetException
import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApi
import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocation
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocationRepository
import com.taltatia.zenrorix.sio.bottomsheet.ShoppingLocationsParams

import io.reactivex.Flowable

class BrochureBottomSheetStoreFinderInteractor(private val shoppingLocationRepository: ShoppingLocationRepository,
                                               private val brochuresRepository: BrochuresRepository,
                                               private val locationHelper: LocationHelper) :
        BrochureBottomSheetStoreFinderContract.Interactor {
    /**
     * Searches around the given point for locations carrying the brochure, whose id is sent as a
     * string. No bounding box is passed.
     */
    override fun getStoresAndMalls(shoppingLocationsParams: ShoppingLocationsParams): Flowable<ShoppingLocation> {
        return shoppingLocationRepository.fetchShoppingLocations(
            shoppingLocationsParams.lat,
            shoppingLocationsParams.lng,
            MallsAndStoresApi.Filter(
                MallsAndStoresApi.FilterMode.BROCHURE,
                shoppingLocationsParams.brochureId.toString()
            )
        )
    }

    override fun getStoreOrMall(shoppingLocationsParams: ShoppingLocationsParams): Flowable<ShoppingLocation> {
        // Starting from a single dummy item and making the request inside flatMap delays the fetch
        // until subscription. If a bounding-box value is null, the `!!` then throws inside the
        // stream and reaches the subscriber as an error, not at call time.
        return Flowable.just(1)
            .flatMap {
                shoppingLocationRepository.fetchShoppingLocations(
                    shoppingLocationsParams.lat,
                    shoppingLocationsParams.lng,
                    shoppingLocationsParams.minLat!!,
                    shoppingLocationsParams.minLng!!,
                    shoppingLocationsParams.maxLat!!,
                    shoppingLocationsParams.maxLng!!,
                    MallsAndStoresApi.Filter(
                        MallsAndStoresApi.FilterMode.BROCHURE,
                        shoppingLocationsParams.brochureId.toString()
                    )
                )
            }
    }

    /**
     * The location is read when this method is called, not on subscription. Without a location, no
     * request is made.
     */
    override fun getBrochuresForStore(storeId: Long): Flowable<BrochurePreview> {
        return locationHelper.getUserLocation()?.let {
            brochuresRepository.getBrochuresForStore(storeId, it.latitude, it.longitude)
        } ?: Flowable.error(LocationNotSetException())
    }

    /**
     * Uses the same location check and error path as getBrochuresForStore, but asks for the stores
     * inside the given mall.
     */
    override fun getStoresForMall(mallId: Long): Flowable<ShoppingLocation> {
        return locationHelper.getUserLocation()?.let {
            shoppingLocationRepository.getMallShoppingLocations(mallId, it.latitude, it.longitude)
        } ?: Flowable.error(LocationNotSetException())
    }

}
