/*
 * Turns geofencing on only when the app's consent state allows location use and the device reports
 * location as enabled. When both hold, the configuration use case first sends the user id and
 * metadata to the manager, and the manager is enabled afterwards.
 */
package com.taltatia.zenrorix.geofences.domain.usecase;

import android.content.Context;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.utils.LocationsPermissionHelper;
import com.taltatia.geofences.GeofencesManager;
import com.taltatia.settings.AppSettings;

import kotlin.jvm.internal.Intrinsics;

@ApplicationScope
public final class EnableGeofencesUseCase {

    private final ConfigureGeofencesUseCase configureGeofencesUseCase;

    private final GeofencesManager geofencesManager;

    private final AppSettings appSettings;

    private final ApplicationInfo applicationInfo;

    private final LocationsPermissionHelper locationsPermissionHelper;

    public EnableGeofencesUseCase(ConfigureGeofencesUseCase configureGeofencesUseCase,
                                  GeofencesManager geofencesManager,
                                  AppSettings appSettings,
                                  ApplicationInfo applicationInfo,
                                  LocationsPermissionHelper locationsPermissionHelper) {
        Intrinsics.checkNotNullParameter(configureGeofencesUseCase, "configureGeofencesUseCase");
        Intrinsics.checkNotNullParameter(geofencesManager, "geofencesManager");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
        Intrinsics.checkNotNullParameter(locationsPermissionHelper, "locationsPermissionHelper");

        this.configureGeofencesUseCase = configureGeofencesUseCase;
        this.geofencesManager = geofencesManager;
        this.appSettings = appSettings;
        this.applicationInfo = applicationInfo;
        this.locationsPermissionHelper = locationsPermissionHelper;
    }

    /**
     * Without the GDPR onboarding feature the result is always true. With it, no GDPR action and
     * no pending tour gives true, and no action with the tour still pending gives false. Once an
     * action was taken, the stored location tracking permission decides, so an action taken with
     * the permission false gives false.
     */
    private boolean hasGpsPermission() {
        if (applicationInfo.getFeatures().getHasGdprOnboarding()) {
            boolean hasAnyGdprActionTaken = appSettings.getTracking().getHasAnyGdprActionTaken();
            boolean shouldShowTour = appSettings.getPreferences().getShouldShowTour();

            if (!(hasAnyGdprActionTaken || shouldShowTour)) {
                return true;
            } else if (!hasAnyGdprActionTaken) {
                return false;
            } else if (appSettings.getTracking().getHasLocationTrackingPermission()) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public void run(Context context) {
        // The condition short-circuits, so the device location check is skipped when consent is
        // missing.
        if (hasGpsPermission() && locationsPermissionHelper.isLocationEnabled(context)) {
            // Configuration runs before enable, so the manager already holds the current id and
            // metadata when enable is called.
            configureGeofencesUseCase.run();
            geofencesManager.enable();
        }
    }
}
