/*
 * Tests the store finder below the UI. StoreFinderInteractor reads a mall's stores through the
 * shopping location repository and a real MallDetailApiImpl talking to MockWebServer,
 * ShoppingLocationToMarkerViewModelMapper turns each store into a MarkerViewModel, and
 * StickToNearbyClusterBuilder with the cluster mapper merges stores lying close together. Every
 * other collaborator is a java.lang.reflect.Proxy from fake() that answers by method name. The
 * schedulers are trampolines, so each Rx chain runs on the calling thread and blockingGet or
 * test() see its final result. The user location is a mutable field that the LocationHelper fake
 * reads on every call, so a test can clear it before the chain runs.
 */
package com.taltatia.zenrorix.storefinder

import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.LocationNotSetException
import com.taltatia.common.location.UserLocation
import com.taltatia.common.network.BasicConfigWrapper
import com.taltatia.common.network.HttpClientBuilder
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.common.utils.ValidityFormatter
import com.taltatia.common.utils.BrochureViewStatsSettings
import com.taltatia.zenrorix.api.TestHttpClients
import com.taltatia.zenrorix.api.destinations.DestinationsApi
import com.taltatia.zenrorix.api.last_page.LastPageBrochuresApi
import com.taltatia.zenrorix.api.mall_details.MallDetailApiImpl
import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApi
import com.taltatia.zenrorix.api.portal.PortalApi
import com.taltatia.zenrorix.api.publisher.PublisherApi
import com.taltatia.zenrorix.api.store_details.StoreDetailApiImpl
import com.taltatia.zenrorix.api.v2.ContentApiV2
import com.taltatia.zenrorix.favorites.data.SimpleFavorable
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.brochures.BrochuresRepositoryImpl
import com.taltatia.zenrorix.repository.brochures.ImageMapper
import com.taltatia.zenrorix.repository.brochures.LastPageBrochurePreviewMapper
import com.taltatia.zenrorix.repository.brochures.LastPageBrochureV2Mapper
import com.taltatia.zenrorix.repository.brochures.PremiumPanelSimilarBrochureV2Mapper
import com.taltatia.zenrorix.repository.brochures.StoreBrochurePreviewMapper
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocationRepository
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocationRepositoryImpl_Factory
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.storefinder.clustering.StickToNearbyClusterBuilder
import com.taltatia.zenrorix.tracking.BrochureImpressionGenerateUseCase
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The store finder lists a mall's stores through its interactor and the app's repository and REST
 * client (against a MockWebServer), and turns each into a map marker; stores close together share
 * one cluster marker.
 */
@RunWith(RobolectricTestRunner::class)
class StoreFinderMarkersTest {

    private val server = MockWebServer()
    /**
     * Both pools run work right away on the calling thread, in order, so no test has to wait for
     * another thread.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun io() = Schedulers.trampoline()
        override fun ui() = Schedulers.trampoline()
    }
    /**
     * The fake reads this field on each getUserLocation call, so setting it to null later in a
     * test still takes effect. With null, the interactor fails with LocationNotSetException.
     */
    private var userLocation: UserLocation? = UserLocation(52.52, 13.40)
    /**
     * getPrettyDistanceToLocation answers "1.2 km" whatever points it gets. Every other method
     * answers null, or false where it returns a primitive boolean.
     */
    private val locationHelper = fake(LocationHelper::class.java) { name ->
        when (name) {
            "getUserLocation" -> userLocation
            "getPrettyDistanceToLocation" -> "1.2 km"
            else -> null
        }
    }
    /**
     * The MallsAndStoresApi is a fake answering null, so the mall detail request is the only one
     * that reaches the server.
     */
    private val interactor = StoreFinderInteractor(
        ShoppingLocationRepositoryImpl_Factory.newShoppingLocationRepositoryImpl(fake(MallsAndStoresApi::class.java),
            MallDetailApiImpl(TestHttpClients.urls(server), HttpClientBuilder { OkHttpClient() })),
        fake(BrochuresRepository::class.java), locationHelper, schedulers)
    /**
     * The mapper shares the same locationHelper, which is how each marker gets the user position
     * and the distance text.
     */
    private val markers = ShoppingLocationToMarkerViewModelMapper(locationHelper, fake(ValidityFormatter::class.java),
        fake(BrochureViewStatsSettings::class.java), fake(ApptimizeWrapper::class.java))

    @After
    fun tearDown() = server.shutdown()

    /**
     * Each enqueued response answers exactly one request. Store 5 has a street, two brochures and
     * showTitle. Store 6 has an empty street, no brochures, empty logo and marker URLs, and no
     * showTitle field.
     */
    private fun mallWithTwoStores() = server.enqueue(MockResponse().setHeader("Content-Type", "application/json")
        .setBody("""{"stores":[
            {"id":5,"lat":52.5,"lng":13.4,"street":"Main 1","city":"Berlin","zip":"10115","publisherId":77,
             "publisherName":"Grocer","title":"Mitte","brochureCount":2,"publisherType":"RETAILER","showTitle":true,
             "largeLogoUrl":"http://localhost:1/logo.png","markerHighResUrl":"http://localhost:1/m.png",
             "additionalInformation":"1st floor","telNumber":"030 1","openingHoursDetail":{"status":"open"}},
            {"id":6,"lat":52.6,"lng":13.5,"street":"","city":"Potsdam","zip":"14467","publisherId":78,
             "publisherName":"Drugstore","title":"Centre","brochureCount":0,"publisherType":"RETAILER",
             "largeLogoUrl":"","markerHighResUrl":"","additionalInformation":"","openingHoursDetail":{}}]}"""))

    @Test
    fun storesOfAMallBecomeMarkers() {
        mallWithTwoStores()

        // Each store the interactor emits is mapped to a marker, and the markers are gathered into
        // one list in emission order.
        val result = interactor.getStoresForMall(9).map(markers::map).toList().blockingGet()

        // 9 is the mall id. The query carries the user location rather than a store's, with 13.40
        // written as 13.4, and asks for no opening hours.
        assertEquals("/portal/api/shoppingLocation/mallDetails/v1.0/9?provideOpeningHours=false&lat=52.52&lng=13.4",
            server.takeRequest().path)
        // Each modelId is "STORE" followed by the store id, in the order the server listed the
        // stores.
        assertEquals(listOf("STORE5", "STORE6"), result.map { it.modelId })
        val first = result[0]
        // With showTitle true, the title joins publisherName and title: "Grocer" + "Mitte".
        assertEquals("Grocer Mitte", first.title)
        // The address is the street, then a newline, then the zip and city.
        assertEquals("Main 1\n10115 Berlin", first.address)
        assertEquals("1.2 km", first.prettyDistance)
        // brochureCount 2 makes isHasOffers true.
        assertTrue(first.isHasOffers)
        // The favorable is keyed by publisherType and by publisherId as a string.
        assertEquals(SimpleFavorable("RETAILER", "77"), first.favorable)
        // userLat comes from the location helper (52.52), not from the store's own latitude of
        // 52.5.
        assertEquals(52.52, first.userLat, 0.0)
    }

    @Test
    fun markerTitleAddressAndOffersFollowTheStoreData() {
        mallWithTwoStores()

        val second = interactor.getStoresForMall(9).map(markers::map).toList().blockingGet()[1]

        assertEquals("the title is shown only when the store asks for it", "Drugstore", second.title)
        // With an empty street, the address is only the zip and city, with no leading newline.
        assertEquals("14467 Potsdam", second.address)
        // brochureCount 0 gives no offers.
        assertEquals(false, second.isHasOffers)
    }

    @Test
    fun noKnownLocationGivesNoMarker() {
        mallWithTwoStores()
        // This is set after the response is enqueued but before the chain runs, and the fake reads
        // it at call time.
        userLocation = null

        // The LocationNotSetException reaches the subscriber as an error signal instead of being
        // thrown from the call.
        interactor.getStoresForMall(9).map(markers::map).toList().test().assertError(LocationNotSetException::class.java)
    }

    @Test
    fun aStoresBrochuresLoadWithoutAKnownLocation() {
        // An empty brochure list is the answer to the store details request.
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("""{"brochureList":[]}"""))
        userLocation = null
        val images = fake(ImageMapper::class.java)
        // Among the repository's collaborators, only StoreDetailApiImpl is real and talks to the
        // server; the other collaborators are fakes.
        val brochures = BrochuresRepositoryImpl(fake(ContentApiV2::class.java), fake(PortalApi::class.java), fake(DestinationsApi::class.java),
            fake(ApptimizeWrapper::class.java), fake(LastPageBrochuresApi::class.java), fake(InstallationManager::class.java),
            fake(BasicConfigWrapper::class.java), StoreDetailApiImpl(TestHttpClients.urls(server), HttpClientBuilder { OkHttpClient() }),
            fake(PublisherApi::class.java), LastPageBrochureV2Mapper(images, ""), StoreBrochurePreviewMapper(),
            LastPageBrochurePreviewMapper(images), PremiumPanelSimilarBrochureV2Mapper(images, ""))

        // The shopping location repository is a fake here, so only the brochure path is exercised.
        StoreFinderInteractor(fake(ShoppingLocationRepository::class.java), brochures, locationHelper, schedulers)
            .getBrochuresForStore(5).test().assertComplete()
        // The store details request carries no lat or lng, unlike the mall request, which is why
        // it still goes out with no known location.
        assertEquals("/portal/api/shoppingLocation/storeDetails/v1.0/5?provideOpeningHours=false", server.takeRequest().path)
    }

    @Test
    fun storesWithinTheClusterDistanceShareOneClusterMarker() {
        mallWithTwoStores()
        val stores = interactor.getStoresForMall(9).map(markers::map).toList().blockingGet()
        val clusterMarkers = ClusterMarkerViewModelToMarkerViewModelMapper(locationHelper,
            fake(ValidityFormatter::class.java), fake(BrochureViewStatsSettings::class.java), fake(ApptimizeWrapper::class.java))
        // Each call builds new clusters for the given distance in metres, adding the stores in the
        // server's order and mapping every cluster back to a marker.
        fun clustered(meters: Double) = StickToNearbyClusterBuilder<MarkerViewModel>(meters)
            .apply { stores.forEach { cluster(it) } }.build().map(clusterMarkers::map)

        // The stores lie 0.1° apart in both latitude and longitude: about 11.1 km north and 6.8 km
        // east at this latitude, so √(11.1² + 6.8²) ≈ 13 km. That is over 1000 m, so each
        // single-store cluster maps back to a marker equal to the store's own.
        assertEquals("13 km apart: each store keeps its own marker", stores, clustered(1000.0))
        // 20000 m is more than the 13 km between the stores, so single() requires that exactly one
        // marker is left.
        val cluster = clustered(20000.0).single()
        assertEquals(MarkerViewModel.Type.CLUSTER, cluster.type)
        assertEquals(stores, cluster.clusteredItems)
        // The cluster shows store 5's address, the first store added.
        assertEquals("Main 1\n10115 Berlin", cluster.address)
        // isHasOffers is true here, with store 5 having two brochures.
        assertTrue(cluster.isHasOffers)
    }

    @Test
    fun aFavoriteChangeBeforeAnyStoreIsChosenLeavesTheStarInSync() {
        mallWithTwoStores()
        val store = interactor.getStoresForMall(9).map(markers::map).toList().blockingGet()[0]
        // This subject stands in for the favourites change stream. Each onNext makes the presenter
        // check the star again.
        val changes = PublishSubject.create<String>()
        val shown = mutableListOf<String>()
        // Every interactor method answers an empty Flowable, so no stores are loaded by the
        // presenter itself.
        val presenter = StoreFinderPresenter(fake(StoreFinderContract.Interactor::class.java) { Flowable.empty<Any>() }, locationHelper,
            fake(FavoriteRepository::class.java) { name ->
                when (name) { "getFavoriteChangeObservable" -> changes; "isFavorited" -> Single.just(true); else -> null }
            }, schedulers,
            TrackBrochureImpressionUseCase(fake(TrackingEventNotifier::class.java), fake(ShoppingListRepository::class.java), BrochureImpressionGenerateUseCase()),
            BrochurePreviewToStoreBrochureViewModelMapper(fake(ValidityFormatter::class.java), fake(BrochureViewStatsSettings::class.java)), markers,
            ClusterMarkerViewModelToMarkerViewModelMapper(locationHelper, fake(ValidityFormatter::class.java), fake(BrochureViewStatsSettings::class.java), fake(ApptimizeWrapper::class.java)))
        // The view fake records the name of every method called on it, in order, and answers null.
        presenter.onCreate(fake(StoreFinderContract.View::class.java) { name -> shown.add(name).let { null } },
            MallsAndStoresApi.Filter(MallsAndStoresApi.FilterMode.NONE, "0"))
        presenter.onViewCreated()

        // This change arrives before any store has been chosen.
        changes.onNext("a favorite added on another screen")
        presenter.onShoppingLocationFromSheetClicked(store)
        // Calls made during setup and selection are dropped, so only the reaction to the next
        // change is compared.
        shown.clear()
        // isFavorited answers true, so the star is expected to be filled.
        changes.onNext("the store's star tapped")

        // Exactly these two view calls, in this order, are expected for the second change.
        assertEquals(listOf("revealFavoriteStar", "showFilledStar"), shown)
    }

    /**
     * This makes a proxy for an interface whose answer is chosen by method name alone. A null
     * answer falls back to false for a primitive boolean return and to null for everything else,
     * including equals, hashCode and toString.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T
}
