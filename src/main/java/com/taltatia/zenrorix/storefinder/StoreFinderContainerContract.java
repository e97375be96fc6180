/*
 * Declares the store finder container contract: a view that receives publisher ids as a String, an
 * interactor that returns search results as a Single of String, and a presenter that starts
 * searches.
 */
package com.taltatia.zenrorix.storefinder;

import com.taltatia.zenrorix.architecture.BasePresenter;
import com.taltatia.zenrorix.architecture.BaseView;

import io.reactivex.Single;

public interface StoreFinderContainerContract {

    interface View extends BaseView<Presenter> {

        void setPublisherIds(String value);
    }

    interface Interactor {

        Single<String> getSearchResults(String value);

    }

    interface Presenter extends BasePresenter<View> {

        void onNewInstanceCreated();

        void startSearch(String value);
    }

}
