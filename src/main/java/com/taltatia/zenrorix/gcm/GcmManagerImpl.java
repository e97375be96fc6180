/*
 * Manages the push token and its registration with the server. Token reads go through the injected
 * GcmTokenObservableGenerator, either as a Single or blocking. updateGcmRegistration reads two
 * stored booleans to decide whether to queue a register or an unregister job on
 * RegistrationIntentService. The "token_send" flag in SettingsStorage gates that decision, and
 * forceGcmRegistration clears it so that the next updateGcmRegistration queues a job again. The
 * "notification_activated" user preference picks register or unregister and also masks the
 * synchronous token.
 */
package com.taltatia.zenrorix.gcm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.settings.UserSettings;

import io.reactivex.Single;

public class GcmManagerImpl implements GcmManager {

    final Context mContext;
    final SettingsStorage mSettingsStorage;
    final UserSettings mUserSettings;
    final GcmTokenObservableGenerator mTokenObservableGenerator;
    final ManifestValidator mManifestValidator;

    GcmManagerImpl(Context context, SettingsStorage settingsStorage,
        UserSettings userSettings, GcmTokenObservableGenerator tokenObservableGenerator, ManifestValidator manifestValidator) {
        mContext = context;
        mSettingsStorage = settingsStorage;
        mUserSettings = userSettings;
        mTokenObservableGenerator = tokenObservableGenerator;
        mManifestValidator = manifestValidator;
    }

    @Override
    public Single<String> getGcmTokenAsynchronous() {
        return mTokenObservableGenerator.generate();
    }

    @Override
    public String getGcmTokenSyncrhonous() {
        String res;

        // blockingGet blocks the calling thread until the Single emits. Any error, including one
        // rethrown by blockingGet, is logged and becomes an empty result, so this method never
        // throws for a failed fetch.
        try {
            res = mTokenObservableGenerator.generate().blockingGet();
        } catch (Exception e) {
            Hipster.e(e, "failed to retrieve gcm token. ");
            res = "";
        }

        // placeholder token when no token is available or push notifications are disabled
        if (TextUtils.isEmpty(res) || !arePushNotificationsEnabledInUserPrefs()) {
            res = "0000";
        }

        return res;
    }

    @Override
    public synchronized void updateGcmRegistration() {
        final boolean gcmEnabled = arePushNotificationsEnabledInUserPrefs();
        final boolean tokenIsSend = mSettingsStorage.readBooleanValue("token_send", false);

        if (!tokenIsSend) {
            if (gcmEnabled) {
                startRegisterJob();
                Hipster.d("handleGcmRegistration register");
            } else {
                startUnregisterJob();
                Hipster.d("handleGcmRegistration unregister");
            }
        }
    }

    @Override
    public void forceGcmRegistration() {
        // Only resets the flag; no job is queued until updateGcmRegistration runs.
        mSettingsStorage.saveBooleanValue("token_send", false);
    }

    private void startRegisterJob() {
        // Only the action string tells RegistrationIntentService to register or unregister;
        // neither intent carries extras.
        Intent intent = new Intent();
        intent.setAction("com.taltatia.zenrorix.gcm.RegistrationIntentService.REGISTER");
        RegistrationIntentService.enqueueWork(mContext, intent);
    }

    private void startUnregisterJob() {
        Intent intent = new Intent();
        intent.setAction("com.taltatia.zenrorix.gcm.RegistrationIntentService.UNREGISTER");
        RegistrationIntentService.enqueueWork(mContext, intent);
    }

    private boolean arePushNotificationsEnabledInUserPrefs() {
        return mUserSettings.readBooleanValue("notification_activated");
    }
}
