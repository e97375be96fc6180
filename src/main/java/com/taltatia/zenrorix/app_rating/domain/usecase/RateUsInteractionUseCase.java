/*
 * Records the user's answer to the rate-us prompt and acts on it. run saves whether the answer was
 * yes, along with the current session count, in the app preferences. It opens the store only for a
 * yes, and then reports a tracking event carrying the answer.
 */
package com.taltatia.zenrorix.app_rating.domain.usecase;

import com.taltatia.common.installation.session.SessionManager;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.tracking.events.RateUsTileInteraction;
import com.taltatia.settings.AppSettings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use Case that represents an interaction (positive or negative) with the "In App Rating"
 */
public final class RateUsInteractionUseCase {
    private final AppSettings appSettings;
    private final SessionManager sessionManager;
    private final OpenStoreUseCase openStoreUseCase;
    private final TrackingEventNotifier trackingEventNotifier;

    public RateUsInteractionUseCase(AppSettings appSettings, SessionManager sessionManager, OpenStoreUseCase openStoreUseCase, TrackingEventNotifier trackingEventNotifier) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(openStoreUseCase, "openStoreUseCase");
        Intrinsics.checkNotNullParameter(trackingEventNotifier, "trackingEventNotifier");
        this.appSettings = appSettings;
        this.sessionManager = sessionManager;
        this.openStoreUseCase = openStoreUseCase;
        this.trackingEventNotifier = trackingEventNotifier;
    }

    public final void run(boolean interactionWasPositive) {
        // Preferences are written before the store opens, so they are saved even if opening the
        // store throws; in that case the tracking event below is skipped.
        this.appSettings.getPreferences().setLastRateUsInteractionWasYes(interactionWasPositive);
        this.appSettings.getPreferences().setLastInteractedWithRateUsSession(this.sessionManager.getSessionCount());
        if (interactionWasPositive) {
            this.openStoreUseCase.run();
        }
        // Sent for both answers, after any store launch.
        this.trackingEventNotifier.notifyEvent(new RateUsTileInteraction(interactionWasPositive));
    }
}
