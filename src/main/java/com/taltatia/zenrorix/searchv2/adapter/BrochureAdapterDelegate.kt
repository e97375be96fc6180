/*
 * Lets a list of mixed SearchResultModel items show brochure results by handing view creation and
 * binding to a BrochureListModelAdapterDelegate typed on BrochureSearchResultModel. The three
 * listeners are passed unchanged to that inner delegate. isForModel picks out brochure models, and
 * binding casts to that type, so a model may only reach bindViewHolder after isForModel accepted
 * it.
 */
package com.taltatia.zenrorix.searchv2.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.brochures.adapter.BrochureListModelAdapterDelegate
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel.BrochureSearchResultModel
import com.taltatia.zenrorix.shoppinglist.adapter.OnFavoriteListener
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.OnImageClickListener
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener

class BrochureAdapterDelegate(onImageClickListener: OnImageClickListener<BrochureSearchResultModel>,
                              onLocationClickListener: OnItemClickListener<BrochureSearchResultModel>,
                              onFavoriteListener: OnFavoriteListener<BrochureSearchResultModel>,
) : AdapterDelegate<SearchResultModel> {

    private val internalAdapter : BrochureListModelAdapterDelegate<BrochureSearchResultModel> =
            BrochureListModelAdapterDelegate(onImageClickListener, onLocationClickListener, onFavoriteListener)

    override fun isForModel(adapterModel: SearchResultModel): Boolean = adapterModel is BrochureSearchResultModel

    /**
     * A holder that is not the inner delegate's ViewHolder gives null; a holder with a null item
     * also gives null.
     */
    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): SearchResultModel? =
            (viewHolder as? BrochureListModelAdapterDelegate.ViewHolder<*>)?.item as BrochureSearchResultModel?

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            internalAdapter.createViewHolder(parent)

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: SearchResultModel, payloads: List<Any>) {
        // The cast relies on isForModel having routed only BrochureSearchResultModel here; any
        // other model type throws ClassCastException.
        internalAdapter.bindViewHolder(viewHolder, model as BrochureSearchResultModel , payloads)
    }
}
