/*
 * Answers device and connection questions. The connectivity and telephony managers and the
 * isSmartphone resource flag are read once in the constructor. Wi-Fi, availability and
 * connection-type checks read live network state through ConnectivityManager on each call, while
 * the model, manufacturer, version string and store link are fixed values.
 */
package com.taltatia.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.taltatia.zenrorix.R;

public class DeviceUtilsImpl implements DeviceUtils {
    private final TelephonyManager telephonyManager;
    private final ConnectivityManager connectivityManager;
    private final boolean isSmartphone;

    DeviceUtilsImpl(final Context appContext) {
        this.connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Resolved once with the context's configuration at construction, and not re-read
        // afterwards.
        this.isSmartphone = appContext.getResources().getBoolean(R.bool.isSmartphone);
    }

    @Override
    public boolean isSmartphone() {
        return isSmartphone;
    }

    @Override
    public boolean isWifi() {
        return isConnectedToNetwork(ConnectivityManager.TYPE_WIFI);
    }

    @Override
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A connection still being set up counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public int getMaxMemory() {
        // maxMemory is in bytes and dividing by 1024 gives kilobytes, so 268435456 becomes 262144.
        return (int) (Runtime.getRuntime().maxMemory() / 1024);
    }

    @Override
    public Intent getRateIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.taltatia.zenrorix"));
    }

    @Override
    public String getSimOperatorName() {
        String simOperatorName = telephonyManager.getSimOperatorName();
        // A null or empty operator name is reported as "Unknown".
        return TextUtils.isEmpty(simOperatorName) ? "Unknown" : simOperatorName;
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getAppVersion() {
        return "19.15.0";
    }

    @Override
    public String getConnectionType() {
        // Wi-Fi is checked first, so when both are connected the result is "WIFI".
        if (isConnectedToNetwork(ConnectivityManager.TYPE_WIFI)) {
            return "WIFI";
        } else if (isConnectedToNetwork(ConnectivityManager.TYPE_MOBILE)) {
            return "MOBILE";
        } else {
            return "UNSPECIFIED";
        }
    }

    /**
     * Checks whether device is connected to particular network
     *
     * @param networkType network type to check for: {@link android.net.ConnectivityManager#TYPE_MOBILE},
     *                    {@link android.net.ConnectivityManager#TYPE_WIFI}, etc.
     */
    @Override
    public boolean isConnectedToNetwork(int networkType) {
        // getNetworkInfo returns null for a network type the device lacks, and the catch turns
        // that into false.
        try {
            return connectivityManager.getNetworkInfo(networkType).isConnected();
        } catch (NullPointerException ex) {
            return false;
        }
    }
}
