/*
 * Supplies a last page listing brochures similar to a given brochure, through the LastPageProvider
 * callbacks. createViewHolder inflates the page layout and keeps the holder it builds.
 * bindViewHolder asks the holder it is given to load content for the brochure. refresh and finish
 * act on the kept holder, so they do nothing until createViewHolder has run.
 */
package com.taltatia.zenrorix.sio.last_page.frameless

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.sio.last_page.LastPageProvider
import com.taltatia.zenrorix.sio.model.BrochureViewModel

class SimilarBrochuresLastPageProvider(val brochure: BrochureViewModel,
                                       private val context: Context) : LastPageProvider<SimilarBrochuresLastPageViewHolder> {

    /**
     * Only the most recently created holder is kept; earlier ones are no longer reached by refresh
     * or finish.
     */
    private var viewHolder: SimilarBrochuresLastPageViewHolder? = null

    override fun createViewHolder(parent: ViewGroup): SimilarBrochuresLastPageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.brochure_last_page,
                parent, false)

        viewHolder = SimilarBrochuresLastPageViewHolder(context, view)
        return viewHolder!!
    }

    override fun bindViewHolder(viewHolder: SimilarBrochuresLastPageViewHolder) {
        // Works on the holder argument, which need not be the one kept by createViewHolder.
        viewHolder.loadContent(brochure)
    }

    override fun refresh() {
        this.viewHolder?.adapter?.notifyDataSetChanged()
    }

    override fun finish() {
        this.viewHolder?.onDestroy()
    }
}
