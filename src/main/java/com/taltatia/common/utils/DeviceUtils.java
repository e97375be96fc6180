package com.taltatia.common.utils;

import android.content.Intent;

/**
 * Facts about the device and its network connection.
 */
public interface DeviceUtils {

    boolean isSmartphone();

    boolean isWifi();

    boolean isNetworkAvailable();

    /**
     * Heap limit of the app in kilobytes.
     */
    int getMaxMemory();

    Intent getRateIntent();

    String getSimOperatorName();

    String getDeviceModel();

    String getDeviceManufacturer();

    String getAppVersion();

    /**
     * "WIFI", "MOBILE" or "UNSPECIFIED".
     */
    String getConnectionType();

    boolean isConnectedToNetwork(int networkType);
}
