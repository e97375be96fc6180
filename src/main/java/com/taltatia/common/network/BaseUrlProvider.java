package com.taltatia.common.network;

/**
 * BaseUrlProvider provides the base urls of the backend apis.
 */
public interface BaseUrlProvider {
    /**
     * @return base url for portal api
     **/
    String getPortalApiUrl();

    String getRestApiUrl();

    /**
     * @return base url for content api
     **/
    String getContentApiUrl();

    /*
    * Returns the base url for the v2 version of the content api
    */
    String getContentV2ApiUrl();

    /**
     * The remaining getters each return one base url per backend service, with no paths appended.
     */
    String getUserTrackingBaseUrl();

    String getContentSearchBaseUrl();

    String getKrakenBaseUrl();

    String getDestinationsApiUrl();

    String getGlobalAccountApiUrl();

    String getThirdPartyTrackingApiUrl();
}
