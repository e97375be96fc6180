package com.taltatia.zenrorix.network.stores;

import android.content.Context;

import com.taltatia.common.network.NetworkConnector;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * A mall: a shopping location holding stores, which it fetches itself.
 */
public class Mall extends ShoppingLocation {

    @Inject
    NetworkConnector mNetworkConnector;

    public Mall(Context context, JSONObject jMall) throws JSONException {
        super(jMall);
        AppDependencyInjection.getComponent(context).inject(this);
    }

    /**
     * Fetches the stores inside this mall from the url (blocking); the reply lists them under
     * "stores".
     */
    public List<Store> loadStores(String url) throws IOException, JSONException {
        return StoreHelper.parseStores(mNetworkConnector.getHttpJson(url).optJSONArray(ShoppingLocations.STORES));
    }
}
