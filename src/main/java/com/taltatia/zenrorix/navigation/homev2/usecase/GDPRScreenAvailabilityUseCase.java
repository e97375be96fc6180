/*
 * Decides whether the GDPR onboarding screen is due: only when the app features include GDPR
 * onboarding and the tracking settings say the user has not yet seen it.
 */
package com.taltatia.zenrorix.navigation.homev2.usecase;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.settings.AppSettings;

import kotlin.jvm.internal.Intrinsics;

public final class GDPRScreenAvailabilityUseCase {
  private final AppSettings appSettings;

  private final ApplicationInfo applicationInfo;

  public GDPRScreenAvailabilityUseCase(AppSettings appSettings, ApplicationInfo applicationInfo) {
    Intrinsics.checkNotNullParameter(appSettings, "appSettings");
    Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
    this.appSettings = appSettings;
    this.applicationInfo = applicationInfo;
  }

  public final boolean run() {
    // If the feature is off, the && short-circuits and the seen flag is never read.
    return (applicationInfo.getFeatures().getHasGdprOnboarding() && (!appSettings.getTracking().getHasSeenGdprOnboarding()));
  }
}
