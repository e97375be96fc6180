package com.taltatia.zenrorix.shelfv2.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.taltatia.common.location.LocationHelper
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.common.util.DeviceUtils
import com.taltatia.zenrorix.api.destinations.shelf.model.ContentResponseModel
import com.taltatia.zenrorix.api.destinations.shelf.model.ContentTopicNetworkModel
import com.taltatia.zenrorix.mvvm.Resource
import com.taltatia.zenrorix.mvvm.map
import com.taltatia.zenrorix.mvvm.toLiveData
import com.taltatia.zenrorix.mvvm.toLiveDataResource
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.brochures.ShelfBrochureItemMapper
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shelfv2.domain.mapper.CashbackOfferMapper
import com.taltatia.zenrorix.shelfv2.domain.mapper.ShelfBlogsMapper
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfSorting
import com.taltatia.zenrorix.tracking.events.ShelfLoadedFromApi
import com.taltatia.zenrorix.tracking.events.ShelfLoadedFromCache
import com.taltatia.zenrorix.tracking.events.ShelfViewLoadEndedWithError

import io.reactivex.Single

import kotlinx.coroutines.CoroutineScope

import kotlin.reflect.KClass

class GetShelfContentUseCase(
    private val brochuresRepository: BrochuresRepository,
    private val locationHelper: LocationHelper,
    private val schedulersProvider: SchedulersProvider,
    private val shelfBrochureItemMapper: ShelfBrochureItemMapper,
    private val shelfBlogsMapper: ShelfBlogsMapper,
    private val cashbackOfferMapper: CashbackOfferMapper,
    private val getAppNexusModelUseCase: GetAppNexusModelUseCase,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val offersRepository: OffersRepository,
    private val getTopicShelfUseCase: GetTopicShelfUseCase,
    private val getUserStateUseCase: GetUserStateUseCase,
    private val deviceUtils: DeviceUtils
) {

    /**
     * Holds the last non-empty async items, keyed first by concrete model class and then by item
     * id. Placeholders for topic shelves and banners are filled from it until fresh data arrives.
     */
    private val asyncLoadCache = hashMapOf<KClass<out ShelfListItemModel>, MutableMap<String, ShelfListItemModel>>()

    fun run(scope: CoroutineScope, sorting: ShelfSorting, isRefreshing: Boolean = false): LiveData<Resource<List<ShelfListItemModel>>> {

        val userLocation = locationHelper.getUserLocation()

        if (userLocation != null) {
            /**
             * Resource<List<ShelfListItemModel>> will be emitted by adding multiple sources (observers) to composedData
             * composedData will always be updated with the latest data from embedded observers (running in getTopicShelfUseCase)
             * */
            val composedData = MediatorLiveData<Resource<List<ShelfListItemModel>>>()

            // With no network the repository is asked for cached content. The same flag picks
            // which load event is tracked.
            val isCached = !deviceUtils.isNetworkAvailable()

            val shelfData =
                brochuresRepository.loadShelfContentFromCacheV3(
                    sorting,
                    userLocation.latitude,
                    userLocation.longitude,
                    isCached,
                    getUserStateUseCase.run()
                )
                    .doOnSubscribe {
                        // A refresh keeps asyncLoadCache, so placeholders still show the last
                        // loaded topic shelves and banners while reloading. A normal load clears
                        // it so stale items aren't reused. This runs on each subscription, before
                        // the repository emits.
                        if (isRefreshing) offersRepository.clearPersonalisedOffersCache() else synchronized(this@GetShelfContentUseCase) { asyncLoadCache.clear() } // avoid updating items with old cached data
                    }
                    .map { mapToShelfListItemModel(it.embedded.contents) }
                    .doAfterSuccess {
                        if (isCached) {
                            // The size counts mapped items only, after unknown content types and
                            // null entries are dropped.
                            trackingEventNotifier.notifyEvent(ShelfLoadedFromCache(it.size))
                        } else {
                            trackingEventNotifier.notifyEvent(ShelfLoadedFromApi(it.size))
                        }
                    }
                    .subscribeOn(schedulersProvider.io)

            loadAsyncItems(
                scope,
                composedData,
                shelfData.toLiveDataResource { throwable ->
                    trackingEventNotifier.notifyEvent(
                        ShelfViewLoadEndedWithError()
                    )
                    Hipster.e(throwable, "Could not get ShelfContent ").send()
                    // The pair becomes the error content of the emitted Resource: a fixed title
                    // plus the throwable's message, which may be null.
                    Pair("Could not load ShelfContent", throwable.message)
                }
            )
            return composedData

        } else {
            // Without a user location no shelf request is made. The caller gets an empty list as
            // loaded data.
            val response: Single<List<ShelfListItemModel>> = Single.just(emptyList())
            return response.toLiveDataResource { throwable ->
                Hipster.e(throwable, "Could not get ShelfContent because location data it's null").send()
                Pair("Could not get ShelfContent because location data it's null", throwable.message)
            }
        }
    }

    /**
     * Sets the loaded items into [composedData] and observes the items that need an asynchronous load
     * (topic shelves and ad banners), so they are replaced in the list once their data arrives.
     * */
    private fun loadAsyncItems(
        scope: CoroutineScope,
        composedData: MediatorLiveData<Resource<List<ShelfListItemModel>>>,
        itemsData: LiveData<Resource<List<ShelfListItemModel>>>
    ) {

        // composedData is set before the async sources are added. PlusAssignObserver only patches
        // a target that already holds a LoadedResource, so this order lets early async results
        // land in the list.
        composedData.addSource(itemsData) { resourceItem ->
            composedData.value = resourceItem

            if (resourceItem is Resource.LoadedResource<List<ShelfListItemModel>>) {
                resourceItem.data?.let { shelfModels ->

                    shelfModels.filterIsInstance<ShelfListItemModel.TopicShelfModel>()
                        .forEach { topicShelfModel ->
                            composedData += mapToValue(getTopicShelfUseCase.run(topicShelfModel.id, scope), topicShelfModel)
                        }

                    if (shelfModels.any { it is ShelfListItemModel.AppNexusItemModel }) {
                        // One banner stream is added however many banner items the list contains.
                        // PlusAssignObserver updates every matching item from it.
                        composedData += getAppNexusModelUseCase.run().toLiveData()
                    }
                }
            }
        }
    }

    /**
     * Add [shelf] into the cache (asyncLoadCache)
     * */
    private fun addToCache(shelf: ShelfListItemModel): ShelfListItemModel {
        asyncLoadCache[shelf::class]?.run {
            put(shelf.id, shelf)
            return shelf
        }
        asyncLoadCache[shelf::class] = mutableMapOf(shelf.id to shelf)
        return shelf
    }

    /**
     * If the [shelf] is empty it might be because the data hasn't been loaded from the server yet or there's no data
     * In that case, the [shelf] will be loaded from the cache if exist.
     *
     * If the [shelf] has data, it'll be set into the cache for further retrieve
     * @param shelf a [ShelfListItemModel] that should be set to the cache if has data or loaded from the cache if it is empty.
     * */
    @Synchronized
    private fun applyCache(shelf: ShelfListItemModel): ShelfListItemModel {
        return if (shelf.isEmpty()) {
            // An empty id falls back to any cached item of the same class, so id-less items of one
            // type all share a single cached value.
            if (shelf.id.isEmpty()) {
                // when shelf has no id then return one from the same class with value from cache
                // which is usually the same shelf that was just added into the cache
                (asyncLoadCache[shelf::class]?.values?.firstOrNull() ?: return shelf)
            } else {
                // return a item by id with value from cache
                (asyncLoadCache[shelf::class]?.get(shelf.id) ?: return shelf)
            }
        } else {
            // Non-empty items are stored so later placeholders with the same class and id can be
            // filled from them.
            addToCache(shelf)
        }
    }

    private fun mapToShelfListItemModel(contentList: List<ContentResponseModel?>): List<ShelfListItemModel> {
        val shelfModels = mutableListOf<ShelfListItemModel>()
        contentList.filterNotNull()
            .forEach {
                val shelf: ShelfListItemModel? = when (it.contentType) {
                    "rateUs" -> ShelfListItemModel.ShelfRateUsItemModel()

                    "brochure" -> getBrochureModel(
                        it
                    )

                    "brochurePremium" -> getCarouselModel(
                        it
                    )

                    "topicShelf" -> applyCache(getTopicModel(it))

                    "blogCarousel" -> shelfBlogsMapper.map(
                        it
                    )

                    "cashbackOffers" -> cashbackOfferMapper.map(
                        it
                    )

                    "superBanner" -> applyCache(
                        ShelfListItemModel.AppNexusItemModel(
                            allItems = emptyList(),
                            isAsyncItem = true
                        )
                    )

                    else -> {
                        Hipster.d("Unknown shelfV3 Type-> ${it.contentType}").send()
                        null
                    }
                }

                // Unknown types map to null and are skipped, keeping the server order of the rest.
                shelf?.let { shelfModels.add(it) }
            }
        return shelfModels
    }

    /**
     * Returns a model with TopicShelfTypePlaceholder with id
     * This placeHolder should be used to identify model that need to be replaced with the real data
     * in the transformation below
     * **/
    private fun getTopicModel(content: ContentResponseModel): ShelfListItemModel.TopicShelfModel {
        // Content that isn't a ContentTopicNetworkModel yields an empty id, which sends applyCache
        // down the same-class fallback.
        val id = (content.dataContent?.content as? ContentTopicNetworkModel)?.id ?: ""
        return ShelfListItemModel.TopicShelfModel.createPlaceholderItem(id)
    }

    private fun getCarouselModel(
        content: ContentResponseModel
    ): ShelfListItemModel.ShelfPremiumCarousel {
        val brochureItemModel = shelfBrochureItemMapper.map(content)
        return ShelfListItemModel.ShelfPremiumCarousel(
            brochureItemModel = brochureItemModel
        )
    }

    private fun getBrochureModel(content: ContentResponseModel): ShelfListItemModel.ShelfBrochureItemModel =
        shelfBrochureItemMapper.map(content)

    /**
     * This function returns a Live data of the generic Type with pulse(The mapped data passed as parameter)
     * This Live data is used to add specific shelfItemModel watchers
     */
    private inline fun <reified T : ShelfListItemModel> mapToValue(
        data: LiveData<Resource<T>>,
        defaultItem: T
    ): LiveData<T> {
        return data.map { resourceItem ->
            // when the data is loaded it is returned as it is
            if (resourceItem is Resource.LoadedResource<T>)
                resourceItem.data
            else // otherwise fall back to the cached item or the placeholder
                synchronized(this@GetShelfContentUseCase) { asyncLoadCache[T::class]?.get(defaultItem.id) } as? T
                    ?: defaultItem
        }
    }

    /**
     * This function adds a source to a MediatorLiveData with an instance of
     * ShelfListItem who has a value
     */
    private operator fun <T : ShelfListItemModel> MediatorLiveData<Resource<List<ShelfListItemModel>>>.plusAssign(
        itemStream: LiveData<T>,
    ) {
        addSource(itemStream, PlusAssignObserver(this))
    }

    /**
     * This Observer pulses the [target] every time it notifies a [ShelfListItemModel]
     */
    private inner class PlusAssignObserver(
        private val target: MediatorLiveData<Resource<List<ShelfListItemModel>>>,
    ) : Observer<ShelfListItemModel> {

        /**
         * Does nothing until the target holds a LoadedResource with data. A loading or error value
         * is left untouched.
         */
        override fun onChanged(t: ShelfListItemModel) {
            (target.value as? Resource.LoadedResource<List<ShelfListItemModel>>)?.data?.apply {
                target.value = Resource.LoadedResource(map { item ->
                    // replace items with equal type and equal id from actual livedata value
                    if (t::class == item::class && (item.id.isEmpty() || t.id == item.id))
                        // applyCache stores a non-empty update, or swaps an empty one for its
                        // cached version. An empty async result therefore doesn't blank a
                        // previously loaded item.
                        applyCache(t)
                    else
                        item
                })
            }
        }
    }

}
