/*
 * Supplies the similar-brochures last page for one brochure. createViewHolder inflates the page
 * and keeps the holder it builds. bindViewHolder hands that holder the brochure to load. refresh
 * and finish act only on the kept holder, so they do nothing until createViewHolder has run.
 */
package com.taltatia.zenrorix.sio.last_page.framed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.sio.last_page.LastPageProvider
import com.taltatia.zenrorix.sio.model.BrochureViewModel

class SimilarBrochuresLastPageProvider(val brochure: BrochureViewModel, private val context: Context) : LastPageProvider<SimilarBrochuresLastPageViewHolder> {

    private var viewHolder: SimilarBrochuresLastPageViewHolder? = null

    override fun createViewHolder(parent: ViewGroup): SimilarBrochuresLastPageViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.brochure_last_page, parent, false)

        return SimilarBrochuresLastPageViewHolder(context, view)
                .apply {
                    // Kept so that refresh and finish can reach the holder; a later
                    // createViewHolder call replaces the earlier one.
                    viewHolder = this
                }
    }

    override fun bindViewHolder(viewHolder: SimilarBrochuresLastPageViewHolder) {
        viewHolder.loadContent(brochure)
    }

    override fun refresh() {
        viewHolder?.adapter?.notifyDataSetChanged()
    }

    override fun finish() {
        viewHolder?.onDestroy()
    }

}
