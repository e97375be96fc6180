/*
 * Loads nearby malls on a background thread. onStartLoading always forces a load. loadInBackground
 * builds the malls url from the injected url builder factory, with the user's location and
 * distance, then fetches and parses it through ShoppingLocations and returns the malls. Any
 * network, JSON or missing-location failure is logged and yields null instead of a list.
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
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the malls near the user; null when the location is not set or the request fails.
 */
public class MallsLoader extends AsyncTaskLoader<List<Mall>> {

    @Inject
    UrlBuilderFactory mUrlBuilderFactory;

    public MallsLoader(Context context) {
        super(context);
        AppDependencyInjection.getComponent(context).inject(this);
    }

    @Override
    protected void onStartLoading() {
        // No earlier result is reused, so each start triggers a fresh request.
        forceLoad();
    }

    @Override
    public List<Mall> loadInBackground() {
        try {
            ShoppingLocations locations = new ShoppingLocations(getContext());
            locations.load(mUrlBuilderFactory.createBuilder(ShoppingLocations.MALLS).location().distance().buildUrl());
            return locations.getMalls();
        } catch (IOException | JSONException | LocationNotSetException e) {
            Hipster.e(e, "Could not load malls");
            // Callers can tell a failure, which is null, from an area without malls, which is an
            // empty list.
            return null;
        }
    }
}
