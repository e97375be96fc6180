/*
 * Base for search suggestion adapters: a CursorAdapter with no initial cursor and no auto-requery,
 * whose per-row text and history check subclasses override.
 */
package com.taltatia.zenrorix.search

import android.content.Context
import androidx.cursoradapter.widget.CursorAdapter

/**
 * Custom CursorAdapter
 */
abstract class SearchCursorAdapter(context: Context) : CursorAdapter(context, null, false) {

    val context = context

    open fun getItemText(position: Int): String {
        return ""
    }

    open fun isItemFromHistory(position: Int): Boolean {
        return false
    }

}
