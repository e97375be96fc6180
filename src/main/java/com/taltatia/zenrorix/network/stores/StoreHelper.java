package com.taltatia.zenrorix.network.stores;

import android.content.Context;

import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.location.LocationNotSetException;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilder;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Blocking helpers of the store finder: the publishers the store search finds for a text, and the
 * shopping locations (stores and malls) of a url. Call them off the main thread.
 */
public class StoreHelper {

    private static final String STORE_SEARCH_SUGGEST_API = "storeSearchSuggest";
    private static final String PUBLISHERS = "publishers";
    private static final String ID = "id";

    private final NetworkConnector networkConnector;
    private final Context context;
    private final BrochuresManager brochuresManager;
    private final LocationFormatterContract locationFormatter;

    @Inject
    public StoreHelper(NetworkConnector networkConnector, Context context, BrochuresManager brochuresManager,
            LocationFormatterContract locationFormatter) {
        this.networkConnector = networkConnector;
        this.context = context;
        this.brochuresManager = brochuresManager;
        this.locationFormatter = locationFormatter;
    }

    /**
     * Asks the store search for the publishers matching the query near the user and joins their
     * ids with commas (the store finder's publisher filter); "" when none matches.
     */
    public String getPublisherIds(Context context, String query)
            throws IOException, JSONException, LocationNotSetException {
        UrlBuilder urlBuilder = AppDependencyInjection.getComponent(context).urlBuilderFactory()
                .createBuilder(STORE_SEARCH_SUGGEST_API);
        urlBuilder.query(query).location().distance();
        JSONArray publishers = networkConnector.getHttpJson(urlBuilder.buildUrl()).getJSONArray(PUBLISHERS);
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < publishers.length(); i++) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(publishers.getJSONObject(i).getInt(ID));
        }
        return ids.toString();
    }

    /**
     * Fetches the stores and malls of the url.
     */
    public ShoppingLocations getShoppingLocations(String url) throws IOException, JSONException {
        ShoppingLocations locations = new ShoppingLocations(context);
        locations.parse(networkConnector.getHttpJson(url));
        return locations;
    }

    static List<Store> parseStores(JSONArray jStores) throws JSONException {
        List<Store> stores = new ArrayList<>();
        if (jStores != null) {
            for (int i = 0; i < jStores.length(); i++) {
                stores.add(new Store(jStores.getJSONObject(i)));
            }
        }
        return stores;
    }
}
