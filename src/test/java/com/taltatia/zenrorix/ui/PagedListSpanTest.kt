/*
 * Pages ten positions into PagedDelegateRecyclerViewAdapter, three loaded items and seven
 * placeholders, and checks the column span and view type each position gets in a three-column
 * GridLayoutManager. Robolectric supplies the context and views. The grid's default lookup gives
 * every position one column, so the expected spans of 3 and 2 show that the adapter's own lookup
 * is in place once the adapter and the grid share the RecyclerView.
 */
package com.taltatia.zenrorix.ui

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.AdapterModel
import com.taltatia.zenrorix.ui.adapter.DefaultAdapterDelegate
import com.taltatia.zenrorix.ui.adapter.PagedAdapterDelegateManager
import com.taltatia.zenrorix.ui.adapter.PagedDelegateRecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class PagedListSpanTest {

    data class Item(override val id: String, override val columnSpan: Int) : AdapterModel

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Accepts every Item and builds bare views. Binding does nothing, since only spans and view
     * types are checked.
     */
    private object ItemDelegate : AdapterDelegate<Item> {
        override fun isForModel(model: Item) = true
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = Holder(View(parent.context))
        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: Item, payloads: List<Any?>) {}
        override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): Item? = null
    }

    private object Placeholder : DefaultAdapterDelegate {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = Holder(View(parent.context))
    }

    /** The first page holds the loaded items; the rest of the total are placeholders. */
    private class Source(private val loaded: List<Item>, private val total: Int) : PositionalDataSource<Item>() {
        /**
         * Hands over the loaded items from position 0 with the full count. With placeholders on,
         * the positions past them stay null.
         */
        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Item>) {
            callback.onResult(loaded, 0, total)
        }

        /**
         * Answers any later range with no items.
         */
        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Item>) {
            callback.onResult(emptyList())
        }
    }

    @Test
    fun itemsTakeTheirColumnsAndFullWidthItemsTheWholeRow() {
        // Runs each task on the calling thread, so the first page has loaded when build() returns
        // and the assertions need no waiting.
        val direct = Executor { it.run() }
        // Page size 3 loads header (full width), offer (1) and wide (2) at positions 0 to 2, and
        // positions 3 to 9 are placeholders.
        val list = PagedList.Builder(Source(listOf(Item("header", AdapterModel.SPAN_ALL_WIDTH), Item("offer", 1), Item("wide", 2)), 10),
            PagedList.Config.Builder().setPageSize(3).setEnablePlaceholders(true).build())
            .setFetchExecutor(direct).setNotifyExecutor(direct).build()
        val adapter = PagedDelegateRecyclerViewAdapter(PagedAdapterDelegateManager(Placeholder, ItemDelegate))
        val grid = GridLayoutManager(ApplicationProvider.getApplicationContext(), 3)
        RecyclerView(ApplicationProvider.getApplicationContext()).apply {
            layoutManager = grid
            this.adapter = adapter
        }
        adapter.submitList(list)

        // Rows not loaded yet take one column.
        assertEquals(listOf(3, 1, 2, 1), (0..3).map { grid.spanSizeLookup.getSpanSize(it) })
        // Position 5 is a placeholder, while position 1 holds the loaded offer.
        assertEquals(PagedAdapterDelegateManager.PLACEHOLDER_VIEW_TYPE, adapter.getItemViewType(5))
        assertEquals(0, adapter.getItemViewType(1))
    }
}
