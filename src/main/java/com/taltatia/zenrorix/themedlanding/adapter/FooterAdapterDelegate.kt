/*
 * Supplies the footer row of the themed grid. It claims FooterModel rows, inflates the footer
 * layout and wires the back button to the constructor's callback once, when the holder is created.
 * Binding only records the model so that getModelForViewHolder can return it; nothing else in the
 * row changes per bind.
 */
package com.taltatia.zenrorix.themedlanding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.themedlanding.domain.model.CustomShelfListModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate

/**
 * The last row: a button back to the shelf.
 */
class FooterAdapterDelegate(private val onBackClickListener: () -> Unit) : AdapterDelegate<CustomShelfListModel> {

    override fun isForModel(model: CustomShelfListModel): Boolean = model is CustomShelfListModel.FooterModel

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_themed_footer, parent, false)
        // The listener is set at creation, not at bind, because the callback does not depend on
        // the row's model. The !! throws if the layout has no back button.
        view.findViewById<android.view.View>(R.id.themedFooterBackButton)!!.setOnClickListener { onBackClickListener() }
        return ViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: CustomShelfListModel, payloads: List<Any>) {
        (viewHolder as? ViewHolder)?.item = model as? CustomShelfListModel.FooterModel
    }

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): CustomShelfListModel? =
        (viewHolder as? ViewHolder)?.item

    class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        var item: CustomShelfListModel.FooterModel? = null
    }
}
