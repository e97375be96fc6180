/*
 * Starts the Apptimize SDK through ApptimizeWrapper and reports whether the SDK has disabled
 * itself. init first announces an ApptimizeStartedInitialization event, then sets user attributes
 * and the pilot targeting id, and registers the experiment-run listener and the handler
 * registerer. Only after that does it call setup with the key and options, so all of these are in
 * place before the SDK starts. isDisabled inspects files and preferences on disk rather than
 * asking the SDK, and opting out or in only toggles offline mode.
 */
package com.taltatia.zenrorix.tracking.platforms.apptimize;

import android.content.Context;
import android.content.SharedPreferences;

import com.apptimize.ApptimizeOptions;
import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.abtest.ApptimizeRunningExperimentsListener;
import com.taltatia.zenrorix.tracking.events.ApptimizeStartedInitialization;

import java.io.File;

@ApplicationScope
public class ApptimizeImpl implements Apptimize {

    private final Context context;
    private final SettingsStorage settingsStorage;
    private final ApptimizeWrapper apptimizeWrapper;
    private final ApptimizeHandlerRegisterer apptimizeHandlerRegisterer;
    private final InstallationManager installationManager;
    private final TrackingEventNotifier trackingEventNotifier;

    ApptimizeImpl(final Context context, final ApptimizeWrapper apptimizeWrapper, final SettingsStorage settingsStorage,
                  final ApptimizeHandlerRegisterer apptimizeHandlerRegisterer, final InstallationManager installationManager,
                  final TrackingEventNotifier trackingEventNotifier) {
        this.context = context;
        this.apptimizeWrapper = apptimizeWrapper;
        this.settingsStorage = settingsStorage;
        this.apptimizeHandlerRegisterer = apptimizeHandlerRegisterer;
        this.installationManager = installationManager;
        this.trackingEventNotifier = trackingEventNotifier;
    }

    @Override
    public void init() {
        Hipster.d("apptimizetest - starting initialization");

        trackingEventNotifier.notifyEvent(new ApptimizeStartedInitialization());

        /* user attributes passed to Apptimize */
        apptimizeWrapper.setUserAttribute("AppVersionCode", 1027);
        apptimizeWrapper.setUserAttribute("AppVersionName", "19.15.0");
        apptimizeWrapper.setUserAttribute("InstallationId", installationManager.getInstallationOrSessionId());

        // The same installation or session id is used both as the InstallationId attribute and as
        // the pilot targeting id.
        apptimizeWrapper.setPilotTargetingId(installationManager.getInstallationOrSessionId());

        apptimizeWrapper.setOnExperimentRunListener(new ApptimizeRunningExperimentsListener(context));
        apptimizeHandlerRegisterer.registerAndSubscribeToEventStream();

        if (shouldInitApptimize()) {
            // Developer mode stays disabled unless the dev_mode_enabled setting reads true. The
            // metadata update timeout is 2000 milliseconds, and SDK logging is off.
            ApptimizeOptions apptimizeOptions = new ApptimizeOptions()
                    .setMultiprocessMode(false)
                    .setUpdateMetadataTimeout(2000L)
                    .setDeveloperModeDisabled(!settingsStorage.readBooleanValue("dev_mode_enabled"))
                    .setLogLevel(ApptimizeOptions.LogLevel.OFF);

            setup(context, context.getString(R.string.apptimize_key), apptimizeOptions);
            Hipster.d("apptimizetest - finished initialization");
        }
    }

    @Override
    public void setUserAttribute(String key, String value) {
        apptimizeWrapper.setUserAttribute(key, value);
    }

    @Override
    public void setUserAttribute(String key, int value) {
        apptimizeWrapper.setUserAttribute(key, value);
    }

    private void setup(Context context, String key, ApptimizeOptions apptimizeOptions) {
        apptimizeWrapper.setup(context, key, apptimizeOptions);
    }

    /**
     * Returns true, so init always calls setup and the last term in isDisabled never adds true.
     */
    private boolean shouldInitApptimize() {
        return true;
    }

    @Override
    public boolean isDisabled() {
        // Any cache file whose name starts with apptimize_disable counts as disabled; this check
        // runs before the preferences are read.
        File[] filesPresent = context.getCacheDir().listFiles();
        for (File file : filesPresent) {
            if (file.getName().startsWith("apptimize_disable")) {
                return true;
            }
        }

        // The preferences file name is apptimize followed directly by the package name, so a
        // package org.sample gives apptimizeorg.sample. If any of the three keys is present,
        // whatever its value, the SDK counts as disabled.
        SharedPreferences sharedPref = context.getSharedPreferences(String.format("apptimize%s", context.getPackageName()), Context.MODE_PRIVATE);
        return sharedPref.contains("ApptimizeDisabledVisualVersions") ||
                sharedPref.contains("ApptimizeSelfDisabledVersions") ||
                sharedPref.contains("ApptimizeReportedSelfDisabledVersions") ||
                !shouldInitApptimize();
    }

    @Override
    public void optOut() {
        // Offline mode is the only effect here: init is not undone and the attributes stay set.
        apptimizeWrapper.setOffline(true);
    }

    @Override
    public void optIn() {
        apptimizeWrapper.setOffline(false);
    }
}
