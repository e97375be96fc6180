/*
 * Supplies search auto-suggestions to a list backed by a cursor. The filter runs the suggestion
 * use case on a background thread, waits for its stream to finish and turns the results into a
 * cursor. The view type of each row is read from the cursor's SUGGEST_COLUMN_FLAGS value, matched
 * against GroupedSearchSuggestionType ordinals, and it decides the row's layout, whether the row
 * can be selected and whether it counts as history.
 */
package com.taltatia.zenrorix.search

import android.app.SearchManager
import android.content.Context
import android.database.AbstractCursor
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.searchv2.domain.mapper.toCursor
import com.taltatia.zenrorix.searchv2.domain.model.GroupedSearchSuggestionType
import com.taltatia.zenrorix.searchv2.domain.usecase.GetSearchSuggestionsUseCase

/*
 * Cursor adapter that shows search auto-suggestions
 */
class SearchSuggestionsAdapter(
        context: Context,
        private val getSearchSuggestions: GetSearchSuggestionsUseCase
) : SearchCursorAdapter(context) {

    /**
     * Reads the filter property during construction for its side effect only; the value it returns
     * is not kept.
     */
    init {
        filter
    }

    private fun getLayoutRes(cursor: Cursor): Int = if (isCategoryLabel(cursor)) R.layout.list_item_search_category else R.layout.list_item_search

    private fun getItemViewType(cursor: Cursor): Int {
        // When the cursor has no flags column, every row is UNKNOWN; otherwise the stored int is
        // taken as a GroupedSearchSuggestionType ordinal.
        return if (cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_FLAGS) == -1)
            GroupedSearchSuggestionType.UNKNOWN.ordinal
        else
            cursor.getInt(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_FLAGS))
    }

    private fun isCategoryLabel(cursor: Cursor): Boolean {
        return getItemViewType(cursor) == GroupedSearchSuggestionType.CATEGORY.ordinal
    }

    private fun isCategoryLabel(position: Int): Boolean = isCategoryLabel(getItem(position) as Cursor)

    override fun hasStableIds(): Boolean = false

    /**
     * There is one view type per enum constant, so every ordinal that getItemViewType returns
     * falls within the declared count.
     */
    override fun getViewTypeCount(): Int = GroupedSearchSuggestionType.values().size

    override fun getItemViewType(position: Int): Int = getItemViewType(getItem(position) as Cursor)

    /**
     * Category label rows act as headers and cannot be selected.
     */
    override fun isEnabled(position: Int): Boolean = !isCategoryLabel(position)

    override fun isItemFromHistory(position: Int): Boolean {
        val itemViewType = getItemViewType(position)
        return itemViewType == GroupedSearchSuggestionType.HISTORY.ordinal
    }

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(getLayoutRes(cursor), parent, false)

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        val itemText = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))

        // Both layouts are bound the same way; if the inflated view has no more_text TextView,
        // nothing is set, and any compound drawables and their padding are cleared.
        view.findViewById<TextView>(R.id.more_text)?.apply {
            setText(itemText)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            compoundDrawablePadding = 0
        }
    }

    override fun getItemText(position: Int): String {
        val cursor = getItem(position) as AbstractCursor
        return cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))
    }

    /**
     * Gives the first text column as the string form of a row when a suggestion is turned into
     * text.
     */
    override fun convertToString(cursor: Cursor): CharSequence = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))

    override fun runQueryOnBackgroundThread(constraint: CharSequence?): Cursor {
        val term = constraint?.toString()
        // blockingIterable blocks this background thread until the stream completes and collects
        // every emission into the list; a null constraint is passed on as null.
        val suggestions = getSearchSuggestions.run(term).blockingIterable().toList()
        return suggestions.toCursor()
    }
}
