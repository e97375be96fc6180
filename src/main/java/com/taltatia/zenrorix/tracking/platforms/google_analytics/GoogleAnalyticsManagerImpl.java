/*
 * Sets up the Google Analytics tracker and sends events and screen views through it, and it can
 * send orientation changes as events. Every send first checks the "gAEnabled" setting, which
 * defaults to on. Screen logging removes repeats by keeping the last screen's codeSeed in settings
 * storage. The last screen's name is kept in a public static field, and orientation events use it
 * as their label. init must run before the tracker reports ready, and trackEvent with separate
 * strings drops events until it does.
 */
package com.taltatia.zenrorix.tracking.platforms.google_analytics;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsEvent;
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsTracker;
import com.taltatia.zenrorix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for Google Analytics Initialization
 * and also provides methods to track events & screens
 */

@ApplicationScope
public class GoogleAnalyticsManagerImpl implements GoogleAnalyticsManager {

    private final SettingsStorage settingsStorage;

    private final GoogleAnalyticsTracker googleAnalyticsTracker;

    private final Context context;

    private GoogleAnalyticsHandlerRegisterer googleAnalyticsHandlerRegisterer;

    private InstallationManager installationManager;

    /**
     * Static and shared by all instances; logScreenIfNecessary writes it, and the orientation
     * events send it as their label, which can be null before any screen is logged.
     */
    public static String lastScreen;

    GoogleAnalyticsManagerImpl(Context context, SettingsStorage settingsStorage,
                               GoogleAnalyticsTracker googleAnalyticsTracker,
                               GoogleAnalyticsHandlerRegisterer googleAnalyticsHandlerRegisterer,
                               InstallationManager installationManager) {
        this.settingsStorage = settingsStorage;
        this.googleAnalyticsTracker = googleAnalyticsTracker;
        this.context = context;
        this.googleAnalyticsHandlerRegisterer = googleAnalyticsHandlerRegisterer;
        this.installationManager = installationManager;
    }

    /**
     * Method that initializes the Tracker.
     */
    @Override
    public void init() {
        String GATrackingIdentifier = context.getResources().getString(R.string.ga_trackingId);
        // The tracker is initialized first; the settings after it are applied to that initialized
        // tracker.
        getTracker().init(context, GATrackingIdentifier);
        getTracker().setSessionTimeout(30L);
        googleAnalyticsHandlerRegisterer.registerAndSubscribeToEventStream();
        // Custom dimension index 1 carries the installation or session id.
        getTracker().setCustomDimension(1, installationManager.getInstallationOrSessionId());
        // Advertising-ID collection follows the gAEnabled setting only as it stands when init
        // runs.
        getTracker().enableAdvertisingIdCollection(shouldTrack());
    }

    @Override
    public String generateShelfPositionFormular(final Context context, final int position) {
        // Returns null rather than a formula when there is no context or no resources.
        if (context == null || context.getResources() == null) {
            return null;
        }
        String positionFormula = "";
        positionFormula += context.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE ? "L" : "P";
        int gridColumnsCount = context.getResources().getInteger(R.integer.grid_columns);
        positionFormula += gridColumnsCount + "-";
        // position is zero-based and is split into a 1-based row and column. With 3 columns in
        // portrait, position 4 gives column 5 % 3 = 2 and row 4 / 3 + 1 = 2, so the result is
        // "P3-2.2". Position 5 gives 6 % 3 = 0, which becomes column 3, so the result is "P3-2.3".
        int col = (position + 1) % gridColumnsCount;
        col = (col == 0) ? gridColumnsCount : col;
        positionFormula += (position / gridColumnsCount + 1) + "." + col;
        return positionFormula;
    }

    /**
     * Method to generate tracking event to the given category and label
     *
     * @param label:    state of view (expanded/hided/clicked)
     * @param category: category of tracking event (for example "CategoryPagerBottomToolbar" to track the toolbar)
     */
    @Override
    public void sendPanelStatusTracking(String label, String category) {
        // The action is always the fixed text "Action"; the label carries the panel state.
        String action = "Action";
        trackEvent(category, action, label, null);
    }

    /**
     * Method that tracks events on ga
     *
     * @param category
     * @param action
     * @param label
     */
    @Override
    public void trackEvent(String category, String action, String label, Long count) {

        // This overload checks both the setting and tracker readiness. The single-event and list
        // overloads below check only the setting.
        if (!shouldTrack() || !getTracker().isReady()) {
            return;
        }

        GoogleAnalyticsEvent googleAnalyticsEvent = new GoogleAnalyticsEvent();
        googleAnalyticsEvent.setCategory(category);
        googleAnalyticsEvent.setAction(action);
        googleAnalyticsEvent.setLabel(label);

        // Value is set only when a count is given, and it is sent as its decimal string.
        if (count != null) {
            googleAnalyticsEvent.setValue(count.toString());
        }

        List<GoogleAnalyticsEvent> googleAnalyticsEvents = new ArrayList<>();
        googleAnalyticsEvents.add(googleAnalyticsEvent);

        trackEvent(googleAnalyticsEvents);
    }

    // tracks a single event in Google Analytics
    @Override
    public void trackEvent(GoogleAnalyticsEvent googleAnalyticsEvent) {
        // Wraps the event in a one-element list so that all sends go through the list overload.
        List<GoogleAnalyticsEvent> events = new ArrayList<>();
        events.add(googleAnalyticsEvent);
        trackEvent(events);
    }

    @Override
    public void trackEvent(List<GoogleAnalyticsEvent> googleAnalyticsEvents) {
        if (shouldTrack()) {
            getTracker().trackEvent(googleAnalyticsEvents);
        }
    }

    /**
     * Check if the screen orientation has changed and if so, track the new orientation
     *
     * @param context
     * @param lastKnownOrientation Last orientation of the device
     * @param orientation         Current (new) orientation of the device
     */
    @Override
    public void checkAndLogOrientationChange(final Context context,
                                             final int lastKnownOrientation,
                                             final int orientation) {

        // No event is sent while the previous orientation is unknown, for example on the first
        // reading.
        if (lastKnownOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }

        if (orientation != lastKnownOrientation) {
            // The two angles only decide whether something changed. The reported direction comes
            // from the resource configuration, so nothing is sent when it is neither landscape nor
            // portrait.
            if (context.getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {
                trackEvent("PageOrientation", "SetToLandscape", GoogleAnalyticsManagerImpl.lastScreen, null);
            }
            if (context.getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_PORTRAIT) {
                trackEvent("PageOrientation", "SetToPortrait", GoogleAnalyticsManagerImpl.lastScreen, null);
            }
        }
    }

    @Override
    public void logScreenIfNecessary(final String screenName,
                                     final int codeSeed) {

        // Repeats are detected by codeSeed, not by name, so two names that share a seed count as
        // the same screen.
        if (!shouldTrack() ||
                screenName == null || isSameScreenAsCurrent(codeSeed)) {
            return;
        }

        // The name and the seed are stored before the screen is sent, so the next call with the
        // same seed is skipped.
        GoogleAnalyticsManagerImpl.lastScreen = screenName;
        settingsStorage.saveIntValue("last_screen", codeSeed);
        Hipster.d("GATracking: [Screen] %s", screenName);
        getTracker().trackScreen(screenName);
    }

    @Override
    public String getLastScreen() {
        return lastScreen;
    }

    /**
     * Synchronized access to the GoogleAnalyticsTracker
     */
    private synchronized GoogleAnalyticsTracker getTracker() {
        return googleAnalyticsTracker;
    }

    private boolean isSameScreenAsCurrent(int codeSeed) {
        int lastScreenId = settingsStorage.readIntValue("last_screen");

        return lastScreenId == codeSeed;
    }

    private boolean shouldTrack() {
        // Tracking stays on unless "gAEnabled" has been stored as false.
        return settingsStorage.readBooleanValue("gAEnabled", true);
    }
}
