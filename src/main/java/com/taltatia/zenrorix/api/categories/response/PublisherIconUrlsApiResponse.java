/*
 * Holds publisher icon and logo URLs that Gson fills from JSON, binding each field to the key
 * named in its @SerializedName; the getters only read them.
 */
package com.taltatia.zenrorix.api.categories.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {@link PublisherIconUrlsApiResponse} represents the response of the API and can be used as a template for
 * serialization.
 */
@SuppressWarnings("unused")
public class PublisherIconUrlsApiResponse
{
    @Expose
    @SerializedName("icon_128x128")
    private String icon128x128;
    @Expose
    @SerializedName("icon_64x64")
    private String icon64x64;
    /**
     * The two logo keys are camel case, so their serialized names match the field names exactly.
     */
    @Expose
    @SerializedName("smallPublisherLogoUrl")
    private String smallPublisherLogoUrl;
    @Expose
    @SerializedName("largePublisherLogoUrl")
    private String largePublisherLogoUrl;
    @Expose
    @SerializedName("icon_224x157")
    private String icon224x157;
    @Expose
    @SerializedName("icon_448x314")
    private String icon448x314;

    /**
     * Returns null when the JSON lacked the key, since this class never assigns its fields itself.
     */
    public String getIcon128x128()
    {
        return icon128x128;
    }

    public String getIcon224x157()
    {
        return icon224x157;
    }

    public String getIcon448x314()
    {
        return icon448x314;
    }

    public String getIcon64x64()
    {
        return icon64x64;
    }

    public String getLargePublisherLogoUrl()
    {
        return largePublisherLogoUrl;
    }

    public String getSmallPublisherLogoUrl()
    {
        return smallPublisherLogoUrl;
    }

}
