/*
 * Binds the search results' brochure card and group header delegates to real views inside an
 * Activity, then checks what they show and which listener each tap reaches. Each listener appends
 * a short string to events, so one list records both the calls and their order. The card is
 * rebound with a manufacturer on the same holder, which shows that the favourite tap uses the item
 * bound last. For headers, a star tap hands the item to the click listener and swaps the star for
 * a progress view, while the more section shows neither.
 */
package com.taltatia.zenrorix.search

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.searchv2.adapter.BrochureAdapterDelegate
import com.taltatia.zenrorix.searchv2.adapter.HeaderAdapterDelegate
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel.BrochureSearchResultModel
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel.HeaderModel
import com.taltatia.zenrorix.shoppinglist.adapter.OnFavoriteListener
import com.taltatia.zenrorix.ui.adapter.OnImageClickListener
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.koin.core.context.stopKoin
import android.os.Looper

/**
 * The rows of the search results: brochure cards (shared with the brochure lists) and group headers.
 * The card's star syncs itself with the stored favourites, so the app's graph is there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SearchResultRowsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Shared by both tests' listeners. JUnit makes a new instance of the class for each test, so
     * the list starts empty every time.
     */
    private val events = mutableListOf<String>()

    // Data binding only binds rows that are attached to a window.
    private val screen = FrameLayout(context).also {
        // The activity is set up and this layout becomes its content view, so rows added here are
        // attached to its window.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(it)
    }

    @After
    fun tearDown() {
        // Stops Koin's global context so that the next test's application can start it again.
        stopKoin()
    }

    /**
     * A brochure row whose only varying field is publisherType, which decides how its favourite is
     * reported.
     */
    private fun brochure(publisherType: String) = BrochureSearchResultModel(
            brochureId = 42, title = "Weekly deals", previewImageUrl = "", publisherName = "Aldi", centerBadgeImageUrl = null,
            distance = "1.2 km", validity = "until Sunday", isUnread = false, isNew = true, isFavorite = false, isDynamic = false,
            placement = null, format = null, pageCount = 12, publisherId = 7, page = 3, publisherType = publisherType,
            groupPosition = 0, listPosition = 1)

    @Test
    fun brochureCardShowsTheResultAndReportsImageLocationAndFavoriteTaps() {
        val delegate = BrochureAdapterDelegate(
                object : OnImageClickListener<BrochureSearchResultModel> {
                    override fun onImageClick(item: BrochureSearchResultModel, sourceView: ImageView) { events += "open ${item.brochureId}" }
                },
                object : OnItemClickListener<BrochureSearchResultModel> {
                    override fun onItemClick(item: BrochureSearchResultModel) { events += "stores ${item.publisherName}" }
                },
                object : OnFavoriteListener<BrochureSearchResultModel> {
                    override fun onFavoriteClick(item: BrochureSearchResultModel) { events += "favorite ${item.favoriteType}:${item.favoriteValue}" }
                })
        // The holder is built against screen but added to it explicitly, so its bindings run while
        // attached.
        val holder = delegate.createViewHolder(screen)
        screen.addView(holder.itemView)
        delegate.bindViewHolder(holder, brochure("RETAILER"), emptyList())
        // Runs what the binding left on the main looper, so the texts are set before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val row = holder.itemView

        assertEquals("Aldi", row.findViewById<TextView>(R.id.gridBrochureItemTitle)!!.text.toString())
        assertEquals("until Sunday", row.findViewById<TextView>(R.id.gridBrochureItemValidity)!!.text.toString())
        assertEquals("1.2 km", row.findViewById<TextView>(R.id.gridBrochureItemLocationButton)!!.text.toString())
        // isNew is true in the model, so the new badge is visible.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.gridBrochureItemNewStatusImage)!!.visibility)

        // A tap on the row itself reaches the image listener, and a tap on the distance button
        // reaches the item listener.
        row.performClick()
        row.findViewById<View>(R.id.gridBrochureItemLocationButton)!!.performClick()
        row.findViewById<View>(R.id.gridBrochureItemFavouriteAddButton)!!.performClick()
        // Rebinding the same holder replaces the item that the favourite button reports.
        delegate.bindViewHolder(holder, brochure("MANUFACTURER"), emptyList())
        row.findViewById<View>(R.id.gridBrochureItemFavouriteAddButton)!!.performClick()

        // a retailer is favorited by its id, a manufacturer as a search for its name
        assertEquals(listOf("open 42", "stores Aldi", "favorite RETAILER:7", "favorite ${FavoriteType.SEARCH.name}:Aldi"), events)
    }

    @Test
    fun groupHeaderOffersTheFavoriteStarExceptOnTheMoreSection() {
        val delegate = HeaderAdapterDelegate(object : OnItemClickListener<HeaderModel> {
            override fun onItemClick(item: HeaderModel) { events += "favorite ${item.favoriteType}:${item.favoriteId}" }
        })
        val holder = delegate.createViewHolder(screen)
        screen.addView(holder.itemView)
        // The views are looked up once, and the same instances are checked after each bind.
        val star = holder.itemView.findViewById<View>(R.id.searchResultHeaderFavoriteStarButton)!!
        val progress = holder.itemView.findViewById<View>(R.id.searchResultHeaderFavoriteProgress)!!

        delegate.bindViewHolder(holder, HeaderModel("Aldi", "RETAILER", 7L, false), emptyList())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Aldi", holder.itemView.findViewById<TextView>(R.id.searchResultHeaderText)!!.text.toString())
        assertEquals(View.VISIBLE, star.visibility)
        star.performClick()
        // the star waits for the favorite to be stored
        assertEquals(listOf("favorite RETAILER:7"), events)
        // The listener was called synchronously, and the star is hidden as INVISIBLE, keeping its
        // space, while the progress view shows.
        assertEquals(View.INVISIBLE, star.visibility)
        assertEquals(View.VISIBLE, progress.visibility)

        // Binds the more-section text with type SEARCH and no id, and the star and progress are
        // read back without idling the looper.
        delegate.bindViewHolder(holder, HeaderModel(context.getString(R.string.search_header_more_section), "SEARCH", null, false), emptyList())
        assertEquals(View.GONE, star.visibility)
        assertEquals(View.GONE, progress.visibility)
    }
}
