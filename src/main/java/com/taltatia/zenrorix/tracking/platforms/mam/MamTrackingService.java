/*
 * Background job service that runs MAM tracking tasks. Callers enqueue an Intent under one fixed
 * job ID, and onCreate injects the tracker and settings. onHandleWork then reads the task type,
 * returns early if the user opted out, and otherwise dispatches to the tracker for app start,
 * brochure view or A/B info. onHandleWork depends on both injected fields, so injection has to
 * happen in onCreate.
 */
package com.taltatia.zenrorix.tracking.platforms.mam;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import javax.inject.Inject;

public class MamTrackingService extends JobIntentService {
    public static final String PARAM_TASK_TYPE = "task_type";

    public static final int IDLE = 0;
    public static final int ACTION_TRACK_START_EVERY_30_MIN = 1;
    public static final int ACTION_TRACK_BROCHURE_VIEW = 2;
    public static final int ACTION_TRACK_AB_INFO = 3;

    public static final int JOB_ID = 1001;

    @Inject
    MamTracker mamTracker;
    @Inject
    SettingsStorage settingsStorage;

    @Override
    public void onCreate() {
        super.onCreate();
        AppDependencyInjection.getComponent(this).inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_REDELIVER_INTENT asks the system to restart the service with the last delivered
        // intent if its process is killed.
        return START_REDELIVER_INTENT;
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // IDLE is the fallback for a missing or unreadable extra; it matches no case below, so
        // nothing is tracked.
        int taskType = IDLE;
        try {
            taskType = intent.getIntExtra(PARAM_TASK_TYPE, IDLE);
        } catch (NullPointerException e) {
            Hipster.e(e).send();
        }

        // Opt-out is checked for each task from the "isOptedOut" setting, and tracking stays on
        // when that setting is absent.
        if (!isMamTrackingEnabled()) return;

        switch (taskType) {
            case ACTION_TRACK_START_EVERY_30_MIN:
                // The referrer is null when it was never stored, and it is passed to the tracker
                // as is.
                SharedPreferences prefs = getSharedPreferences("de.zenrorix.android.analytics", MODE_PRIVATE);
                String referrer = prefs.getString("install referrer", null);
                mamTracker.trackInstallation("appStart", referrer);
                mamTracker.trackAppStart();
                break;

            case ACTION_TRACK_BROCHURE_VIEW:

                long brochureId = intent.getLongExtra("brochure_id", -1);
                int pageNr = intent.getIntExtra("page_nr", -1);

                // -1 marks a missing extra, so both values must be present or the view is skipped.
                // A real brochure ID or page number of -1 is dropped the same way.
                if (brochureId != -1 && pageNr != -1) {
                    mamTracker.trackBrochureView(brochureId, pageNr);
                }
                break;

            case ACTION_TRACK_AB_INFO:

                if (intent.hasExtra("testName") && intent.hasExtra("testVariation")) {
                    String testname = intent.getStringExtra("testName");
                    String variant = intent.getStringExtra("testVariation");
                    // Only name and variation are required; a missing user ID is passed as null.
                    String apptimizeUserId = intent.getStringExtra("apptimizeUserId");
                    mamTracker.trackABTest(testname, variant, apptimizeUserId);
                }
                break;
        }
    }

    public static void enqueueWork(Context context, Intent work) {
        // Every caller uses JOB_ID 1001, so all enqueued work goes to the same job.
        enqueueWork(context, MamTrackingService.class, JOB_ID, work);
    }

    private boolean isMamTrackingEnabled() {
        boolean isOptOut = settingsStorage.readBooleanValue("isOptedOut", false);
        return !isOptOut;
    }
}
