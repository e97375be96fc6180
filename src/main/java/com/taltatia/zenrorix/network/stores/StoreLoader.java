/*
 * Runs one store search per load on the loader's background thread: the query text, the user's
 * location and a distance go into a "retailers" URL from the URL builder factory, and StoreHelper
 * fetches and parses it into ShoppingLocations. The fields are filled from the app component in
 * the constructor, before any load can start.
 */
package com.taltatia.zenrorix.network.stores;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.location.LocationNotSetException;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import org.json.JSONException;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Loads the stores near the user that the store search finds for a text; null when the location
 * is not set or the request fails.
 */
public class StoreLoader extends AsyncTaskLoader<ShoppingLocations> {

    private static final String STORE_SEARCH_API = "retailers";

    @Inject
    StoreHelper mStoreHelper;
    @Inject
    BrochuresManager mBrochuresManager;
    @Inject
    NetworkConnector mNetworkConnector;
    @Inject
    UrlBuilderFactory mUrlBuilderFactory;
    @Inject
    LocationFormatterContract locationFormatter;

    private final String mQuery;

    public StoreLoader(Context context, String query) {
        super(context);
        AppDependencyInjection.getComponent(context).inject(this);
        mQuery = query;
    }

    @Override
    protected void onStartLoading() {
        // No result is kept, so every start of the loader makes the request again.
        forceLoad();
    }

    @Override
    public ShoppingLocations loadInBackground() {
        try {
            return mStoreHelper.getShoppingLocations(mUrlBuilderFactory.createBuilder(STORE_SEARCH_API)
                    .query(mQuery).location().distance().buildUrl());
        } catch (IOException | JSONException | LocationNotSetException e) {
            // The query goes into the log message, so the logged failure names the search text;
            // the caller gets null rather than an exception.
            Hipster.e(e, "Could not load stores for %s", mQuery);
            return null;
        }
    }
}
