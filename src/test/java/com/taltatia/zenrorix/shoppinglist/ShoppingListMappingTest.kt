/*
 * Feeds stored items through ShoppingListDatabaseToViewModelMapper and then
 * GroupCheckedItemsMapper, and checks the resulting rows: a filter row first, then one group per
 * store with its header and footer, a custom group, and the checked items in a group of their own.
 * The ImageUrlMapper is replaced by one that appends # and the policy group name, so a row's image
 * URL shows which policy was asked for.
 */
package com.taltatia.zenrorix.shoppinglist

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.utils.DaysValidityFormatter
import com.taltatia.zenrorix.api.images.ImagePolicyGroup
import com.taltatia.zenrorix.api.images.ImageUrlMapper
import com.taltatia.zenrorix.api.images.ScreenDensity
import com.taltatia.zenrorix.shoppinglist.database.model.Clipping
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel
import com.taltatia.zenrorix.shoppinglist.domain.mapper.GroupCheckedItemsMapper
import com.taltatia.zenrorix.shoppinglist.domain.mapper.ShoppingListDatabaseToViewModelMapper
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * How the stored shopping list becomes the rows the list shows.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListMappingTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val imageUrlMapper = object : ImageUrlMapper(false, ScreenDensity.MDPI) {
        override fun map(originalUrl: String, imagePolicyGroup: ImagePolicyGroup) = "$originalUrl#${imagePolicyGroup.name}"
    }
    private val mapper = ShoppingListDatabaseToViewModelMapper(context, imageUrlMapper, DaysValidityFormatter(context))

    /**
     * An offer item whose brochure id is 10 plus its id, with 2.99 as regular and 1.99 as reduced
     * price.
     */
    private fun offer(id: Long, title: String, publisher: String?, expires: Date, checked: Boolean = false) =
            ShoppingListItemDatabaseModel(id = id, uuid = "u$id", title = title, isChecked = checked, imageUrl = "http://img/$id",
                    clipping = Clipping(publisherId = 1, publisherName = publisher, brochureId = 10 + id, pageNumber = 0,
                            offerId = "o$id", expireDate = expires, originalPrice = 2.99, reducedPrice = 1.99))

    @Test
    fun itemsAreGroupedByStoreWithFiltersAndCheckedItemsLast() {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        // Milk has no clipping and lands in the custom group; the three store offers expire three
        // days ahead, two days ahead and a day ago; Juice has an empty store name and is checked.
        val rows = GroupCheckedItemsMapper(context).map(mapper.map(listOf(
                ShoppingListItemDatabaseModel(id = 1, uuid = "u1", title = "Milk", clipping = Clipping()),
                offer(2, "Coffee", "lidl", Date(now + 3 * day)),
                offer(3, "Tea", "Aldi", Date(now + 2 * day)),
                offer(4, "Old bread", "Aldi", Date(now - day)),
                offer(5, "Juice", "", Date(now + day), checked = true)
        )))

        val filters = (rows.first() as ShoppingListItemModel.FiltersItemModel).filters
        // "All", then stores case-insensitively, then items without a store (an empty name counts as none)
        assertEquals(listOf("All", "Aldi", "lidl", "Other"), filters.map { it.title })
        // All has filter id -1, each store the hashCode of its lower-cased name, and items without
        // a store 0.
        assertEquals(listOf(-1, "aldi".hashCode(), "lidl".hashCode(), 0), filters.map { it.filterId })

        val ids = rows.drop(1).map { it.id }
        // within a store the offer expiring first comes first; checked items move to their own group
        assertEquals(listOf("Aldi", "4", "3", "footer-Aldi", "lidl", "2", "footer-lidl", "custom", "1", "footer-custom",
                GroupCheckedItemsMapper.HEADER_ID, "5", GroupCheckedItemsMapper.FOOTER_ID), ids)

        // The offer that expired a day ago is flagged, its image URL names the shopping-list offer
        // policy, and both prices are kept.
        val old = rows.first { it.id == "4" } as ShoppingListItemModel.TemporaryOfferItemModel
        assertTrue(old.isExpired)
        assertEquals("http://img/4#OFFER_SHOPPING_LIST", old.imageUrl)
        assertEquals(2.99, old.regularPrice!!, 0.0)
        assertEquals(1.99, old.reducedPrice!!, 0.0)
        // Item 3 was stored before item 4, so the header gets 10 + 3 = 13, although item 4 is
        // listed first.
        val header = rows.first { it.id == "Aldi" } as ShoppingListItemModel.ListHeaderItemModel
        // the header opens the store finder for the group's first stored brochure
        assertEquals(13L, header.brochureId)
    }
}
