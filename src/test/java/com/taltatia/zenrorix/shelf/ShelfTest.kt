/*
 * Builds ShelfPresenter over the real ShelfInteractor, BrochureShelfMapper and shopping-list use
 * cases, with every other collaborator a reflection proxy made by fake(). Brochure data is written
 * as JSON, parsed by Gson into ShelfNetworkResponseV2 and returned as Singles by the repository
 * fake, which logs each call in requests; whatever the presenter shows lands in
 * RecordingView.shown and every tracked event in events. Both schedulers are trampolines, so a
 * load chain finishes inside open() or a presenter call and the assertions right after it see the
 * final state. The last tests drive the mapper, ShelfTabPresenterImpl and
 * PremiumExperiencePresenterImpl directly.
 */
package com.taltatia.zenrorix.shelf

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.taltatia.common.location.LocationFormatter
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.UserLocation
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.common.utils.DeviceUtils
import com.taltatia.zenrorix.abtest.ApptimizeContract
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.api.destinations.shelf.response.ShelfNetworkResponseV2
import com.taltatia.zenrorix.api.images.ImageUrlMapperImpl
import com.taltatia.zenrorix.api.images.ScreenDensity
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus
import com.taltatia.zenrorix.repository.brochures.BrochureShelfMapper
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.brochures.PublisherIdToPublisherLogoUrlMapper
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.settings.FilterAndSortingSettings
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase
import com.taltatia.zenrorix.tracking.BrochureImpressionGenerateUseCase
import com.taltatia.zenrorix.tracking.events.FavoriteOptIn
import com.taltatia.zenrorix.tracking.events.ShelfLoadedFromApi
import com.taltatia.zenrorix.tracking.events.ShelfLoadedFromCache
import com.taltatia.zenrorix.tracking.events.ShelfViewLoadEndedWithError
import com.taltatia.zenrorix.api.destinations.shelf.response.SeasonalShelfNetworkResponse
import com.taltatia.zenrorix.api.publisher.response.SeasonalityApiResponse
import com.taltatia.zenrorix.navigation.home.BottomNavigationSection
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferEngagementUseCase
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferImpressionUseCase
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.repository.seasonality.SeasonalityRepository
import com.taltatia.zenrorix.repository.seasonality.SeasonalityUseCase
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.shelf.events.SeasonalShelfImpression
import com.taltatia.zenrorix.shoppinglist.domain.usecase.AddShoppingListItemUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.CheckItemUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.DeleteShoppingListItemUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase
import com.google.android.material.tabs.TabLayout
import com.taltatia.zenrorix.navigation.home.HomeSectionsProvider
import com.taltatia.zenrorix.repository.offers.model.Deal
import com.taltatia.zenrorix.repository.offers.model.DealType
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.repository.offers.model.Price
import com.taltatia.zenrorix.shelf.premium_experience.PremiumExperiencePresenter
import com.taltatia.zenrorix.shelf.premium_experience.PremiumExperiencePresenterImpl
import com.taltatia.zenrorix.shelf.premium_experience.PremiumOfferModel
import com.taltatia.zenrorix.tracking.events.premium_experience.PremiumExperienceBrochureImpression
import com.taltatia.zenrorix.util.price.PriceFormatterImpl
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The shelf as the graph wires it (presenter, interactor, mapper), over a brochure repository
 * that answers from JSON, recording what the view shows and which events are tracked.
 */
@RunWith(RobolectricTestRunner::class)
class ShelfTest {

    /** An interface whose listed methods answer; every other method returns null. */
    private inline fun <reified T> fake(vararg answers: Pair<String, (Array<out Any?>) -> Any?>): T {
        val byName = answers.toMap()
        // The handler matches by method name only, so overloads share one answer, and args is null
        // for methods without parameters. Unlisted methods get null, which a proxy cannot unbox
        // for a primitive return type, so such methods must be listed if the code under test calls
        // them.
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            byName[method.name]?.invoke(args ?: emptyArray())
        } as T
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Real storage shared by the presenter, the interactor and the ZenrorixApptimizeProvider
     * instances; tests write experiment variables and the opt-out flag here for the code under
     * test to read.
     */
    private val settings = SharedPreferencesStorage(context)
    private val events = mutableListOf<TrackingEvent>()
    /**
     * Records each event in order; its observables emit nothing.
     */
    private val notifier = object : TrackingEventNotifier {
        override fun notifyEvent(event: TrackingEvent) {
            events.add(event)
        }

        override fun getEventObservable(): Observable<TrackingEvent> = Observable.never()

        override fun getUIEventObservable(): Observable<TrackingEvent> = Observable.never()
    }
    /**
     * Trampoline schedulers run each task on the calling thread, which makes the Rx chains in
     * these tests synchronous.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun ui(): Scheduler = Schedulers.trampoline()
    }
    /**
     * Read by the fake getUserLocation on every call, so changing it affects presenters that load
     * afterwards; null stands for an unknown location.
     */
    private var location: UserLocation? = UserLocation(52.5, 13.4)
    /**
     * Each Favorable given to privacyAwareToggleFavorite, taken from its second argument.
     */
    private val toggled = mutableListOf<Favorable>()
    /**
     * One entry per repository load, as source, sorting and coordinates, for example "cache NEARBY
     * 52.5,13.4".
     */
    private val requests = mutableListOf<String>()

    /**
     * One shelf entry as JSON. A null adFormat is written as a JSON null, any other value quoted;
     * distance goes in unquoted, so passing "NaN" gives a bare NaN token, which Gson's lenient
     * fromJson accepts.
     */
    private fun brochure(id: Long, publisherId: Long, adFormat: String? = null, distance: String = "1.2") = """
        {"placement":"ad_placement__shelf_sort_distance","adFormat":${adFormat?.let { "\"$it\"" }},"content":{
          "id":$id,"title":"Week $id","validFrom":"2026-12-14T00:00:00","validUntil":"2026-12-20T00:00:00",
          "publishedFrom":"2026-12-13T00:00:00","publishedUntil":"2026-12-20T00:00:00","type":"BROCHURE",
          "pageCount":8,"publisher":{"id":$publisherId,"name":"Grocer $publisherId","type":"RETAILER"},
          "brochureImage":"http://localhost:1/b$id.png",
          "badges":[{"name":"new","position":"tag_left","images":[{"url":"http://localhost:1/new.png","type":"png"}]}],
          "distance":$distance,"hideValidityDate":false}}"""

    /**
     * Wraps the entries into a one-page response whose totalElements equals the number of entries;
     * with no entries it is an empty shelf.
     */
    private fun shelf(vararg brochures: String) = Gson().fromJson("""{"_embedded":{"contents":[${brochures.joinToString(",")}]},
        "_links":{"first":{},"self":{"href":"x"},"next":{},"last":{}},"page":{"size":20,"totalElements":${brochures.size},"totalPages":1,"number":0}}""",
        ShelfNetworkResponseV2::class.java)

    /**
     * Each load is logged and answered with the given Single as it is, so Single.never() leaves
     * that stage pending and Single.error() makes it fail.
     */
    private fun repository(cache: Single<ShelfNetworkResponseV2>, fresh: Single<ShelfNetworkResponseV2>) = fake<BrochuresRepository>(
        "loadShelfBrochuresFromCacheV2" to { args -> requests.add("cache ${args[0]} ${args[1]},${args[2]}"); cache },
        "loadShelfBrochuresV2" to { args -> requests.add("api ${args[0]} ${args[1]},${args[2]}"); fresh }
    )

    /**
     * Shared by the presenter wiring and by the card and premium tests, which call map directly.
     */
    private val mapper = BrochureShelfMapper(PublisherIdToPublisherLogoUrlMapper(context),
        ImageUrlMapperImpl(false, ScreenDensity.values().first(), 1080), LocationFormatter(context),
        "icon_448x314", 2, 1080, 480)

    /**
     * By default the bottom navigation emits nothing and the seasonality Single does not answer,
     * so a test that wants the seasonal shelf passes both.
     */
    private fun presenter(repository: BrochuresRepository,
                          bottomNavigation: Observable<BottomNavigationEventBus.Event> = Observable.never(),
                          seasonality: Single<SeasonalityApiResponse> = Single.never()): ShelfPresenter {
        // Proxies with no answers: every call on them returns null.
        val shoppingList = fake<ShoppingListRepository>()
        val offers = fake<OffersRepository>()
        // The real toggle use case, assembled from real add, check and delete use cases over the
        // same fakes.
        val toggle = ToggleAddItemToShoppingListUseCase(repository, offers, shoppingList,
            AddShoppingListItemUseCase(shoppingList, repository, offers, schedulers, notifier,
                CheckItemUseCase(shoppingList, repository, schedulers, notifier, settings)),
            DeleteShoppingListItemUseCase(shoppingList, repository, schedulers, notifier), schedulers)
        // getUserLocation reads the location field when called, the favourite toggle only records,
        // the device counts as a smartphone, and the seasonal image function picks the first value
        // of the map it is given.
        val interactor = ShelfInteractor(
            fake<LocationHelper>("getUserLocation" to { location }),
            repository,
            fake<FavoriteRepository>("privacyAwareToggleFavorite" to { args -> toggled.add(args[1] as Favorable) }),
            fake<DeviceUtils>("isSmartphone" to { true }),
            ZenrorixApptimizeProvider(settings), offers, mapper, schedulers, toggle, fake(), fake(),
            "icon_448x314", SeasonalShelfMapper({ images -> images.values.first() }, "icon_448x314"),
            SeasonalityUseCase(fake<SeasonalityRepository>("getSeasonality" to { seasonality }), schedulers))
        // Created but never fed, so the presenter receives no location change.
        val locationChanges = BehaviorSubject.create<Notification<UserLocation>>()
        // Starts with NEARBY sorting, which is why the first requests carry that sorting.
        return ShelfPresenter(2, FilterAndSortingSettings.Sorting.NEARBY.id, interactor, notifier, settings,
            fake<LocationHelper>("getUserLocationChangeObservable" to { locationChanges }),
            fake<HomeSectionEventBus>("getHomeSectionNavigationObservable" to { Observable.never<Any>() },
                "getHomeExtrasUpdatedObservable" to { Observable.never<Any>() }),
            fake<BottomNavigationEventBus>("getBottomSectionNavigationObservable" to { bottomNavigation }),
            schedulers, fake(), ZenrorixApptimizeProvider(settings), fake(), fake(),
            TrackBrochureImpressionUseCase(notifier, shoppingList, BrochureImpressionGenerateUseCase()),
            TrackOfferImpressionUseCase(notifier, shoppingList), TrackOfferEngagementUseCase(notifier, shoppingList),
            fake())
    }

    /**
     * Appends one marker per call so a test can assert the exact sequence; brochure lists are
     * recorded as their ids, the seasonal shelf as the object itself.
     */
    private class RecordingView(private val activity: Activity) : ShelfContract.View {
        val shown = mutableListOf<Any>()
        override fun showLoading() { shown.add("loading") }
        override fun showBrochures(brochures: List<ShelfBrochureViewModel>) { shown.add(brochures.map { it.getId() }) }
        override fun showSeasonalShelf(seasonalShelf: SeasonalShelf) { shown.add(seasonalShelf) }
        override fun showEmptyView() { shown.add("empty") }
        override fun showErrorView() { shown.add("error") }
        override fun showLocationMissing() { shown.add("no location") }
        override fun showOptedOutMessage(favorable: Favorable) { shown.add("opted out") }
        override fun showStoresWithBrochure(brochureId: Long, publisherName: String) { shown.add("stores $brochureId") }
        override fun showMallLocation(mallId: Long) { shown.add("mall $mallId") }
        override fun scrollToTop() { shown.add("top") }
        /**
         * Robolectric builds this activity without running any lifecycle step.
         */
        override fun getActivity(): Activity = activity
    }

    /**
     * The view is set before init so everything init shows is recorded.
     */
    private fun open(presenter: ShelfPresenter): RecordingView {
        val view = RecordingView(Robolectric.buildActivity(Activity::class.java).get())
        presenter.setView(view)
        presenter.init()
        return view
    }

    @Test
    fun shelfShowsTheCachedThenTheFreshBrochuresNearTheUser() {
        // The cache holds brochure 1, the API brochures 1 and 2.
        val view = open(presenter(repository(Single.just(shelf(brochure(1, 10))),
            Single.just(shelf(brochure(1, 10), brochure(2, 20))))))

        // One loading marker, then the cached list, then the fresh one.
        assertEquals(listOf("loading", listOf(1L), listOf(1L, 2L)), view.shown)
        assertEquals(listOf("cache NEARBY 52.5,13.4", "api NEARBY 52.5,13.4"), requests)
        // Each load event carries the size of its shelf: 1 from the cache, 2 from the API.
        assertEquals(listOf(1, 2), events.filterIsInstance<ShelfLoadedFromCache>().map { it.size } +
            events.filterIsInstance<ShelfLoadedFromApi>().map { it.size })
    }

    @Test
    fun aFailingCacheIsSkippedAndTheSortingReloadsFromTheTop() {
        val presenter = presenter(repository(Single.error(IllegalStateException("no cache")), Single.just(shelf(brochure(3, 30)))))
        val view = open(presenter)

        // Choosing the same sorting twice yields one scroll to the top and one extra list.
        presenter.onSortingSelected(FilterAndSortingSettings.Sorting.NEW)
        presenter.onSortingSelected(FilterAndSortingSettings.Sorting.NEW)

        // The failing cache shows nothing: the first list comes from the API, and no error marker
        // appears.
        assertEquals(listOf("loading", listOf(3L), "top", listOf(3L)), view.shown)
        assertEquals("api NEW 52.5,13.4", requests.last())
        // Four requests in all, the last one the API call for NEW.
        assertEquals(4, requests.size)
    }

    @Test
    fun missingLocationEmptyShelfAndFailureEachShowTheirScreen() {
        // With no location the shelf shows its missing-location screen after loading.
        location = null
        val noLocation = open(presenter(repository(Single.never(), Single.never())))
        // Set only after the first presenter has loaded, since the location is read at call time.
        location = UserLocation(1.0, 2.0)
        // The experiment hides publisher 10, so this shelf ends up empty.
        settings.saveStringSetValue(ApptimizeContract.Variable.PUBLISHER_HIDE_IDS.getName(), setOf("10"))
        val empty = open(presenter(repository(Single.just(shelf()), Single.just(shelf(brochure(1, 10))))))
        // An empty cache followed by a failing API call ends in the error view.
        val failed = open(presenter(repository(Single.just(shelf()), Single.error(IllegalStateException("offline")))))

        assertEquals(listOf("loading", "no location"), noLocation.shown)
        assertEquals(listOf("loading", "empty"), empty.shown)
        assertEquals(listOf("loading", "error"), failed.shown)
        // The three screens add up to three ShelfViewLoadEndedWithError events.
        assertEquals(3, events.filterIsInstance<ShelfViewLoadEndedWithError>().size)
    }

    @Test
    fun anOptedOutUserIsAskedBeforeAFavouriteChanges() {
        // Both loads stay pending, so the shelf adds nothing after its loading marker.
        val presenter = presenter(repository(Single.never(), Single.never()))
        val view = open(presenter)
        val favorable = object : Favorable {
            override val favoriteType = "RETAILER"
            override val favoriteValue = "10"
        }
        // Written after open; the presenter reads it when the button is clicked.
        settings.saveBooleanValue("isOptedOut", true)

        // While opted out the click only shows the message; no favourite is toggled.
        presenter.onFavoriteButtonClicked(favorable)
        assertEquals("opted out", view.shown.last())
        assertTrue(toggled.isEmpty())

        // Opting in toggles the pending favourite, clears the flag (read with a default of true,
        // so a missing value fails too) and tracks the opt-in.
        presenter.onOptInClicked(favorable)
        assertEquals(listOf(favorable), toggled)
        assertFalse(settings.readBooleanValue("isOptedOut", true))
        assertTrue(events.contains(FavoriteOptIn(true)))
    }

    @Test
    fun theSeasonalSectionShowsTheCampaignShelfOnlyWhileItsCampaignRuns() {
        // Stores the seasonal shelf experiment variable as 1 before the presenter is built.
        settings.saveIntValue(ApptimizeContract.Variable.SEASONAL_SHELF.getName(), 1)
        // A PublishSubject lets the test send navigation events after the shelf has loaded.
        val sections = PublishSubject.create<BottomNavigationEventBus.Event>()
        // Answers all three loads; the seasonal response holds campaign xmas with one brochure, 5,
        // whose placement is null.
        val seasonalRepository = fake<BrochuresRepository>(
            "loadShelfBrochuresFromCacheV2" to { Single.just(shelf(brochure(1, 10))) },
            "loadShelfBrochuresV2" to { Single.just(shelf(brochure(1, 10))) },
            "loadShelfBrochuresForSeasonality" to { Single.just(Gson().fromJson("""{"campaignInfo":{"campaignId":"xmas",
                "image":{"phone":{"url":"http://localhost:1/phone.png"},"tablet":{"url":"http://localhost:1/tablet.png"}}},
                "brochures":[{"placement":null,"adFormat":null,"content":{"id":5,"title":"Xmas","pageCount":4,
                "validFrom":"a","validUntil":"b","publishedFrom":"c","publishedUntil":"d","contentId":"c5",
                "brochureImage":"http://localhost:1/x.png","publisher":{"id":50,"displayName":"Toys"}}}]}""",
                SeasonalShelfNetworkResponse::class.java)) })
        // The seasonality response names the same campaign, with a range that encloses the current
        // time.
        val view = open(presenter(seasonalRepository, sections, Single.just(Gson().fromJson(
            """{"campaignId":"xmas","startDate":"2020-01-01 00:00:00","endDate":"2099-01-01 00:00:00"}""",
            SeasonalityApiResponse::class.java))))

        // Visiting the seasonal section makes the presenter show the seasonal shelf.
        sections.onNext(BottomNavigationEventBus.Event(BottomNavigationEventBus.Type.VISIT, BottomNavigationSection.SEASONAL_SHELF))

        val seasonal = view.shown.last() as SeasonalShelf
        assertEquals("http://localhost:1/phone.png", seasonal.bannerUrl)
        assertEquals(listOf(5L), seasonal.brochures.map { it.getId() })
        // The null placement from the response is replaced by the seasonal placement.
        assertEquals("ad_placement__shelf_seasonal", seasonal.brochures[0].getPlacement())
        assertTrue(events.any { it is SeasonalShelfImpression })

        // Visiting the regular section shows the regular shelf again.
        sections.onNext(BottomNavigationEventBus.Event(BottomNavigationEventBus.Type.VISIT, BottomNavigationSection.SHELF))
        assertEquals(listOf(1L), view.shown.last())
    }

    @Test
    fun shelfCardsCarryPreviewWidthPremiumLogoBadgesAndDistance() {
        // Calls the mapper directly on the parsed entries, without the presenter.
        val regular = mapper.map(shelf(brochure(1, 10)).embedded.contents[0])
        // A premium ad format together with the NaN distance.
        val premium = mapper.map(shelf(brochure(2, 20, "ad_format__brochure_premium", "NaN")).embedded.contents[0])

        assertEquals("http://localhost:1/b1.png?impolicy=mobile-thumb&imwidth=540", regular.getBrochurePreviewImageUrl())
        // Without an adFormat the card gets the cover format and no publisher icon.
        assertEquals("ad_format__brochure_card_cover", regular.getFormat())
        assertNull(regular.getPublisherIconUrl())
        assertEquals(listOf("tag_left" to "http://localhost:1/new.png"), regular.getBadges().map { it.position to it.url })
        // The expected text comes from the same LocationFormatter, so the check does not fix a
        // locale-dependent string.
        assertEquals(LocationFormatter(context).getPrettyDistance(1.2), regular.getLocationInfo())

        // The premium entry gets a publisher logo with its own image policy, and its NaN distance
        // leaves no location info.
        assertTrue(premium.isPremiumRetailer())
        assertTrue(premium.getPublisherIconUrl()!!.contains("impolicy=android-publisher-logo"))
        assertNull(premium.getLocationInfo())
    }

    @Test
    fun everyNewShelfTabViewGetsAPagerKeepingAllSectionsAlive() {
        val presenter = ShelfTabPresenterImpl(HomeSectionsProvider(context), ZenrorixApptimizeProvider(settings))
        val setups = mutableListOf<Pair<Int, Int>>()
        val view = object : ShelfTabContract.View {
            override fun setupPagerView(sectionsCount: Int, selectedShelfSectionIndex: Int) {
                setups.add(sectionsCount to selectedShelfSectionIndex)
            }
        }
        // Expected values are derived from the provider: one tab fewer than its sections, and the
        // scrollable tab mode from four sections up, otherwise fixed.
        val sections = HomeSectionsProvider(context).sections.size
        // The presenter is expected to pass this mode constant as the view's second argument.
        val mode = if (sections >= 4) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED

        presenter.setView(view)
        presenter.init()
        // A second init sets the pager up again with the same values, which the two identical
        // pairs check.
        presenter.init()

        assertEquals(listOf(sections - 1 to mode, sections - 1 to mode), setups)
    }

    @Test
    fun thePremiumCardShowsPricedOffersAndTracksItsImpression() {
        // A sales-price deal of 1.99 EUR.
        val deal = Deal(DealType.SALES_PRICE, "", "", null, false, null, Price("EUR", "1,99 €", 1.99))
        val offer = Offer("o1", 2, 3, "Apples", null, "http://localhost:1/o1.png", emptyList(), 20, "Grocer 20", "",
            emptyList(), 0.0, 0.0, 0.0, 0.0, emptyList(), listOf(deal), emptyList(), emptyList(), null, null, null, false)
        // Only o1 counts as already on the shopping list.
        val shoppingList = fake<ShoppingListRepository>("isOfferItemAdded" to { args -> Single.just(args[0] == "o1") })
        // o1 with its deal, and a copy o2 without deals.
        val offers = fake<OffersRepository>("loadBrochureOffers" to { Single.just(listOf(offer, offer.copy(id = "o2", deals = emptyList()))) })
        val repository = repository(Single.never(), Single.never())
        // The trampoline schedulers make bind deliver its offers before it returns.
        val presenter = PremiumExperiencePresenterImpl(offers, shoppingList, settings, PriceFormatterImpl(context),
            ImageUrlMapperImpl(false, ScreenDensity.values().first(), 1080),
            ToggleAddItemToShoppingListUseCase(repository, offers, shoppingList,
                AddShoppingListItemUseCase(shoppingList, repository, offers, schedulers, notifier,
                    CheckItemUseCase(shoppingList, repository, schedulers, notifier, settings)),
                DeleteShoppingListItemUseCase(shoppingList, repository, schedulers, notifier), schedulers),
            notifier, schedulers)
        // One entry per showOffers call; hideOffers would add an empty list.
        val shown = mutableListOf<List<PremiumOfferModel>>()
        presenter.setView(object : PremiumExperiencePresenter.View {
            override fun showOffers(offers: List<PremiumOfferModel>) { shown.add(offers) }
            override fun hideOffers() { shown.add(emptyList()) }
            override fun updateOffer(offer: PremiumOfferModel) {}
            override fun openBrochure(brochure: ShelfBrochureViewModel, page: Int, offerId: String?) {}
        })
        // A premium brochure with id 2 from publisher 20, which the impression must carry.
        val brochure = mapper.map(shelf(brochure(2, 20, "ad_format__brochure_premium")).embedded.contents[0])

        // Binding at shelf position 4 loads the offers and tracks the impression.
        presenter.bind(brochure, 4)

        // single() requires exactly one showOffers call, holding both offers in order.
        val (apples, pears) = shown.single()
        // o1's price is its formatted deal price; o2, without deals, has none.
        assertEquals(PriceFormatterImpl(context).formatPrice(1.99, "EUR"), apples.price)
        assertEquals(listOf(true, false), listOf(apples.isInShoppingList, pears.isInShoppingList))
        assertNull(pears.price)
        // Offer images get the small offer image policy.
        assertTrue(apples.imageUrl.contains("o1.png?impolicy=android-offer-small"))
        val impression = events.filterIsInstance<PremiumExperienceBrochureImpression>().single()
        // Brochure 2, position 4 from bind, publisher 20.
        assertEquals(listOf(2L, 4L, 20L), listOf(impression.brochureId, impression.shelfPosition.toLong(), impression.publisherId))
    }
}
