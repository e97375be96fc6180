package com.taltatia.common.network;

import com.taltatia.common.location.UserLocation;

/**
 * The values the app sends as headers with each request to its backends.
 */
public interface HeaderParams {

    String getInstallationId();

    String getDeliveryChannel();

    String getMarket();

    String getUserPlatformCategory();

    String getOSVersion();

    String getUserAdvertisingId();

    UserLocation getUserLocation();

    String getTaltatiaAccountId();

    String getAppVersion();

    String getBuildType();

    String getClientName();

    String getPlatform();
}
