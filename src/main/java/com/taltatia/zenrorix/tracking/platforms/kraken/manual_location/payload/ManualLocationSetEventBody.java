/*
 * Top-level JSON object of a manual-location event: Gson writes event_name, version and the nested
 * place, all set once in the constructor. The handler passes "manual_localization" and "1".
 */
package com.taltatia.zenrorix.tracking.platforms.kraken.manual_location.payload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManualLocationSetEventBody {

    @SerializedName("event_name")
    @Expose
    public final String eventName;

    @SerializedName("version")
    @Expose
    public final String version;

    @SerializedName("place")
    @Expose
    public final KrakenPlace place;

    public ManualLocationSetEventBody(String eventName, String version, KrakenPlace place) {
        this.eventName = eventName;
        this.version = version;
        this.place = place;
    }
}
