/*
 * Turns the visible view holders reported by impression tracking into the brochure models they
 * display, as the map step in VisibleItemsListener's Single.
 */
package com.taltatia.zenrorix.themedlanding

import com.taltatia.common.tracking.impression.ViewHolderWithVisibility
import com.taltatia.zenrorix.themedlanding.adapter.BrochureAdapterDelegate
import com.taltatia.zenrorix.themedlanding.domain.model.CustomShelfListModel
import io.reactivex.functions.Function

internal class ViewHolderToBrochuresMapper(private val viewHolders: List<ViewHolderWithVisibility>) : Function<List<ViewHolderWithVisibility>, List<CustomShelfListModel.BrochureSearchResultModel>> {

    override fun apply(brochureViewHolderList: List<ViewHolderWithVisibility>): List<CustomShelfListModel.BrochureSearchResultModel> {

        // The result is built from the constructor's list, not from apply's argument; a holder
        // that is not a brochure ViewHolder, or one with a null item, throws, and ErrorLogger
        // receives the error.
        return viewHolders.map {

            (it.viewHolder as BrochureAdapterDelegate.ViewHolder).item!!
        }
    }
}
