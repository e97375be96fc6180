package com.taltatia.zenrorix.themedlanding.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.taltatia.common.tracking.impression.SupportsImpressionTracking
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.themedlanding.domain.model.CustomShelfListModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.OnImageClickListener

/**
 * A brochure card in the campaign's colours; a click hands the brochure and its image (the shared
 * element of the opening transition) to the listener.
 */
class BrochureAdapterDelegate(
    private val listener: OnImageClickListener<CustomShelfListModel.BrochureSearchResultModel>
) : AdapterDelegate<CustomShelfListModel> {

    /**
     * The campaign's text colour; cards bound after a change use it.
     */
    var textColor: Int = Color.BLACK

    private var cardBackgroundColor: Int = Color.WHITE

    /**
     * Takes a "#RRGGBB" string, as the campaign gives it; cards bound after a change use it.
     */
    fun setCardBackgroundColor(color: String) {
        cardBackgroundColor = Color.parseColor(color)
    }

    override fun isForModel(model: CustomShelfListModel): Boolean = model is CustomShelfListModel.BrochureSearchResultModel

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_themed_brochure, parent, false), listener)

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: CustomShelfListModel, payloads: List<Any>) {
        val holder = viewHolder as? ViewHolder ?: return
        val brochure = model as? CustomShelfListModel.BrochureSearchResultModel ?: return
        holder.item = brochure
        holder.card.setCardBackgroundColor(cardBackgroundColor)
        holder.title.setTextColor(textColor)
        holder.validity.setTextColor(textColor)
        holder.title.text = brochure.publisherName
        holder.validity.text = brochure.validityText
        holder.readStatus.visibility = if (brochure.isRead) View.VISIBLE else View.GONE
        ViewCompat.setTransitionName(holder.image, "themed_brochure_${brochure.brochureId}")
        Picasso.get().load(brochure.previewImageUrl).into(holder.image)
    }

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): CustomShelfListModel? =
        (viewHolder as? ViewHolder)?.item

    class ViewHolder(
        view: View,
        listener: OnImageClickListener<CustomShelfListModel.BrochureSearchResultModel>
    ) : RecyclerView.ViewHolder(view), SupportsImpressionTracking {

        var item: CustomShelfListModel.BrochureSearchResultModel? = null

        val card: CardView = view.findViewById(R.id.themedBrochureCard)!!
        val image: ImageView = view.findViewById(R.id.themedBrochureImage)!!
        val title: TextView = view.findViewById(R.id.themedBrochureTitle)!!
        val validity: TextView = view.findViewById(R.id.themedBrochureValidity)!!
        val readStatus: View = view.findViewById(R.id.themedBrochureReadStatus)!!

        init {
            // Reads item at click time, so the listener follows rebinding; clicks before the first
            // bind do nothing.
            view.setOnClickListener { item?.let { listener.onImageClick(it, image) } }
        }

        override fun getContentId(): String = item?.id ?: ""

        override fun getContentType(): String = "brochure"
    }
}
