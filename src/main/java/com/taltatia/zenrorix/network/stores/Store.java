package com.taltatia.zenrorix.network.stores;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A retailer's store (branch).
 */
public class Store extends ShoppingLocation {

    public Store(JSONObject jStore) throws JSONException {
        super(jStore);
    }

    /**
     * The retailer is the store's publisher.
     */
    public String getRetailerName() {
        return getPublisherName();
    }
}
