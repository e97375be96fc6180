/*
 * Name and type pair that Gson writes as one entry of a place's addressComponents array.
 */
package com.taltatia.zenrorix.tracking.platforms.kraken.manual_location.payload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressComponent {
    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("type")
    @Expose
    public String type;

}
