package com.taltatia.zenrorix.sector;

import android.content.Context;

import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import io.reactivex.Observable;

import org.json.JSONArray;

import javax.inject.Inject;

/**
 * Downloads the sectors (brochure categories) offered around the user, the choices of the
 * shelf's sector filter. The request runs on the subscriber's thread.
 */
public class SectorDownloadObservableGenerator {

    private static final String URL_KEY = "sectors";

    @Inject
    NetworkConnector mWebConnector;
    @Inject
    UrlBuilderFactory mUrlBuilderFactory;

    public SectorDownloadObservableGenerator(Context context) {
        AppDependencyInjection.getComponent(context).inject(this);
    }

    /**
     * Emits the sectors once; a missing location (LocationNotSetException) or a failing request
     * ends in onError.
     */
    public Observable<JSONArray> generate() {
        return Observable.fromCallable(() -> mWebConnector.getHttpJsonArray(
                mUrlBuilderFactory.createBuilder(URL_KEY).location().distance().buildUrl()));
    }
}
