/*
 * Shows a BrochureCardCollection as a RecyclerView list of brochure cards. Each holder inflates
 * the given layout and wraps it in a BrochureExtendedCardView with the adapter's card style.
 * Binding fills the card and records the brochure so the holder can report its id for impression
 * tracking. A click passes the card's preview image view and the position to the listener.
 */
package com.taltatia.zenrorix.shelf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.common.cards.BrochureCardCollection
import com.taltatia.common.cards.BrochureSimpleCardView
import com.taltatia.common.network.model.Brochure
import com.taltatia.common.tracking.impression.SupportsImpressionTracking
import com.taltatia.zenrorix.cards.BrochureExtendedCardView
import kotlin.properties.Delegates

internal class BrochureCardsAdapter

(
    private val resourceId: Int,
    private var data: BrochureCardCollection? = null,
    private val cardStyle: BrochureSimpleCardView.CardsStyle,
    private val listener: (View, Int) -> Unit
) : RecyclerView.Adapter<BrochureCardsAdapter.BrochureCardsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrochureCardsViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(resourceId, parent, false)
        return BrochureCardsViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: BrochureCardsViewHolder, position: Int) {
        // With null data getItemCount is 0, so this branch is only skipped when nothing is bound
        // anyway.
        data?.let {
            val brochure = it.getBrochure(position)
            holder.cardView.bindBrochure(brochure, false)
            holder.brochure = brochure
        }

        // The listener is reset on every bind and captures the position at bind time.
        holder.itemView.setOnClickListener { _ ->
            val sharedView = holder.cardView.getPreviewImage()
            listener(sharedView, position)
        }
    }

    override fun getItemCount(): Int {
        return data?.size() ?: 0
    }

    // notifyDataSetChanged rebinds every item because no difference between the old and new
    // collection is computed.
    fun setData(brochures: BrochureCardCollection) {
        data = brochures
        notifyDataSetChanged()
    }

    internal inner class BrochureCardsViewHolder(view: View) : RecyclerView.ViewHolder(view),
        SupportsImpressionTracking {
        /**
         * Reading this before onBindViewHolder sets it throws IllegalStateException, for example
         * if getContentId is called on an unbound holder.
         */
        var brochure: Brochure by Delegates.notNull()
        val cardView = BrochureExtendedCardView(view.context, view, cardStyle)

        override fun getContentId(): String = brochure.id.toString()

        override fun getContentType(): String = "multi"
    }
}
