/*
 * Builds ThemedLandingViewModel from its real use cases and mappers. The repository's
 * getThemeConfig is forwarded to a ThemedLandingPageApiImpl that talks to MockWebServer, and every
 * other collaborator is a proxy from fake(). Tracking events pass through a notifier fake that
 * appends them to events, so tests compare the exact sequence sent. Trampoline schedulers finish
 * each fetch before getThemeConfig returns its LiveData, so its value can be read at once. The
 * tests cover the campaign fetch and its caching, the seasonal shelf used when there is no
 * campaign, brochure click navigation, view tracking, and MediaInformationMapper's defaults.
 */
package com.taltatia.zenrorix.themedlanding

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.UserLocation
import com.taltatia.common.network.HttpClientBuilder
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.common.utils.DeviceUtils
import com.taltatia.common.utils.ValidityFormatter
import com.taltatia.common.utils.BrochureViewStatsSettings
import com.taltatia.zenrorix.repository.brochures.ImageMapper
import com.taltatia.zenrorix.api.TestHttpClients
import com.taltatia.zenrorix.api.restapi.RestApiManager
import com.taltatia.zenrorix.api.themed.ThemedLandingPageApiImpl
import com.taltatia.zenrorix.fabric.FabricWrapper
import com.taltatia.zenrorix.favorites.domain.usecase.GetFavoritesUseCase
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepository
import com.taltatia.zenrorix.repository.brochure_search.model.BrochureSearchResult
import com.taltatia.zenrorix.repository.brochure_search.model.SearchResult
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.search.BrochureGroupSearchResult
import com.taltatia.zenrorix.search.SearchResultToBrochureGroupVmMapper
import com.taltatia.zenrorix.themedlanding.domain.mapper.BrochureGroupVMToCustomShelfListModelMapper
import com.taltatia.zenrorix.themedlanding.domain.mapper.CampaignModelMapper
import com.taltatia.zenrorix.themedlanding.domain.mapper.MediaInformationMapper
import com.taltatia.zenrorix.themedlanding.domain.model.CampaignModel
import com.taltatia.zenrorix.themedlanding.domain.model.CustomShelfListModel
import com.taltatia.zenrorix.themedlanding.domain.model.NavigationEvent
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetDefaultThemeConfigUseCase
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetSeasonalShelfUseCase
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetSeasonalShelfUseCaseV2
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetThemeConfigUseCase
import com.taltatia.zenrorix.themedlanding.domain.usecase.TrackThemedLandingPageViewedUseCase
import com.taltatia.zenrorix.tracking.BrochureImpressionGenerateUseCase
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase
import com.taltatia.zenrorix.tracking.events.ThemedLandingPageExit
import com.taltatia.zenrorix.tracking.events.ThemedLandingPageViewed
import com.taltatia.zenrorix.tracking.MediaPackagesManager
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The themed landing page (ThemedLandingFragment's view model): a campaign's look comes from the
 * theme config service (a MockWebServer here), the seasonal shelf's from the app's resources; a
 * clicked brochure opens in the viewer, and viewing and leaving a campaign are tracked.
 */
@RunWith(RobolectricTestRunner::class)
class ThemedLandingTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    /**
     * All three pools run on the calling thread, so any LiveData the view model fills is set
     * before the call that filled it returns.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun io() = Schedulers.trampoline()
        override fun ui() = Schedulers.trampoline()
        override fun computation() = Schedulers.trampoline()
    }
    /**
     * Tracking events in the order they were sent, filled only by the notifier fake.
     */
    private val events = mutableListOf<TrackingEvent>()
    /**
     * Only notifyEvent is recorded, by its first argument. Every other notifier method falls
     * through to fake()'s defaults.
     */
    private val notifier = fake(TrackingEventNotifier::class.java) { name, args ->
        if (name == "notifyEvent") events.add(args[0] as TrackingEvent) else null
    }
    /**
     * The request path asserted below has no "/d/" prefix, so the base path given here does not
     * appear in the theme config request.
     */
    private val themedLandingPageApi = ThemedLandingPageApiImpl(HttpClientBuilder { OkHttpClient() }, server.url("/d/").toString())
    /**
     * Only getThemeConfig is forwarded, passing its first argument (the campaign id) to the real
     * API. Every other repository method answers fake()'s defaults.
     */
    private val repository = fake(BrochureSearchRepository::class.java) { name, args ->
        if (name == "getThemeConfig") themedLandingPageApi.getThemedLandingPageConfig(args[0] as String) else null
    }
    /**
     * The location LiveData never gets a value, so nothing is loaded because of a location change.
     */
    private val locationHelper = fake(LocationHelper::class.java) { name, _ ->
        if (name == "getUserLocationLiveData") MutableLiveData<UserLocation>() else null
    }
    /**
     * This one seasonal shelf use case is shared by the default theme config and the campaign
     * mapper.
     */
    private val seasonalShelf = GetSeasonalShelfUseCase(repository, BrochureGroupVMToCustomShelfListModelMapper(fake(ValidityFormatter::class.java), fake(BrochureViewStatsSettings::class.java), fake(ImageMapper::class.java)), locationHelper,
        SearchResultToBrochureGroupVmMapper(RestApiManager(TestHttpClients.urls(server), HttpClientBuilder { OkHttpClient() }), locationHelper),
        schedulers, MediaInformationMapper(), fake(ApptimizeWrapper::class.java))
    private val viewModel = ThemedLandingViewModel(
        GetDefaultThemeConfigUseCase(context, seasonalShelf,
            GetSeasonalShelfUseCaseV2(repository, BrochureGroupVMToCustomShelfListModelMapper(fake(ValidityFormatter::class.java), fake(BrochureViewStatsSettings::class.java), fake(ImageMapper::class.java)), locationHelper,
                SearchResultToBrochureGroupVmMapper(RestApiManager(TestHttpClients.urls(server), HttpClientBuilder { OkHttpClient() }), locationHelper),
                schedulers),
            fake(ApptimizeWrapper::class.java)),
        GetThemeConfigUseCase(repository, CampaignModelMapper(fake(DeviceUtils::class.java), seasonalShelf), schedulers,
            fake(FabricWrapper::class.java)),
        GetFavoritesUseCase(fake(FavoriteRepository::class.java)),
        fake(FavoriteRepository::class.java),
        TrackBrochureImpressionUseCase(notifier, fake(ShoppingListRepository::class.java), BrochureImpressionGenerateUseCase()),
        TrackThemedLandingPageViewedUseCase(notifier),
        notifier)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun campaignPageTakesItsLookFromTheThemeConfigOnceUntilReloaded() {
        // A single queued campaign response with three colours and the special foreground turned
        // on.
        server.enqueue(MockResponse().setBody("""{"campaignTitle":"Winter","backgroundColor":"#102030",
            "textColor":"#FFFFFF","cardBackgroundColor":"#203040","enableSpecialForeground":true}"""))

        // The second argument is false, so any config already held for "winter" may be reused.
        val config = viewModel.getThemeConfig("winter", false)

        assertEquals("/v1/themedLandingPage/winter", server.takeRequest().path)
        val campaign = config.value!!
        assertEquals("Winter", campaign.campaignTitle)
        assertEquals(listOf("#102030", "#FFFFFF", "#203040"), listOf(campaign.backgroundColor, campaign.textColor, campaign.cardBackgroundColor))
        assertTrue(campaign.enableSpecialForeground)
        // A named campaign is not the seasonal shelf.
        assertFalse(viewModel.isSeasonalShelf("winter"))
        // Asking again for "winter" without a reload returns the very same LiveData and sends no
        // request, as the request count checked below shows.
        assertSame(config, viewModel.getThemeConfig("winter", false))

        // The reload gets a 500.
        server.enqueue(MockResponse().setResponseCode(500))
        // A reload hands back a new LiveData rather than refilling the old one.
        val reloaded = viewModel.getThemeConfig("winter", true)
        assertNotSame(config, reloaded)
        // Two requests in total: the first fetch and the reload.
        assertEquals(2, server.requestCount)
        assertNull("a failed fetch shows the empty result", reloaded.value)
    }

    @Test
    fun withoutCampaignThePageIsTheSeasonalShelfInTheAppsColours() {
        // A null campaign id takes the default theme config, which already has a value when the
        // call returns.
        val campaign: CampaignModel = viewModel.getThemeConfig(null, false).value!!

        assertTrue(viewModel.isSeasonalShelf(null))
        assertEquals(context.getString(com.taltatia.zenrorix.R.string.seasonal_shelf_title), campaign.campaignTitle)
        // The seasonal shelf uses a fixed background colour that does not come from the server.
        assertEquals("#F5F0E6", campaign.backgroundColor)
        // The default look needs no server request.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun clickedBrochureOpensOnItsPageAndViewingTheCampaignIsTracked() {
        val opened = mutableListOf<NavigationEvent>()
        // With no lifecycle owner in this test, observeForever is used, and every navigation event
        // is collected.
        viewModel.navigationEvents.observeForever { opened.add(it) }

        // The click is on page 2 of brochure 7, which has a pageCount of 12.
        viewModel.onBrochureClick(brochure(brochureId = 7, page = 2))
        // "winter" becoming visible and then gone sends a viewed event and then an exit event.
        viewModel.onViewIsVisible("winter")
        viewModel.onViewIsGone("winter")
        // With a null campaign, becoming visible sends nothing, as the exactly two events expected
        // below show.
        viewModel.onViewIsVisible(null)

        val open = opened.single() as NavigationEvent.OpenBrochureEvent
        // The open event carries the brochure id, page and page count unchanged: 7, 2 and 12.
        assertEquals(listOf(7L, 2L, 12L), listOf(open.brochureId, open.page.toLong(), open.pageCount.toLong()))
        assertEquals(listOf(ThemedLandingPageViewed("winter"), ThemedLandingPageExit("winter")), events)
    }

    @Test
    fun seasonalArticlesAreMarkedAsSeasonalShelfMediaUnlessTheSearchGaveTheirOwn() {
        // Only the last two arguments, placement and adFormat, matter to the mapper here.
        fun result(placement: String?, adFormat: String?) = BrochureSearchResult(1, 1, 0, "", null, null, null, 3,
            placement, adFormat)
        // One OTHERS group with two results: the first has no placement or ad format of its own,
        // the second has both.
        val marked = MediaInformationMapper().map(SearchResult(listOf(BrochureGroupSearchResult(null, "OTHERS",
            listOf(result(null, null), result("own_placement", "own_format")), null))))

        val brochures = marked.brochureGroups.single().brochures
        // A result with no placement gets the seasonal shelf placement and ad format.
        assertEquals(MediaPackagesManager.PLACEMENT_SEASONAL_SHELF, brochures[0].placement)
        assertEquals(MediaPackagesManager.AD_FORMAT_SEASONAL_SHELF, brochures[0].adFormat)
        // A result that already has a placement and ad format keeps them.
        assertEquals("own_placement" to "own_format", brochures[1].placement to brochures[1].adFormat)
    }

    /**
     * Every field of a shelf brochure is fixed except its id and page. The page count is always
     * 12.
     */
    private fun brochure(brochureId: Long, page: Int) = CustomShelfListModel.BrochureSearchResultModel(
        brochureId = brochureId, publisherId = 3, publisherName = "Grocer", publisherType = "RETAILER",
        previewImageUrl = "http://localhost:1/p.png", validityText = "", isRead = false, page = page, pageCount = 12,
        positionInShelf = 0, sourcePlacement = null, sourceAdFormat = null, sourceFeature = "themed_landing_page",
        isDynamic = false, isPremiumRetailer = false)

    /**
     * Unlike the other fakes, this one answers equals, hashCode and toString by the proxy's
     * identity and type name, so a fake can be compared or hashed. answer gets the method name and
     * the arguments, with an empty array in place of null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> type.simpleName
                else -> answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                    // Unanswered methods with primitive return types get zeros or false, so the
                    // proxy never has to unbox a null.
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    java.lang.Double.TYPE -> 0.0
                    else -> null
                }
            }
        } as T
}
