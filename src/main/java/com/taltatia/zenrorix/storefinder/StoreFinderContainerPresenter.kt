/*
 * Runs searches for an id through the interactor, sends the resulting publisher ids to the view
 * and logs failures. setView must come before startSearch. At most one search subscription is
 * live, because a new search or destroy disposes the previous one.
 */
package com.taltatia.zenrorix.storefinder

import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.tracking.events.MapViewCreated
import io.reactivex.disposables.Disposable

class StoreFinderContainerPresenter(
    private val trackingEventNotifier: TrackingEventNotifier,
    private val interactor: StoreFinderContainerContract.Interactor
) : StoreFinderContainerContract.Presenter {

    private lateinit var view: StoreFinderContainerContract.View
    private var queryResultDisposable: Disposable? = null

    override fun init() {
        // nop.
    }

    override fun setView(view: StoreFinderContainerContract.View) {
        this.view = view
    }

    override fun onNewInstanceCreated() {
        trackingEventNotifier.notifyEvent(MapViewCreated())
    }

    override fun destroy() {
        queryResultDisposable?.dispose()
    }

    override fun startSearch(id: String) {
        queryResultDisposable?.dispose()
        // The view reference is bound when subscribing, so calling this before setView throws
        // immediately rather than later when results arrive.
        queryResultDisposable = interactor.getSearchResults(id)
            .subscribe(this.view::setPublisherIds) { e ->
                Hipster.e(e).send()
            }
    }
}
