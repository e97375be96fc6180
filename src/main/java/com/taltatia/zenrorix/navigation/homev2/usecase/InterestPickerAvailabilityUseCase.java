/*
 * Decides whether the interest picker should be offered by combining a remote feature flag, a
 * settings preference, the tracking opt-out and a count of app starts. All four must hold for run
 * to return true.
 */
package com.taltatia.zenrorix.navigation.homev2.usecase;

import com.taltatia.common.installation.session.AppStartSessionManager;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.settings.AppSettings;

import kotlin.jvm.internal.Intrinsics;

public final class InterestPickerAvailabilityUseCase {
  private final AppSettings appSettings;

  private final ApptimizeWrapper apptimizeWrapper;

  private final AppStartSessionManager appStartSessionManager;

  public InterestPickerAvailabilityUseCase(AppSettings appSettings,
      ApptimizeWrapper apptimizeWrapper, AppStartSessionManager appStartSessionManager) {
    Intrinsics.checkNotNullParameter(appSettings, "appSettings");
    Intrinsics.checkNotNullParameter(apptimizeWrapper, "apptimizeWrapper");
    Intrinsics.checkNotNullParameter(appStartSessionManager, "appStartSessionManager");
    this.appSettings = appSettings;
    this.apptimizeWrapper = apptimizeWrapper;
    this.appStartSessionManager = appStartSessionManager;
  }

  private final boolean isInternalTrackingOptedOut() {
    return appSettings.getTracking().isTrackingOptOut();
  }

  public final boolean run() {
    // The checks run left to right and stop at the first false, so the flag lookup happens on
    // every call. The start count must be at least 3: 2 starts gives false, 3 gives true.
    return (apptimizeWrapper.isFeatureFlagOn("feature_flag_interest_picker") && (appSettings.getPreferences().getShouldShowInterestsOnboarding() && (!isInternalTrackingOptedOut()) && (appStartSessionManager.getAppStartCount() > 2)));
  }
}
