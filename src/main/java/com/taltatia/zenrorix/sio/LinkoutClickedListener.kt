/*
 * Wraps the brochure presenter as a function value, so each linkout click is forwarded unchanged
 * to presenter.onLinkoutClicked.
 */
package com.taltatia.zenrorix.sio

import com.taltatia.zenrorix.sio.model.LinkoutViewModel

internal class LinkoutClickedListener(presenter: BrochureContract.Presenter) : (LinkoutViewModel) -> Unit {
    private val presenter: BrochureContract.Presenter

    init {
        this.presenter = presenter
    }

    override fun invoke(linkoutViewModel: LinkoutViewModel) {
        presenter.onLinkoutClicked(linkoutViewModel)
    }
}
