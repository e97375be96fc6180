/*
 * Holds the stores and malls of one location reply. load fetches the url's JSON through the
 * injected connector, and parse replaces both lists. Stores come from StoreHelper.parseStores, and
 * each mall entry becomes a Mall built with the saved context. The constructor performs injection,
 * so an instance can load as soon as it exists.
 */
package com.taltatia.zenrorix.network.stores;

import android.content.Context;

import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The stores and malls of one reply ("stores" and "malls" arrays); both lists are empty until
 * {@link #parse(JSONObject)}.
 */
public class ShoppingLocations {

    /**
     * Keys of the reply arrays; MALLS is also the API name MallsLoader builds its url from, and
     * STORES is the key Mall reads its stores under.
     */
    static final String STORES = "stores";
    static final String MALLS = "malls";
    static final String STORE = "store";

    @Inject
    SettingsStorage mSettingsStorage;
    @Inject
    BrochuresManager mBrochuresManager;
    @Inject
    NetworkConnector mWebConnector;
    @Inject
    LocationFormatterContract locationFormatter;

    /**
     * Kept so each Mall built in parse gets a context for its own injection.
     */
    private final Context mContext;
    private List<Store> mStores = new ArrayList<>();
    private List<Mall> mMalls = new ArrayList<>();

    public ShoppingLocations(Context context) {
        mContext = context;
        AppDependencyInjection.getComponent(context).inject(this);
    }

    /**
     * Fetches the reply of the url (blocking) and keeps its stores and malls.
     */
    public void load(String url) throws IOException, JSONException {
        // Blocking call; a network failure propagates before parse runs and leaves both lists as
        // they were.
        parse(mWebConnector.getHttpJson(url));
    }

    void parse(JSONObject jLocations) throws JSONException {
        // A missing "stores" array gives an empty list, not null.
        mStores = StoreHelper.parseStores(jLocations.optJSONArray(STORES));
        List<Mall> malls = new ArrayList<>();
        JSONArray jMalls = jLocations.optJSONArray(MALLS);
        // A missing "malls" array also leaves an empty list; a non-object element throws
        // JSONException after mStores has already been replaced.
        if (jMalls != null) {
            for (int i = 0; i < jMalls.length(); i++) {
                malls.add(new Mall(mContext, jMalls.getJSONObject(i)));
            }
        }
        // Malls are collected in a local list and assigned only once every entry has parsed, so a
        // failure never leaves a partly filled mall list.
        mMalls = malls;
    }

    public List<Store> getStores() {
        return mStores;
    }

    public List<Mall> getMalls() {
        return mMalls;
    }

}
