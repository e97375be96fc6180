/*
 * Combines the shelf content stream with the favorites stream into one LiveData, flagging each
 * brochure, including the one nested in a premium carousel, by whether it matches a favorite. run
 * wires both sources into a MediatorLiveData and passes non-loaded content straight through.
 * mergeSources rebuilds and posts the list, and getFavoriteItemModel decides the flag for one
 * brochure.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.taltatia.zenrorix.favorites.domain.usecase.GetFavoritesUseCase
import com.taltatia.zenrorix.mvvm.Resource
import com.taltatia.zenrorix.mvvm.Resource.ErrorResource
import com.taltatia.zenrorix.mvvm.Resource.LoadedResource
import com.taltatia.zenrorix.repository.favorites.FavoriteModel
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel.ShelfBrochureItemModel
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel.ShelfPremiumCarousel
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfSorting

import kotlinx.coroutines.CoroutineScope

/**
 * Use-case to get content of the shelf in the form of [LiveData].
 *
 * It will consider values of the [GetShelfContentUseCase] and mix them with [FavoriteModel]. Mixing
 * them means that the returned [LiveData] will return items with [ShelfBrochureItemModel.isFavorite]
 * flag available whether it's actually among user's favorites or not.
 */
class GetShelfContentWithFavoritesUseCase(
    private val getShelfContentUseCase: GetShelfContentUseCase,
    private val getFavoritesUseCase: GetFavoritesUseCase
) {
    fun run(
        coroutineScope: CoroutineScope,
        sorting: ShelfSorting,
        forceLoadFullList: Boolean = false
    ): LiveData<Resource<List<ShelfListItemModel>>> {
        val result = MediatorLiveData<Resource<List<ShelfListItemModel>>>()

        val contentLiveData: LiveData<Resource<List<ShelfListItemModel>>> =
            getShelfContentUseCase.run(coroutineScope, sorting, forceLoadFullList)
        // This is local to each run call and changed by the content observer, so favorites are
        // subscribed to at most once per returned LiveData.
        var hasLoadedFirstTime = false
        val favoritesLiveData: LiveData<List<FavoriteModel>> =
            getFavoritesUseCase.run()

        // Loaded content is merged and posted only once favorites have a non-null value. Loading
        // and error resources are forwarded unchanged.
        result.addSource(contentLiveData) { resource ->
            if (resource is LoadedResource<List<ShelfListItemModel>>) {
                if (!hasLoadedFirstTime) {
                    hasLoadedFirstTime = true
                    // Favorites are subscribed to only after content first loads. From then on,
                    // each favorites update re-merges against the latest content, and the guard
                    // drops updates while content is not loaded.
                    result.addSource(favoritesLiveData) { favorites ->
                        if (favorites == null ||
                            contentLiveData.value !is LoadedResource<List<ShelfListItemModel>>
                        ) return@addSource

                        (contentLiveData.value as? LoadedResource<List<ShelfListItemModel>>)?.data?.let { items ->
                            mergeSources(items, favorites, result)
                        }
                    }
                }

                // This covers content reloads once favorites are known. While favorites are still
                // null, merging is left to the favorites observer.
                val favorites = favoritesLiveData.value ?: return@addSource
                mergeSources(resource.data, favorites, result)
            } else {
                result.postValue(resource)
            }
        }

        return result
    }

    internal fun mergeSources(
        items: List<ShelfListItemModel>,
        favorites: List<FavoriteModel>,
        result: MediatorLiveData<Resource<List<ShelfListItemModel>>>
    ) {
        // Items that are neither brochures nor premium carousels are kept as they are, so order
        // and size match the input.
        val mergedItems: MutableList<ShelfListItemModel> = ArrayList(items.size)
        for (item in items) {
            var processedItem: ShelfListItemModel = item
            when (item) {
                is ShelfBrochureItemModel -> {
                    processedItem = getFavoriteItemModel(favorites, item)
                }
                is ShelfPremiumCarousel -> {
                    val carousel = item as ShelfPremiumCarousel
                    val carouselBrochureItemModel = getFavoriteItemModel(favorites, carousel.shelfBrochureItemModel)
                    processedItem = carousel.copy(carouselBrochureItemModel)
                }
            }
            mergedItems.add(processedItem)
        }
        // Each input item yields one output item, so this is true only for empty content, which is
        // reported as an error.
        if (mergedItems.isEmpty()) {
            val errorResource: Resource<List<ShelfListItemModel>> =
                ErrorResource("Error loading brochures..", "")

            result.postValue(errorResource)
        } else {
            result.postValue(LoadedResource(mergedItems))
        }
    }

    private fun getFavoriteItemModel(
        favorites: List<FavoriteModel>,
        item: ShelfBrochureItemModel
    ): ShelfBrochureItemModel {
        // Update the isFavorite flag if it's needed
        val isFavorite = favorites.find {
            (it.type.name == item.favoriteType)
                    && (it.value == item.favoriteValue
                    || it.publisherId != null && it.publisherId == item.publisherId)
        } != null
        // A favorite matches when the type name is equal and either the value or a non-null
        // publisherId is equal. For example, a brochure flagged true with no match gets a false
        // copy. When the flag already agrees, the same instance is returned.
        val isFavoriteNeedUpdate = item.isFavorite != isFavorite
        var processedItem = item
        if (isFavoriteNeedUpdate) {
            processedItem = item.copy(isFavorite = isFavorite)
        }
        return processedItem
    }
}
