package com.taltatia.zenrorix.geofences.domain.usecase;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.geofences.GeofencesManager;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.settings.AppSettings;

import java.util.Map;

import k.h_2;
import k.i_2;
import k.r.g_2;
import k.v.c.j_2;

@ApplicationScope
public final class ConfigureGeofencesUseCase {

    private final GeofencesManager geofencesManager;

    private final AppSettings appSettings;

    private final ApplicationInfo applicationInfo;

    private final CognitoRepository cognitoRepository;

    private final InstallationManager installationManager;

    public ConfigureGeofencesUseCase(GeofencesManager geofencesManager,
                                     AppSettings appSettings,
                                     ApplicationInfo applicationInfo,
                                     CognitoRepository cognitoRepository,
                                     InstallationManager installationManager) {
        j_2.d(geofencesManager, "geofencesManager");
        j_2.d(appSettings, "appSettings");
        j_2.d(applicationInfo, "applicationInfo");
        j_2.d(cognitoRepository, "cognitoRepository");
        j_2.d(installationManager, "installationManager");

        this.geofencesManager = geofencesManager;
        this.appSettings = appSettings;
        this.applicationInfo = applicationInfo;
        this.cognitoRepository = cognitoRepository;
        this.installationManager = installationManager;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> getMetaData() {
        boolean optedOutOfTracking = appSettings.getTracking().isTrackingOptOut();
        Map<String, Object> metaDataMap = g_2.J(new i_2[]{
                new i_2<>("app__build", String.valueOf(applicationInfo.getVersionCode())),
                new i_2<>("app__name", applicationInfo.getName()),
                new i_2<>("app__package_name", applicationInfo.getApplicationId()),
                new i_2<>("app__version", applicationInfo.getVersion()),
                new i_2<>("delivery_channel", applicationInfo.getDeliveryChannel().getValue()),
                new i_2<>("market", applicationInfo.getMarket()),
                new i_2<>("tracking__limited", (Boolean) optedOutOfTracking),
                new i_2<>("user_platform_category", applicationInfo.getUserPlatformCategory()),
                new i_2<>("user_platform_os", applicationInfo.getPlatform()),
                new i_2<>("user_platform_os_ver", applicationInfo.getOsVersion())
        });

        String accountId = appSettings.getUser().getTaltatiaAccountId();
        // The account id is added only when it is present and tracking is not opted out.
        if (accountId != null && !optedOutOfTracking) {
            metaDataMap.put("user_session__taltatia_account_id", accountId);
        }
        // The cached user id is added whenever it is present, whatever the opt-out flag says.
        String cognitoId = cognitoRepository.getCachedCognitoId();
        if (cognitoId != null) {
            metaDataMap.put("user_session__taltatia_user_id", cognitoId);
        }

        return g_2.e0(metaDataMap);
    }

    /**
     * Returns the installation or session id, or null when tracking is opted out, so an opted-out
     * user is configured without an id.
     */
    private String getUserId() {
        boolean optedOutOfTracking = appSettings.getTracking().isTrackingOptOut();
        if (!optedOutOfTracking) {
            return installationManager.getAppInstallationOrSessionId().getValue();
        } else if (optedOutOfTracking) {
            return null;
        } else {
            throw new h_2();
        }
    }

    /**
     * The opt-out flag is read again on every call. Running this again after a consent change
     * therefore sends an updated id and metadata.
     */
    public void run() {
        geofencesManager.configure(getUserId(), getMetaData());
    }
}
