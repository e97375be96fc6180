/*
 * Binds the ResourceHeaderModel row. It inflates the same banner layout as the url banner and uses
 * its root as the ImageView. On bind it sets the model's drawable resource directly, with no image
 * loading library. The bound model is stored on the holder so that getModelForViewHolder can
 * return it.
 */
package com.taltatia.zenrorix.themedlanding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.themedlanding.domain.model.CustomShelfListModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate

/**
 * The app's own banner drawable, for pages without banner images.
 */
object ResourceBannerAdapterDelegate : AdapterDelegate<CustomShelfListModel> {

    override fun isForModel(model: CustomShelfListModel): Boolean = model is CustomShelfListModel.ResourceHeaderModel

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_themed_banner, parent, false) as ImageView)

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: CustomShelfListModel, payloads: List<Any>) {
        val holder = viewHolder as? ViewHolder ?: return
        val header = model as? CustomShelfListModel.ResourceHeaderModel ?: return
        holder.item = header
        // The drawable is set at once on the calling thread, so the banner shows without waiting
        // for a network load.
        holder.bannerImage.setImageResource(header.resourceId)
    }

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): CustomShelfListModel? =
        (viewHolder as? ViewHolder)?.item

    class ViewHolder(val bannerImage: ImageView) : RecyclerView.ViewHolder(bannerImage) {
        var item: CustomShelfListModel.ResourceHeaderModel? = null
    }
}
