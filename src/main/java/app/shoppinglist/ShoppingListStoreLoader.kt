/*
 * Builds the store list offered for a shopping list item. It takes the repository's stores, makes
 * sure one store without a publisher is present, and removes the item's own publisher. When the
 * repository has no stores, it returns brand-specific defaults instead.
 */
package app.shoppinglist

import app.shopping.GetShoppingItemUseCase
import app.theme.StringIds
import appinfo.AppBrand
import appinfo.AppInfo
import model.PublisherIds
import model.ShoppingItemId
import providers.ResourceProvider
import publishers.publisherId
import shoppingdata.ShoppingStore
import stores.StoreRepository

internal class ShoppingListStoreLoader(
    private val applicationInfo: AppInfo,
    private val repository: StoreRepository,
    private val resourceProvider: ResourceProvider,
    private val getShoppingItemUseCase: GetShoppingItemUseCase
) {

    /**
     * A getter, so the list is rebuilt on every read. One list is shared by three brands, and a
     * second list covers the remaining brand.
     */
    private val defaultStores: List<ShoppingStore> get() =
        when (applicationInfo.brand) {
            AppBrand.ZENRORIX, AppBrand.SAMSUNG, AppBrand.MEINPROSPEKT -> listOf(
                ShoppingStore(publisherId = PublisherIds("DE-1013"), name = "Kornmarkt", null),
                ShoppingStore(publisherId = PublisherIds("DE-1062"), name = "Frischwerk", null),
                ShoppingStore(publisherId = PublisherIds("DE-1034"), name = "Sparfuchs Preiswert", null),
                ShoppingStore(publisherId = PublisherIds("DE-1050"), name = "Taler", null),
                ShoppingStore(publisherId = PublisherIds("DE-220164"), name = "Landkorb", null)
            )
            AppBrand.TALTATIA -> listOf(
                ShoppingStore(publisherId = PublisherIds("FR-2"), name = "Kornmarkt", null),
                ShoppingStore(publisherId = PublisherIds("FR-247105978"), name = "Panier Plus", null),
                ShoppingStore(publisherId = PublisherIds("FR-250776642"), name = "Prixbas", null),
                ShoppingStore(publisherId = PublisherIds("FR-1106"), name = "Halle Centrale", null),
                ShoppingStore(publisherId = PublisherIds("FR-407262226"), name = "Bazar Malin", null)
            )
        }

    suspend fun getStoresForItem(shoppingItemId: ShoppingItemId): List<ShoppingStore> {
        val noPublisherIdStoreName = resourceProvider.getString(StringIds.storeWithoutPublisherName)
        var allStores = repository.getStores()
        // Null when the item is not found, which leaves the store list unfiltered below.
        val shoppingItem = getShoppingItemUseCase.execute(shoppingItemId)

        return when {
            // An empty repository returns the defaults untouched: no publisher-less entry is
            // appended and the item's publisher is not filtered out.
            allStores.isEmpty() -> defaultStores

            else -> {
                // At most one entry, named from resources, is appended, and only when no store
                // already lacks a publisher id.
                if (allStores.find { it.publisherId == null } == null) {
                    allStores = allStores + ShoppingStore(publisherId = null, name = noPublisherIdStoreName, null)
                }
                when {
                    // For example, stores P1 and P2 with an item from P1 give P2 plus the appended
                    // entry. An item whose publisherId() is null removes every publisher-less
                    // store, the appended one included, since null equals null.
                    shoppingItem != null -> allStores.filterNot { store ->
                        store.publisherId == shoppingItem.publisherId()
                    }
                    else -> allStores
                }
            }
        }
    }
}
