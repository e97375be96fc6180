/*
 * Controls whether crash reporting and analytics run, and keeps the choice in the third-party
 * tracking settings so it persists beyond this object. start turns both on only when the stored
 * setting is not opted out, while optIn and optOut switch them and write the setting.
 * logCustomEvent forwards events only while an analytics instance is held. The analytics field is
 * the shared state: start or optIn sets it and optOut clears it, so events logged before start or
 * after optOut are dropped.
 */
package com.taltatia.zenrorix.firebase;

import android.content.Context;
import android.os.Bundle;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.log.Hipster;
import com.taltatia.settings.AppSettings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@ApplicationScope
public final class FirebaseWrapperImpl implements FirebaseWrapper {

    private final Context context;

    private final AppSettings appSettings;

    /**
     * Null until start or optIn runs, and null again after optOut.
     */
    private FirebaseAnalytics analytics;

    public FirebaseWrapperImpl(Context context, AppSettings appSettings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");

        this.context = context;
        this.appSettings = appSettings;
    }

    private boolean getShouldStartFirebase() {
        return !appSettings.getTracking().getThirdParty().isFirebaseOptOut();
    }

    @Override
    public boolean isOptedOut() {
        return appSettings.getTracking().getThirdParty().isFirebaseOptOut();
    }

    @Override
    public void logCustomEvent(String eventName, Map<String, ? extends Object> parameterNamesToValues) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // Reading the field once into a local keeps the null check and the logEvent call on the
        // same instance even if optOut clears the field in between.
        FirebaseAnalytics tempAnalytics = analytics;
        if (tempAnalytics != null) {
            Bundle bundle = new Bundle();

            // A null map yields an empty bundle, so the event is still logged with no parameters.
            if (parameterNamesToValues != null)
            for (Map.Entry<String, ? extends Object> entry : parameterNamesToValues.entrySet())        {
                Object value = entry.getValue();

                // Only String, Integer, Long, Float and Double values are copied and any other
                // type, such as a Boolean, is skipped; for example
                // {"screen":"home","count":3,"on":true} logs screen and count only.
                if (value instanceof String) {
                    bundle.putString(entry.getKey(), (String) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(entry.getKey(), (Integer) value);
                } else if (value instanceof Long) {
                    bundle.putLong(entry.getKey(), (Long) value);
                } else if (value instanceof Float) {
                    bundle.putFloat(entry.getKey(), (Float) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(entry.getKey(), (Double) value);
                }
            }

            tempAnalytics.logEvent(eventName, bundle);
        }

    }

    @Override
    public void optIn() {
        Hipster.d("Firebase opting in!");

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        analytics = FirebaseAnalytics.getInstance(context);
        if (analytics != null) {
            analytics.setAnalyticsCollectionEnabled(true);
        }

        appSettings.getTracking().getThirdParty().setFirebaseOptOut(false);
    }

    @Override
    public void optOut() {
        Hipster.d("Firebase opting out!");

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);

        if (analytics != null) {
            analytics.setAnalyticsCollectionEnabled(false);
        }
        if (analytics != null) {
            analytics.resetAnalyticsData();
        }
        analytics = null;

        appSettings.getTracking().getThirdParty().setFirebaseOptOut(true);
    }

    @Override
    public void start() {
        if (getShouldStartFirebase()) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

            analytics = FirebaseAnalytics.getInstance(context);
            if (analytics != null) {
                analytics.setAnalyticsCollectionEnabled(true);
            }
        }
    }
}
