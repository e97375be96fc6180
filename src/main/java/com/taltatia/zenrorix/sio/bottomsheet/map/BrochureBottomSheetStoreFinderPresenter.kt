/*
 * Shows nearby stores and malls for one brochure in a bottom sheet, as either a single card or a
 * carousel. Setting the brochure id starts the work: its observable delegate calls
 * getStoresAndMalls. That method asks the interactor for locations around the user's position and
 * maps each ShoppingLocation to a MarkerViewModel off the main thread. It then hands the collected
 * list to the view on the UI scheduler. setView must be called before any setBrochureId, because
 * the callbacks read the lateinit view.
 */
package com.taltatia.zenrorix.sio.bottomsheet.map

import android.content.Context
import android.text.TextUtils
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.favorites.data.SimpleFavorable
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocation
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.sio.bottomsheet.ShoppingLocationsParams
import com.taltatia.zenrorix.storefinder.MarkerViewModel
import kotlin.properties.Delegates

class BrochureBottomSheetStoreFinderPresenter(context: Context,
                                              private val interactor: BrochureBottomSheetStoreFinderContract.Interactor,
                                              private val schedulersProvider: SchedulersProvider,
                                              private val locationHelper: LocationHelper)
    : BrochureBottomSheetStoreFinderContract.Presenter {

    /**
     * Set only through setView; reading it before then throws, which is why the subscribe
     * callbacks depend on call order.
     */
    private lateinit var view: BrochureBottomSheetStoreFinderContract.View

    /**
     * Every assignment starts a fresh request, even one that repeats the same id; the initial -1
     * does not, because the observer runs only on writes.
     */
    private var currentBrochureId: Long by Delegates.observable(-1L) { p, oldValue, newValue ->
        getStoresAndMalls()
    }

    override fun getBrochureId(): Long = currentBrochureId

    override fun setBrochureId(brochureId: Long) {
        currentBrochureId = brochureId
    }

    override fun init() {
    }

    override fun destroy() {
    }

    override fun setView(view: BrochureBottomSheetStoreFinderContract.View) {
        this.view = view
    }


    internal fun getStoresAndMalls() {
        // Without a known user location no request is made and the view is left unchanged.
        val userLocation = locationHelper.userLocation
        if (userLocation != null) {
            // Results are translated one location at a time and gathered with toList into one
            // list, fetched on the io scheduler and delivered on the ui scheduler.
            interactor.getStoresAndMalls(ShoppingLocationsParams(userLocation.latitude, userLocation.longitude,
                    radius = 60, brochureId = currentBrochureId))
                    .map { this.translateIntoViewModel(it) }
                    .toList()
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe({
                        when {
                            it != null -> {
                                when {
                                    // Exactly one location gets the single detail view; any other
                                    // count goes to the carousel.
                                    it.size == 1 -> {
                                        view.initSingleView(it.first())
                                    }
                                    else -> {
                                        view.initCarouselView(it)
                                    }
                                }
                            }
                            else -> view.hideSelf()
                        }
                    }, {
                        // Any failure in fetching or mapping is logged, and the sheet hides
                        // itself.
                        Hipster.e(it, "Error occurred processing malls and stores request. ")
                        view.hideSelf()
                    })
        }
    }


    private fun translateIntoViewModel(location: ShoppingLocation): MarkerViewModel? {
        // The user location is read again for each item, so it can be null here even though
        // getStoresAndMalls saw one.
        val userLocation = locationHelper.userLocation ?: return null
        val distanceToLocation = locationHelper.getPrettyDistanceToLocation(location.lat, location.lng)

        val type = if (location.type == ShoppingLocation.Type.STORE) MarkerViewModel.Type.STORE else MarkerViewModel.Type.MALL
        val id = location.id
        val lat = location.lat
        val lng = location.lng
        val userLat = userLocation.latitude
        val userLng = userLocation.longitude
        // For example, publisher "Acme" with title "Center" gives "Acme Center" when
        // shouldShowTitle is true, and just "Acme" otherwise.
        val title = if (location.shouldShowTitle()) "${location.publisherName} ${location.title}" else location.publisherName
        val additionalInformation = location.additionalInformation
        val markerHighResUrl = location.markerHighResUrl
        val markerWidth = location.markerWidth
        val markerHeight = location.markerHeight
        val publisherName = location.publisherName
        val openingHours = location.openingHours
        val telNumber = location.telNumber
        val addressInfo = extractAddressFromZipStreetAndCity(location.zip, location.street, location.city)
        val hasShoppingBrochure = location.brochureCount > 0
        val openStatus = location.openStatus
        val largeLogoUrl = location.largeLogoUrl
        val favorable = SimpleFavorable(location.publisherType(), location.publisherId.toString())
        val children = emptyList<MarkerViewModel>()
        // Centred on the location; the size stays as the literal [w]x[h] placeholders in the
        // returned string.
        val staticMapUrl = "https://maps.googleapis.com/maps/api/staticmap?" +
                "center=${location.lat},${location.lng}" +
                "&style=feature:landscape" +
                "&scale=2" +
                "&zoom=15" +
                "&size=[w]x[h]" +
                "&maptype=roadmap"

        return MarkerViewModel(type, id, lat, lng, userLat, userLng, title, additionalInformation, markerHighResUrl,
                markerWidth, markerHeight, publisherName, openingHours, telNumber, distanceToLocation,
                addressInfo, hasShoppingBrochure, openStatus, largeLogoUrl, favorable, children, false,
                staticMapUrl)
    }

    private fun extractAddressFromZipStreetAndCity(zip: String, street: String, city: String): String {
        // Trims whitespace and control characters, so an empty zip and city give an empty string
        // rather than a single space.
        val trimmedZipAndCity = "$zip $city".trim { it <= ' ' }

        // For example, street "Main St 5", zip "12345" and city "Springfield" give "Main St
        // 5\n12345 Springfield"; an empty street gives only "12345 Springfield".
        return if (TextUtils.isEmpty(street)) {
            trimmedZipAndCity
        } else if (TextUtils.isEmpty(trimmedZipAndCity)) {
            street
        } else {
            "$street\n$trimmedZipAndCity"
        }
    }
}
