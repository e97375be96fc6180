/*
 * Supplies the values used in request headers. These are the fixed client identifiers, the device
 * category, the market, the OS version, the installation and account IDs, the advertising ID and
 * the user location. Device category and delivery channel are computed once in the constructor.
 * Installation ID, location, account ID and advertising ID are read from their sources on each
 * call, so they reflect changes made after construction.
 */
package com.taltatia.zenrorix.network;

import android.content.Context;
import android.os.Build;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.network.HeaderParams;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.tracking.platforms.mam.GoogleAdvertiserIdHelper;

import de.zenrorix.android.BuildConfig;

public class ZenrorixHeaderParams implements HeaderParams {

    private final InstallationManager installationManager;
    private final String userPlatformCategory;
    private final LocationHelper locationHelper;
    private final SettingsStorage settingsStorage;
    private final String deliveryChannel;

    public ZenrorixHeaderParams(
            Context context,
            InstallationManager installationManager,
            LocationHelper locationHelper,
            DeviceUtils deviceUtils,
            SettingsStorage settingsStorage
    ) {
        this.installationManager = installationManager;
        this.locationHelper = locationHelper;
        this.settingsStorage = settingsStorage;
        // The category is fixed at construction. A smartphone gives "phone.native", and any other
        // device gives "tablet.native".
        this.userPlatformCategory = deviceUtils.isSmartphone() ? "phone.native" : "tablet.native";
        // The delivery_channel string resource is read once, so the value applying at construction
        // is kept for this object's lifetime.
        this.deliveryChannel = context.getString(R.string.delivery_channel);
    }

    @Override
    public String getInstallationId() {
        // The returned value may be either an installation ID or a session ID, depending on what
        // the installation manager holds.
        return installationManager.getInstallationOrSessionId();
    }

    @Override
    public String getDeliveryChannel() {
        return deliveryChannel;
    }

    @Override
    public String getMarket() {
        // The market is derived from the build's locale country, so a country of "DE" yields "de".
        // toLowerCase() follows the default locale's rules.
        return BuildConfig.locale.getCountry().toLowerCase();
    }

    @Override
    public String getUserPlatformCategory() {
        return userPlatformCategory;
    }

    @Override
    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getUserAdvertisingId() {
        // Reads from a shared helper singleton rather than an injected dependency, so the source
        // cannot be replaced through the constructor.
        return GoogleAdvertiserIdHelper.getInstance().getAdvertiserId();
    }

    @Override
    public UserLocation getUserLocation() {
        return locationHelper.getUserLocation();
    }

    @Override
    public String getTaltatiaAccountId() {
        // Read from settings on every call, so a value written under this key after construction
        // is picked up.
        return settingsStorage.readStringValue("PREFS_TALTATIA_ACCOUNT_ID");
    }

    @Override
    public String getAppVersion() {
        return "19.15.0";
    }

    @Override
    public String getBuildType() {
        return "release";
    }

    @Override
    public String getClientName() {
        return "zenrorix";
    }

    @Override
    public String getPlatform() {
        return "android";
    }
}
