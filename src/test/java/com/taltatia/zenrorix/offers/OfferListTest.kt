/*
 * Renders offers in a real RecyclerView inside a Robolectric activity to check the offer list
 * cell. OfferListModelAdapterDelegate is wrapped in an AdapterDelegateManager and a
 * DelegateRecyclerViewAdapter. The list is measured and laid out by hand, and the main looper is
 * idled so the submitted list is bound before any view is read. The test then reads the texts of
 * each cell, clicks one and checks the ids the holder reports for impression tracking.
 */
package com.taltatia.zenrorix.offers

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.common.tracking.impression.SupportsImpressionTracking
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.offers.adapter.OfferListModelAdapterDelegate
import com.taltatia.zenrorix.offers.domain.model.OfferListModel
import com.taltatia.zenrorix.repository.offers.model.Price
import com.taltatia.zenrorix.shoppinglist.adapter.OnFavoriteListener
import com.taltatia.zenrorix.ui.adapter.AdapterDelegateManager
import com.taltatia.zenrorix.ui.adapter.DelegateRecyclerViewAdapter
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OfferListTest {

    /**
     * Minimal OfferListModel with defaults for every field the cell test does not look at.
     */
    data class TestOffer(
        override val id: String,
        override val name: String,
        override val retailerName: String?,
        override val discountedPriceRange: Price?,
        override val regularPriceRange: Price?,
        override val imageUrl: String = "",
        override val page: Int = 1,
        override val isFavorite: Boolean = false,
        override val brochureId: Long = 7L
    ) : OfferListModel

    /**
     * The current price is a single amount with display text; the regular price is a range whose
     * minimum, 4.49, is expected as the old price.
     */
    private val coffee = TestOffer("o-1", "Coffee 500 g", "Market A",
        discountedPriceRange = Price("EUR", "3.99 €", amount = 3.99),
        regularPriceRange = Price("EUR", "", minAmount = 4.49, maxAmount = 5.49))
    /**
     * No retailer and no regular price; the current price is a range from 1.5 to 2.0 without
     * display text.
     */
    private val tea = TestOffer("o-2", "Green tea", null,
        discountedPriceRange = Price("EUR", "", minAmount = 1.5, maxAmount = 2.0), regularPriceRange = null)

    @Test
    fun offersAreShownWithTheirPricesAndOpenOnClick() {
        val clicked = mutableListOf<TestOffer>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = DelegateRecyclerViewAdapter(AdapterDelegateManager(
            OfferListModelAdapterDelegate<TestOffer>(
                object : OnItemClickListener<TestOffer> {
                    override fun onItemClick(item: TestOffer) { clicked.add(item) }
                },
                object : OnFavoriteListener<TestOffer> {
                    override fun onFavoriteClick(item: TestOffer) {}
                }
            ) {}
        ))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        adapter.submitList(listOf(coffee, tea))
        // Measuring and laying out by hand makes the RecyclerView create view holders without a
        // window layout pass.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // Runs pending main-looper work so the submitted list is bound before view holders are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()

        // Reads a TextView in the holder at the given adapter position; if either lookup finds
        // nothing, the !! stops the test with a NullPointerException.
        fun text(position: Int, id: Int) =
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()

        assertEquals("Coffee 500 g", text(0, R.id.suggestedOfferName))
        assertEquals("Market A", text(0, R.id.suggestedOfferRetailer))
        // A single price shows as given; a range shows its minimum, with "from" for the current price.
        assertEquals("3.99 €", text(0, R.id.suggestedOfferPrice))
        assertEquals("4.49 €", text(0, R.id.suggestedOfferOldPrice))
        // 1.5 is shown as 1.50, so range prices are formatted with two decimals.
        assertEquals("from 1.50 €", text(1, R.id.suggestedOfferPrice))
        // A missing regular price leaves the old price field empty.
        assertEquals("", text(1, R.id.suggestedOfferOldPrice))

        // The click goes to the container view, and the listener receives the item at that
        // position.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.suggestedOfferContainer)!!.performClick()
        assertEquals(listOf(tea), clicked)
        // The holder itself implements SupportsImpressionTracking and reports the offer id with
        // the content type offer.
        val holder = list.findViewHolderForAdapterPosition(0) as SupportsImpressionTracking
        assertEquals(listOf("o-1", "offer"), listOf(holder.contentId, holder.contentType))
    }
}
