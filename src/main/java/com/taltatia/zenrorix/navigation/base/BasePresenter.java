/*
 * Presenter for Base.View that runs app-wide bookkeeping each time the screen resumes or pauses.
 * onCreate stores the view. onResume then clears experiments on a new session, posts
 * ActivityResumed, shows at most one of the survey or the rating dialog, refreshes tracker
 * location and dimensions, records the launch time, starts app-start tracking and polls the in-app
 * message queue. onPause posts ActivityPaused. onBrochureActionUrl saves a survey URL so that a
 * later resume can show it. Dialog requests do nothing until onCreate has supplied a view.
 */
package com.taltatia.zenrorix.navigation.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taltatia.common.installation.session.Session;
import com.taltatia.common.installation.session.SessionManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.zenrorix.app_rating.RatingDialogManager;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository;
import com.taltatia.zenrorix.surveys.SurveyManager;
import com.taltatia.zenrorix.tracking.events.ActivityPaused;
import com.taltatia.zenrorix.tracking.events.ActivityResumed;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustEventRegisterer;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter;

public class BasePresenter implements Base.Presenter {

    private final Context context;
    private final RatingDialogManager ratingDialogManager;
    private final SurveyManager surveyManager;
    private final TrackingEventNotifier trackingEventNotifier;
    private final LocalyticsTracker localyticsTracker;
    private final LocationHelper locationHelper;
    private final FacebookWrapper facebookWrapper;
    private final SettingsStorage settingsStorage;
    private final MamTrackingStarter mamTrackingStarter;
    private final LocalyticsInAppMessageQueue inAppMessageQueue;
    private final ExperimentsRepository experimentsRepository;

    /**
     * Null until onCreate, so each show method checks it before use.
     */
    private Base.View view;

    BasePresenter(Context context,
                  RatingDialogManager ratingDialogManager,
                  SurveyManager surveyManager,
                  AdjustEventRegisterer adjustEventRegisterer,
                  TrackingEventNotifier trackingEventNotifier,
                  LocalyticsTracker localyticsTracker,
                  LocationHelper locationHelper,
                  FacebookWrapper facebookWrapper,
                  SettingsStorage settingsStorage,
                  MamTrackingStarter mamTrackingStarter,
                  LocalyticsInAppMessageQueue inAppMessageQueue,
                  ExperimentsRepository experimentsRepository) {
        this.context = context;
        this.ratingDialogManager = ratingDialogManager;
        this.surveyManager = surveyManager;
        this.trackingEventNotifier = trackingEventNotifier;
        this.localyticsTracker = localyticsTracker;
        this.locationHelper = locationHelper;
        this.facebookWrapper = facebookWrapper;
        this.settingsStorage = settingsStorage;
        this.mamTrackingStarter = mamTrackingStarter;
        this.inAppMessageQueue = inAppMessageQueue;
        this.experimentsRepository = experimentsRepository;
    }

    @Override
    public void onCreate(Base.View view) {
        this.view = view;
    }

    @Override
    public void onResume(Intent callingIntent) {
        Session session = SessionManager.INSTANCE.getSession();
        // A new session discards stored experiments before any other resume work runs.
        if (session.isNewSession()) {
            experimentsRepository.clearExperiments();
        }

        // The event carries the same new-session flag that was read above.
        trackingEventNotifier.notifyEvent(new ActivityResumed(session.isNewSession()));

        // The survey takes precedence. The rating dialog is considered only when no survey is due,
        // so a single resume never shows both.
        if (shouldShowSurveyDialog()) {
            Hipster.d("Show survey dialog");
            showSurveyDialogAndMarkSurvey();
        } else if (shouldShowRatingDialog()) {
            Hipster.d("Show rating dialog");
            showRatingDialog();
        }

        // Location is refreshed before custom dimensions are set on the tracker.
        localyticsTracker.setLocation(locationHelper);
        localyticsTracker.setCustomDimensions();

        // Stores the current time in epoch milliseconds under "last_activity_launched".
        settingsStorage.saveLongValue("last_activity_launched", System.currentTimeMillis());

        // Start the Intent for tracking App Start
        mamTrackingStarter.startIntentToTrackAppStart();

        inAppMessageQueue.pollAndShow();
    }

    @Override
    public void onPause() {
        trackingEventNotifier.notifyEvent(new ActivityPaused());
    }

    @Override
    public void onBrochureActionUrl(String url) {
        // A URL is kept only when it is non-empty and the survey wait time has elapsed. An empty
        // URL, or one that arrives too early, is ignored.
        final boolean isSurveyUrl = !TextUtils.isEmpty(url) && surveyManager.isSurveyTimeElapsed();
        if (isSurveyUrl) {
            surveyManager.saveSurveyUrl(url);
        }
    }

    private void showSurveyDialogAndMarkSurvey() {
        // The survey is marked as shown only when a view displayed it, so with no view it stays
        // pending for a later resume.
        if (view != null) {
            view.showSurveyFragment(surveyManager.getSurveyUrl());
            surveyManager.markSurveyAsShown();
        }
    }

    // Returns true if it is time to show the survey
    private boolean shouldShowSurveyDialog() {
        return surveyManager.shouldShowSurvey();
    }

    private boolean shouldShowRatingDialog() {
        return ratingDialogManager.shouldShowRatingDialog();
    }

    private void showRatingDialog() {
        if (view != null) {
            view.showAppRatingFirstDialog();
        }
    }

}
