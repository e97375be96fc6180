/*
 * Loads all stores and malls near the user with no search text: a URL for ShoppingLocations.STORES
 * with the user's location and distance goes to StoreHelper, which fetches and parses it.
 * Dependencies come from the app component in the constructor.
 */
package com.taltatia.zenrorix.network.stores;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.taltatia.common.location.LocationNotSetException;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import org.json.JSONException;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Loads the stores and malls near the user; null when the location is not set or the request
 * fails.
 */
public class StoresLoader extends AsyncTaskLoader<ShoppingLocations> {

    @Inject
    StoreHelper mStoreHelper;
    @Inject
    UrlBuilderFactory mUrlBuilderFactory;

    public StoresLoader(Context context) {
        super(context);
        AppDependencyInjection.getComponent(context).inject(this);
    }

    @Override
    protected void onStartLoading() {
        // Nothing is cached, so each start of the loader makes a new request.
        forceLoad();
    }

    @Override
    public ShoppingLocations loadInBackground() {
        try {
            return mStoreHelper.getShoppingLocations(
                    mUrlBuilderFactory.createBuilder(ShoppingLocations.STORES).location().distance().buildUrl());
        } catch (IOException | JSONException | LocationNotSetException e) {
            // The log message names no query because this loader has none; the caller gets null.
            Hipster.e(e, "Could not load stores");
            return null;
        }
    }
}
