/*
 * Looks up publisher ids for a search query through StoreHelper and hands them back as a Single
 * string.
 */
package com.taltatia.zenrorix.storefinder

import android.content.Context
import com.taltatia.zenrorix.network.stores.StoreHelper
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Single

class StoreFinderContainerInteractor(private val context: Context,
                                     private val storeHelper: StoreHelper,
                                     private val schedulersProvider: SchedulersProvider) : StoreFinderContainerContract.Interactor {
    override fun getSearchResults(query: String?): Single<String> {
        // The lookup runs only on subscription, on the io scheduler, and its result is delivered
        // on the ui scheduler; any exception thrown becomes the Single's error.
        return Single.fromCallable { storeHelper.getPublisherIds(context, query) }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
    }
}
