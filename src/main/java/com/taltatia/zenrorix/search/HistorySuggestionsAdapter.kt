/*
 * Builds search-box suggestions from the stored query history plus product suggestions for the
 * typed text. Filtering calls runQueryOnBackgroundThread, which returns the history cursor alone
 * or a MergeCursor of history followed by products. bindView shows the suggestion text and adds a
 * clock icon only to rows whose flags column holds 1.
 */
package com.taltatia.zenrorix.search

import android.app.SearchManager
import android.content.Context
import android.database.AbstractCursor
import android.database.Cursor
import android.database.MergeCursor
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltatia.common.location.LocationNotSetException
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.R
import java.io.IOException
import org.json.JSONException

class HistorySuggestionsAdapter(context: Context, private val searchHistoryManager: SearchHistoryManager) : SearchCursorAdapter(context) {

    init {
        // Reading the filter property makes CursorAdapter create its filter now; the returned
        // value is discarded.
        filter
    }

    override fun isItemFromHistory(position: Int): Boolean {
        // A non-MergeCursor makes the safe cast yield null, and null != -1 is true, so every row
        // of a history-only cursor counts as history.
        val cur = getItem(position) as? MergeCursor
        return cur?.getColumnIndex(SearchManager.SUGGEST_COLUMN_FLAGS) != -1
    }

    override fun getItemText(position: Int): String {
        val cursor = getItem(position) as AbstractCursor
        return cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))
    }

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.list_item_search, parent, false)
    }

    override fun newDropDownView(context: Context, cursor: Cursor, parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.list_item_search, parent, false)
    }

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        val entry = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))
        val flagsIndex = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_FLAGS)
        val textView = view.findViewById<TextView>(R.id.more_text)!!
        textView.text = entry
        // Both branches set drawable and padding because recycled views may still carry the
        // previous row's icon.
        if (flagsIndex != -1 && cursor.getInt(flagsIndex) == 1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_clock, 0, 0, 0)
            textView.compoundDrawablePadding = 10
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            textView.compoundDrawablePadding = 0
        }
    }

    override fun convertToString(cursor: Cursor): CharSequence {
        return cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))
    }

    override fun runQueryOnBackgroundThread(constraint: CharSequence?): Cursor {
        try {
            // A null constraint becomes an empty string, so history is still queried.
            val searchTerm = constraint?.toString() ?: ""
            searchHistoryManager.getQuerySearchHistory(searchTerm).let { searchHistoryCursor ->
                if (!TextUtils.isEmpty(constraint)) {
                    SearchProvider.getProductSearchCursor(mContext, searchTerm).let { productSearchCursor ->
                        if (productSearchCursor.count > 0) {
                            // Reading count before returning makes the merged cursor compute its
                            // size on this background thread.
                            return MergeCursor(arrayOf(searchHistoryCursor, productSearchCursor)).apply { count }
                        }
                        // An empty product cursor is closed here because only the history cursor
                        // is returned.
                        productSearchCursor.close()
                    }
                }
                return searchHistoryCursor
            }
        } catch (e: IOException) {
            Hipster.e(e, "Could not search for suggestion")
        } catch (e: JSONException) {
            Hipster.e(e, "Could not search for suggestion")
        } catch (e: LocationNotSetException) {
            Hipster.e(e, "Could not search for suggestion")
        }

        // After a logged failure, CursorAdapter's default applies: its FilterQueryProvider if set,
        // otherwise the current cursor.
        return super.runQueryOnBackgroundThread(constraint)
    }
}
