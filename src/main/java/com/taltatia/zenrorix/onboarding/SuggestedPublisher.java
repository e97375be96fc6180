package com.taltatia.zenrorix.onboarding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A retailer the onboarding suggests to favour, read from one entry of the suggested publishers
 * list ("publisherId", "publisherName").
 */
public class SuggestedPublisher {

    private final long id;

    private final String name;

    public SuggestedPublisher(JSONObject json) throws JSONException {
        this.id = json.getLong("publisherId");
        this.name = json.getString("publisherName");
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
