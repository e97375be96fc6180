/*
 * Holds publisher icon and logo URLs that Gson fills from JSON, matching each field to the key in
 * its @SerializedName; the getters only read the fields.
 */
package com.taltatia.zenrorix.api.last_page.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PublisherIconUrls
{

    @SerializedName("icon_128x128")
    @Expose
    private String icon128x128;
    @SerializedName("icon_64x64")
    @Expose
    private String icon64x64;
    /**
     * Both logo keys are camel case and match their field names.
     */
    @SerializedName("smallPublisherLogoUrl")
    @Expose
    private String smallPublisherLogoUrl;
    @SerializedName("largePublisherLogoUrl")
    @Expose
    private String largePublisherLogoUrl;
    @SerializedName("icon_224x157")
    @Expose
    private String icon224x157;
    @SerializedName("icon_448x314")
    @Expose
    private String icon448x314;

    /**
     * @return The icon128x128
     */
    public String getIcon128x128()
    {
        // Returns null when the JSON lacked the key, as the class never assigns its fields itself;
        // the other getters behave the same way.
        return icon128x128;
    }

    /**
     * @return The icon64x64
     */
    public String getIcon64x64()
    {
        return icon64x64;
    }

    /**
     * @return The smallPublisherLogoUrl
     */
    public String getSmallPublisherLogoUrl()
    {
        return smallPublisherLogoUrl;
    }

    /**
     * @return The largePublisherLogoUrl
     */
    public String getLargePublisherLogoUrl()
    {
        return largePublisherLogoUrl;
    }

    /**
     * @return The icon224x157
     */
    public String getIcon224x157()
    {
        return icon224x157;
    }

    /**
     * @return The icon448x314
     */
    public String getIcon448x314()
    {
        return icon448x314;
    }

}
