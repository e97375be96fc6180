/*
 * Binds shopping list rows directly through their adapter delegates on Robolectric views, then
 * checks the texts shown and the callbacks fired. Text rows use one shared delegate whose
 * listeners append to clicked and checked. Offer, bookmark and carousel rows are attached to a
 * real activity's content, because their pending bindings and layouts only run once the main
 * looper idles. Across every row type, a checkbox set from the model must never reach the checked
 * listener; only a user tap may. The last test covers the search suggestions adapter's text
 * colour, white included.
 */
package com.taltatia.zenrorix.shoppinglist

import android.content.Context
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.shoppinglist.adapter.BookmarkItemAdapterDelegate
import com.taltatia.zenrorix.shoppinglist.adapter.OfferItemAdapterDelegate
import com.taltatia.zenrorix.shoppinglist.adapter.OfferSuggestionsAdapterDelegate
import com.taltatia.zenrorix.shoppinglist.adapter.OnNotificationClickListener
import com.taltatia.zenrorix.shoppinglist.adapter.OnCheckedListener
import com.taltatia.zenrorix.shoppinglist.adapter.OnFavoriteListener
import com.taltatia.zenrorix.shoppinglist.database.model.Clipping
import com.taltatia.zenrorix.shoppinglist.domain.model.SuggestedOfferModel
import android.app.Activity
import android.graphics.Color
import com.taltatia.zenrorix.repository.shoppinglist.OfferSearchSuggestion
import com.taltatia.zenrorix.search.fsv.FLVSearchSuggestionsAdapter
import android.os.Looper
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.taltatia.zenrorix.shoppinglist.adapter.TextItemAdapterDelegate
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.widget.CheckBox
import android.widget.TextView
import com.taltatia.zenrorix.R

/**
 * The row of an item the user typed in: what it shows and what it reports back to the list.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListRowsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit creates a new instance for each test method, so both lists start empty in every test.
     */
    private val clicked = mutableListOf<ShoppingListItemModel>()
    /**
     * Each entry pairs the reported item with the checked state the listener received.
     */
    private val checked = mutableListOf<Pair<ShoppingListItemModel, Boolean>>()

    /**
     * Every text-row test binds through this one delegate, so its callbacks always land in clicked
     * and checked.
     */
    private val delegate = TextItemAdapterDelegate(
            object : OnItemClickListener<ShoppingListItemModel> {
                override fun onItemClick(item: ShoppingListItemModel) { clicked += item }
            },
            object : OnCheckedListener<ShoppingListItemModel> {
                override fun onItemChecked(item: ShoppingListItemModel, isChecked: Boolean) { checked += item to isChecked }
            })

    /**
     * Fixed Milk item with id 7. offerCount null stands for an unknown count, 0 for no offers
     * found.
     */
    private fun textItem(offerCount: Int?, isChecked: Boolean = false) = ShoppingListItemModel.TextItemModel(
            id = "7", filterCategory = 0, title = "Milk", isChecked = isChecked, offerCount = offerCount, uuid = "u7")

    /**
     * The holder is created against a detached FrameLayout and bound with an empty payload list,
     * which is a full bind.
     */
    private fun bind(model: ShoppingListItemModel.TextItemModel): TextItemAdapterDelegate.ViewHolder {
        val holder = delegate.createViewHolder(FrameLayout(context))
        delegate.bindViewHolder(holder, model, emptyList())
        return holder
    }

    @Test
    fun textItemShowsItsOfferCountAndReportsTapsAndUserChecks() {
        val model = textItem(offerCount = 3)
        val row = bind(model).itemView

        assertEquals("Milk", row.findViewById<TextView>(R.id.slItemTitle)!!.text.toString())
        // A count of 3 is rendered as "3 offers".
        assertEquals("3 offers", row.findViewById<TextView>(R.id.slItemOfferCount)!!.text.toString())

        // Tapping the row reports a click. Tapping the unchecked checkbox toggles it on, which
        // reports true.
        row.performClick()
        row.findViewById<CheckBox>(R.id.slItemChecked)!!.performClick()
        assertEquals(listOf<ShoppingListItemModel>(model), clicked)
        // Exactly one click and one check, both carrying the bound model.
        assertEquals(listOf<Pair<ShoppingListItemModel, Boolean>>(model to true), checked)
    }

    @Test
    fun bindingACheckedItemIsNoCheckByTheUser() {
        // The item arrives already checked and with zero offers.
        val row = bind(textItem(offerCount = 0, isChecked = true)).itemView

        assertTrue(row.findViewById<CheckBox>(R.id.slItemChecked)!!.isChecked)
        // Setting the checkbox while binding did not call the listener.
        assertTrue(checked.isEmpty())
        // No offers found: the count says so instead of "0 offers"; unknown count: blank
        assertEquals(context.getString(R.string.search_results_none), row.findViewById<TextView>(R.id.slItemOfferCount)!!.text.toString())
        // A null count binds to an empty text.
        assertEquals("", bind(textItem(offerCount = null)).itemView.findViewById<TextView>(R.id.slItemOfferCount)!!.text.toString())
        // Binding alone never reports a click.
        assertFalse(clicked.isNotEmpty())
    }

    @Test
    fun bindingACheckedOfferOrBookmarkRowOnScreenIsNoCheckByTheUser() {
        // These listeners feed the same lists as the text delegate, so the final assertion covers
        // both row types.
        val onChecked = object : OnCheckedListener<ShoppingListItemModel> {
            override fun onItemChecked(item: ShoppingListItemModel, isChecked: Boolean) { checked += item to isChecked }
        }
        val onClick = object : OnItemClickListener<ShoppingListItemModel> {
            override fun onItemClick(item: ShoppingListItemModel) { clicked += item }
        }
        val onNotification = object : OnNotificationClickListener<ShoppingListItemModel> {
            // Notification clicks play no part here, so they are ignored.
            override fun onNotificationClick(item: ShoppingListItemModel) {}
        }
        // Both models arrive with isChecked true, the state the bound checkboxes must show.
        val offer = ShoppingListItemModel.OfferItemModel(id = "8", filterCategory = 0, title = "Coffee", isChecked = true, imageUrl = null,
                brochureId = 1, page = 0, offerId = "o8", expirationDate = null, publisherName = "Aldi", publisherId = 1,
                notificationEnabled = false, regularPrice = "2.99", reducedPrice = null, isFavorite = false)
        val bookmark = ShoppingListItemModel.BookmarkItemModel(id = "9", filterCategory = 0, title = "Page 1", isChecked = true, imageUrl = null,
                brochureId = 1, page = 0, expirationDate = null, publisherName = "Aldi", notificationEnabled = false, publisherId = 1)
        // On a screen a pending binding runs with the next frame
        val screen = FrameLayout(context).also { Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(it) }
        // Each delegate creates its holder inside the on-screen parent, attaches the view, then
        // binds it. Each pair maps to the resulting row view.
        val rows = listOf(OfferItemAdapterDelegate(onClick, onNotification, onChecked) to offer,
                BookmarkItemAdapterDelegate(onClick, onNotification, onChecked) to bookmark).map { (delegate, model) ->
            delegate.createViewHolder(screen).also {
                screen.addView(it.itemView)
                delegate.bindViewHolder(it, model, emptyList())
            }.itemView
        }
        // Running the main looper lets the bindings deferred to the next frame take effect.
        shadowOf(Looper.getMainLooper()).idle()

        // Both checkboxes end checked, yet neither binding reached onItemChecked.
        assertEquals(listOf(true, true), rows.map { it.findViewById<CheckBox>(R.id.slItemChecked)!!.isChecked })
        assertTrue(checked.isEmpty())
    }

    @Test
    fun suggestedOffersCarouselOpensOrTogglesAnOfferAndReportsTheOnesOnScreen() {
        // One ordered log of opens, favourite toggles and visibility reports, as strings.
        val events = mutableListOf<String>()
        val delegate = OfferSuggestionsAdapterDelegate(
                object : OnItemClickListener<SuggestedOfferModel> {
                    override fun onItemClick(item: SuggestedOfferModel) { events += "open ${item.id}" }
                },
                object : OnFavoriteListener<SuggestedOfferModel> {
                    override fun onFavoriteClick(item: SuggestedOfferModel) { events += "toggle ${item.id}" }
                },
                { visible -> events += "visible " + visible.entries.sortedBy { it.value }.joinToString { "${it.key.id}@${it.value}" } })
        // Builds a suggestion named "Coffee <id>" whose clipping carries the same offer id.
        fun offer(id: String) = SuggestedOfferModel(id, "Coffee $id", "Aldi", "", false, Clipping(brochureId = 1, pageNumber = 0, offerId = id),
                null, null, "ad_placement__shopping_planner_offer_carousel", "ad_format__offer_card")
        // Rows are laid out (and bound) only on a screen.
        val screen = FrameLayout(context).also { Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(it) }
        val holder = delegate.createViewHolder(screen)
        screen.addView(holder.itemView)
        // One carousel row holding two suggestions, a then b.
        delegate.bindViewHolder(holder, ShoppingListItemModel.OfferSuggestionsItemModel(listOf(offer("a"), offer("b"))), emptyList())
        // Lays out the carousel's inner list so its children exist.
        shadowOf(Looper.getMainLooper()).idle()

        // The first laid-out child of the inner list is suggestion a.
        val first = holder.list.getChildAt(0)
        assertEquals("Coffee a", first.findViewById<TextView>(R.id.slSuggestedOfferName)!!.text.toString())
        // A tap on the card opens it, and a tap on its checkbox toggles it as a favourite.
        first.performClick()
        first.findViewById<CheckBox>(R.id.slSuggestedOfferFavorite)!!.performClick()
        // an offer counts as seen once it stayed on screen for a moment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        // Visibility reports are filtered out, leaving only the two user actions in the order they
        // happened.
        assertEquals(listOf("open a", "toggle a"), events.filter { !it.startsWith("visible") })
        // contains rather than equality, since visibility may be reported more than once while the
        // clock runs.
        assertTrue(events.contains("visible a@0, b@1"))
    }

    @Test
    fun offerSuggestionRowsShowTheTextColorSetForThemWhiteToo() {
        val adapter = FLVSearchSuggestionsAdapter(context, 30, null)
        // A single offer suggestion, so position 0 is that offer.
        adapter.swapData(listOf(OfferSearchSuggestion(1, 0, "o1", "Coffee", null, publisherId = 3, publisherName = "Aldi",
                regularPrice = null, reducedPrice = null, placement = null, format = null)))
        // Created with view type 0 and cast to the adapter's suggestion holder.
        val holder = adapter.createViewHolder(FrameLayout(context), 0) as FLVSearchSuggestionsAdapter.SearchSuggestionViewHolder

        // Red first, then white. Each rebind must apply the colour set just before it, white as
        // well.
        listOf(Color.RED, Color.WHITE).forEach {
            adapter.setTextColor(it)
            adapter.bindViewHolder(holder, 0)
            assertEquals(it, holder.offerName.currentTextColor)
        }
    }
}
