/*
 * Hands the geofences manager a user id and a description of the app and device, both gated by the
 * user's tracking opt-out. run builds the id first and the metadata second, and each reads the
 * opt-out setting on its own. When opted out, the manager gets a null id and metadata without
 * account or user identifiers. Otherwise it gets the installation or session id and whichever
 * identifiers are present.
 */
package com.taltatia.zenrorix.geofences.domain.usecase;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.geofences.GeofencesManager;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.settings.AppSettings;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(geofencesManager, "geofencesManager");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
        Intrinsics.checkNotNullParameter(cognitoRepository, "cognitoRepository");
        Intrinsics.checkNotNullParameter(installationManager, "installationManager");

        this.geofencesManager = geofencesManager;
        this.appSettings = appSettings;
        this.applicationInfo = applicationInfo;
        this.cognitoRepository = cognitoRepository;
        this.installationManager = installationManager;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> getMetaData() {
        boolean optedOutOfTracking = appSettings.getTracking().isTrackingOptOut();
        Map<String, Object> metaDataMap = MapsKt.mutableMapOf(new Pair[]{
                new Pair<>("app__build", String.valueOf(applicationInfo.getVersionCode())),
                new Pair<>("app__name", applicationInfo.getName()),
                new Pair<>("app__package_name", applicationInfo.getApplicationId()),
                new Pair<>("app__version", applicationInfo.getVersion()),
                new Pair<>("delivery_channel", applicationInfo.getDeliveryChannel().getValue()),
                new Pair<>("market", applicationInfo.getMarket()),
                new Pair<>("tracking__limited", (Boolean) optedOutOfTracking),
                new Pair<>("user_platform_category", applicationInfo.getUserPlatformCategory()),
                new Pair<>("user_platform_os", applicationInfo.getPlatform()),
                new Pair<>("user_platform_os_ver", applicationInfo.getOsVersion())
        });

        String accountId = appSettings.getUser().getTaltatiaAccountId();
        // A missing account id is left out rather than stored as null.
        if (accountId != null && !optedOutOfTracking) {
            metaDataMap.put("user_session__taltatia_account_id", accountId);
        }
        // The cached user id is added only when it is present and tracking is not opted out.
        String cognitoId = cognitoRepository.getCachedCognitoId();
        if (cognitoId != null && !optedOutOfTracking) {
            metaDataMap.put("user_session__taltatia_user_id", cognitoId);
        }

        // The mutable map is converted before returning, so callers receive a read-only map.
        return MapsKt.toMap(metaDataMap);
    }

    /**
     * Returns the installation or session id when tracking is allowed and null when opted out.
     */
    private String getUserId() {
        boolean optedOutOfTracking = appSettings.getTracking().isTrackingOptOut();
        if (!optedOutOfTracking) {
            return installationManager.getAppInstallationOrSessionId().getValue();
        } else if (optedOutOfTracking) {
            return null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public void run() {
        // Java evaluates arguments left to right, so the user id is read before the metadata is
        // built.
        geofencesManager.configure(getUserId(), getMetaData());
    }
}
