/*
 * Serves offer-carousel pages from destinationsApi through a Store5 memory cache; each distinct
 * request is reused for up to a minute, and cacheManager can empty the cache.
 */
package offercarousel

import com.taltatia.common.cache.CacheManager
import api.DestinationsApi
import offers.OfferCarouselOffers
import offers.OfferCarouselType
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.MemoryPolicy
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.impl.extensions.get
import kotlin.time.Duration.Companion.minutes

class OfferCarouselRepository(cacheManager: CacheManager, private val destinationsApi: DestinationsApi) {
    /**
     * Holds at most 20 keys; an entry expires one minute after being written, so the next get for
     * that key fetches again.
     */
    private val cache = StoreBuilder.from(
        Fetcher.of { request: OfferCarouselOffersRequest ->
            destinationsApi.fetchObleRel(request.lat, request.lng, request.page, request.size, request.offerCarouselType)
        }
    ).cachePolicy(
        MemoryPolicy.builder<OfferCarouselOffersRequest, OfferCarouselOffers>()
            .setMaxSize(20)
            .setExpireAfterWrite(1.minutes)
            .build()
    ).build()

    init {
        cacheManager.register {
            cache.clear()
        }
    }

    companion object {}

    /**
     * Cache key: data-class equality covers all five fields, so changing any one of them creates a
     * separate entry.
     */
    private data class OfferCarouselOffersRequest(
        val lat: Double,
        val lng: Double,
        val page: Int,
        val size: Int,
        val offerCarouselType: OfferCarouselType,
    )

    suspend fun fetchOffers(latitude: Double, longitude: Double, page: Int, size: Int, offerCarouselType: OfferCarouselType): Result<OfferCarouselOffers> =
        runCatching {
            cache.get(OfferCarouselOffersRequest(latitude, longitude, page, size, offerCarouselType))
        }
}
