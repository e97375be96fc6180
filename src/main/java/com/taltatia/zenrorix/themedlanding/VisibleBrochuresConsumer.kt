/*
 * Forwards the brochures mapped from visible view holders through the listener's fragment to
 * onBrochuresVisible, which passes them on to the view model.
 */
package com.taltatia.zenrorix.themedlanding

import com.taltatia.zenrorix.themedlanding.domain.model.CustomShelfListModel
import io.reactivex.functions.Consumer

class VisibleBrochuresConsumer(private val listener: VisibleItemsListener) : Consumer<List<CustomShelfListModel.BrochureSearchResultModel>> {

    override fun accept(brochures: List<CustomShelfListModel.BrochureSearchResultModel>) {

        listener.fragment.onBrochuresVisible(brochures)
    }
}
