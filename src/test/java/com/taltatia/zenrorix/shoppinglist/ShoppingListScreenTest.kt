package com.taltatia.zenrorix.shoppinglist

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.location.UserLocation
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.daysFromNow
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.deeplinks.DeeplinkDispatcherActivity
import com.taltatia.zenrorix.idleUntil
import com.taltatia.zenrorix.rows
import com.taltatia.zenrorix.showScreen
import com.taltatia.zenrorix.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The shopping list as zenrorix://wishlist opens it: typed items and an offer picked from the
 * suggestions for a typed term, checked off, swiped away and brought back, the checked ones
 * deleted, and the retailer filter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "h2000dp")
class ShoppingListScreenTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    /**
     * Answers three paths with canned JSON: the offer search for "Cof", brochure 100 and offer
     * o-1, all built from the companion's constants.
     */
    private val server = FromStart.server(
        "/content-search/v1/offers/search?q=Cof" to """{"_embedded":{"contents":[$OFFER]},"page":{"size":30,"totalElements":1,"totalPages":1,"number":0}}""",
        "/content/v2/brochures/100" to BROCHURE,
        "/content/v2/offers/o-1" to OFFER)

    @Before
    fun setUp() {
        // A location is chosen before each test, ahead of anything the screen loads.
        FromStart.chooseLocation(UserLocation(52.52, 13.4, "Berlin"))
    }

    @After
    fun tearDown() {
        // The stub server and the global Koin context are both torn down, so the next test can
        // start its own.
        server.shutdown()
        stopKoin()
    }

    @Test
    fun itemsAreAddedCheckedDeletedRestoredAndFiltered() {
        // The list screen is the activity the dispatcher starts, taken from its next started
        // intent once one appears.
        val link = Robolectric.buildActivity(DeeplinkDispatcherActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("zenrorix://wishlist"))).create().get()
        val screen = showScreen<Activity>(FromStart.waitFor("the list") { shadowOf(link).nextStartedActivity })
        val input = screen.findViewById<EditText>(R.id.shoppingListAddItemInput)!!
        val list = screen.findViewById<RecyclerView>(R.id.shoppingListItems)!!
        val suggestions = screen.findViewById<RecyclerView>(R.id.shoppingListSearchSuggestions)!!
        // Finds the first laid-out child whose texts begin with text. first throws
        // NoSuchElementException when no row matches.
        fun row(text: String) = (0 until list.childCount).map(list::getChildAt).first { texts(it).startsWith(text) }

        for (item in listOf("Milk", "Bread")) {
            input.setText(item)
            // The IME done action submits the typed text as a new item.
            input.onEditorAction(EditorInfo.IME_ACTION_DONE)
            idleUntil(item) { item in rows(list) }
        }
        // The Other header counts both items, the newest is listed first, and an empty row closes
        // the section.
        assertEquals(listOf("Other (2)", "Bread", "Milk", ""), rows(list))

        // three letters ask for offers; the first suggestion would add the term itself
        input.setText("Cof")
        // Three letters trigger the offer search. The first suggestion adds the typed term, and
        // the second is the stubbed offer priced at 4.99 €.
        idleUntil("the offer") { rows(suggestions) == listOf("Add \"Cof\"", "Coffee Green Grocer 4.99 €") }
        // Position 1 picks the offer, not the typed term.
        suggestions.getChildAt(1).performClick()
        // The Green Grocer block: retailer filter row, publisher header, the offer with its
        // validity and a total line.
        val coffee = listOf("[All|Green Grocer|Other]", "Green Grocer (1)", "Coffee Green Grocer Valid for 10 more days 4.99 €", "Total: 4.99 €")
        idleUntil("Coffee added") { rows(list) == coffee + listOf("Other (2)", "Bread", "Milk", "") }

        // Checking Bread moves it out of Other into a Checked off section.
        row("Bread").findViewById<View>(R.id.slItemChecked)!!.performClick()
        val checked = coffee + listOf("Other (1)", "Milk", "", "Checked off (1)", "[x] Bread", "")
        idleUntil("Bread checked") { rows(list) == checked }

        // A full-width swipe deletes Milk and shows a snackbar with an undo action.
        swipe(list, row("Milk"))
        idleUntil("Milk deleted") { rows(list) == coffee + listOf("Checked off (1)", "[x] Bread", "") }
        assertEquals("Milk deleted", screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString())
        // The undo action restores Milk to where it was.
        screen.findViewById<Button>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        idleUntil("Milk back") { rows(list) == checked }

        // a typed item opens the offer search for it, which reports its results as the shopping list's
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the row's animations end
        // Tapping a typed item starts the offer search, tagged with this referrer.
        row("Milk").performClick()
        assertEquals("shopping_planner_search_results",
            FromStart.waitFor("the offer search") { shadowOf(screen).nextStartedActivity }.getStringExtra("referrer"))

        // The delete menu item opens a dialog listing what can be deleted.
        shadowOf(screen).clickMenuItem(R.id.action_shopping_list_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0) // checked off items
        idleUntil("checked ones deleted") { rows(list) == coffee + listOf("Other (1)", "Milk", "") }

        (row("[All") as RecyclerView).getChildAt(1).performClick()
        // Child 1 of the filter row is Green Grocer, after All, so only that block stays.
        idleUntil("Green Grocer's only") { rows(list) == coffee }
    }

    /** Drags [row] across the list as a finger would. */
    private fun swipe(list: RecyclerView, row: View) {
        // Every event shares this down time. Only the event times advance, 16 ms per step.
        val start = SystemClock.uptimeMillis()
        val y = row.top + row.height / 2f
        fun touch(action: Int, x: Float, time: Long) = list.dispatchTouchEvent(MotionEvent.obtain(start, start + time, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f, 0)
        // Ten moves, each a tenth of the list's width further right, ending at 10 + width at 160
        // ms.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, 10f + step * list.width / 10f, step * 16L)
        touch(MotionEvent.ACTION_UP, 10f + list.width, 176)
        // Lets the swipe and removal animations finish before the caller checks the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private companion object {
        /**
         * An offer on brochure 100, page 2, from Green Grocer, with a single regular price of 4.99
         * EUR, shown as "4.99 €" in the rows.
         */
        const val OFFER = """{"id":"o-1","publisherId":"p-77","publisherName":"Green Grocer","containers":[{"legacyBrochureId":"100",
            "type":"brochure","position":{"page":2,"coordinates":{"topLeft":{"x":0.1,"y":0.2},"width":0.3,"height":0.4}}}],
            "image":{"url":"http://localhost:8080/img/o.jpg"},"products":[{"name":"Coffee","images":[]}],
            "deals":[{"type":"REGULAR_PRICE","min":4.99,"max":4.99,"currencyCode":"EUR"}]}"""
        /**
         * validUntil is ten days ahead, matching the "Valid for 10 more days" the offer row is
         * expected to show.
         */
        val BROCHURE = """{"id":100,"title":"Weekly deals","pageCount":12,"isHideValidityDate":false,
            "validFrom":"${daysFromNow(-1)}","validUntil":"${daysFromNow(10)}","publishedFrom":"${daysFromNow(-2)}",
            "publishedUntil":"${daysFromNow(10)}","type":"BROCHURE","brochureImages":[{"url":"http://localhost:8080/img/p1.jpg"}],
            "publisher":{"id":77,"displayName":"Green Grocer","publisherType":"RETAILER"}}"""
    }
}
