/*
 * Shows similar brochures as a list in a bottom sheet. Each row loads the cover image with
 * Picasso, shows the expiration text and records the bound item for impression tracking. A tap
 * sends the brochure id with fixed tracking labels to `listener`, so the listener must be assigned
 * before the user can tap a row. Assigning a new list to `dataSet` refreshes every row.
 */
package com.taltatia.zenrorix.sio.bottomsheet.brochures.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.common.tracking.impression.SupportsImpressionTracking
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresViewModel
import com.squareup.picasso.Picasso

import kotlin.properties.Delegates

class BrochureBottomSheetBrochuresAdapter(val picasso: Picasso) : RecyclerView.Adapter<BrochureBottomSheetBrochuresAdapter.ViewHolder>() {

    /**
     * Click callback for a brochure item. Must be set before items are bound.
     */
    internal lateinit var listener: (id: Long, adapterPosition: Int, dynamic: Boolean, contentLabel: String, contentType: String, source: String, placement: String, format: String) -> Unit

    /**
     * Only assigning a new list fires the observer and calls notifyDataSetChanged. Changing the
     * contents of the current list in place does not redraw any rows.
     */
    internal var dataSet: List<SimilarBrochuresViewModel> by Delegates.observable(ArrayList()) { _, _, _ -> notifyDataSetChanged() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_so_bottom_sheet, parent, false)
        return ViewHolder(itemView = view)
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: SimilarBrochuresViewModel = dataSet[position]
        holder.item = item
        picasso.load(item.coverImageUrl).into(holder.sioBrochureThumbnail)
        holder.offerTitle.text = item.expirationText
        holder.itemView.setOnClickListener {
            // The position argument is passed as the constant 0, not the row's position. A null
            // placement or format is sent as an empty string.
            listener.invoke(item.brochureId, 0, item.dynamic, "PremiumExperiencePanel", "brochure", "brochure_viewer_premium_panel", item.placement ?: "", item.format ?: "")
        }
    }

    inner class ViewHolder constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView),
            SupportsImpressionTracking {

        /**
         * Before the first bind `item` is not initialized, so the id falls back to "-1". After a
         * bind, brochure id 42 gives "42".
         */
        override fun getContentId(): String = if (this::item.isInitialized) "${item.brochureId}"  else "-1"
        override fun getContentType(): String = "brochure"
        lateinit var sioBrochureThumbnail: ImageView
        lateinit var offerTitle: TextView
        lateinit var item: SimilarBrochuresViewModel

        /**
         * The views are looked up once per holder, when the holder is created. A layout without
         * these ids fails here, when the holder is created, rather than later when a row is bound.
         */
        init {
            sioBrochureThumbnail = itemView.findViewById<ImageView>(R.id.premiumBrochureOfferImage)!!
            offerTitle = itemView.findViewById<View>(R.id.premiumBrochureOfferName) as TextView
        }

    }

}
