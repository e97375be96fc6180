/*
 * Binds the campaign header row of the themed grid. It claims HeaderModel rows and inflates the
 * banner layout, using its root view as the ImageView. On each bind it picks the landscape or
 * portrait url from the current resources' orientation and has Picasso load that url into the
 * view. The holder keeps the bound model so that getModelForViewHolder can return it later.
 */
package com.taltatia.zenrorix.themedlanding.adapter

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.themedlanding.domain.model.CustomShelfListModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate

/**
 * The campaign banner loaded from its url, the landscape image in landscape and the portrait image
 * otherwise.
 */
object BannerAdapterDelegate : AdapterDelegate<CustomShelfListModel> {

    override fun isForModel(model: CustomShelfListModel): Boolean = model is CustomShelfListModel.HeaderModel

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_themed_banner, parent, false) as ImageView)

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: CustomShelfListModel, payloads: List<Any>) {
        // A holder or model of another type is skipped silently instead of causing a failure.
        val holder = viewHolder as? ViewHolder ?: return
        val header = model as? CustomShelfListModel.HeaderModel ?: return
        holder.item = header
        // Orientation is read at bind time, so a rebind under the other orientation loads the
        // other url.
        val landscape = holder.itemView.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        Picasso.get()
            .load(if (landscape) header.landscapeBannerImageUrl else header.portraitBannerImageUrl)
            .into(holder.bannerImage)
    }

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): CustomShelfListModel? =
        (viewHolder as? ViewHolder)?.item

    class ViewHolder(val bannerImage: ImageView) : RecyclerView.ViewHolder(bannerImage) {
        var item: CustomShelfListModel.HeaderModel? = null
    }
}
