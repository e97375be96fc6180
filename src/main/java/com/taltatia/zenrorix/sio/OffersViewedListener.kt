/*
 * Function object that passes each reported list of viewed product ids straight to the presenter's
 * offersViewed.
 */
package com.taltatia.zenrorix.sio

internal class OffersViewedListener(presenter: BrochureContract.Presenter) : (List<String>) -> Unit {
    private val presenter: BrochureContract.Presenter

    init {
        this.presenter = presenter
    }

    override fun invoke(productIds: List<String>) {
        presenter.offersViewed(productIds)
    }
}
