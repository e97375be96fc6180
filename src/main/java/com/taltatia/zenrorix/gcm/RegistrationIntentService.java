/*
 * Runs push registration work in the background, with onHandleWork routing register and unregister
 * intents by their action. Registering fetches a Firebase token, asks the server side to pick up
 * the current state by reloading favorites, and passes the token to Localytics and Adjust.
 * Unregistering deletes the instance token and then reloads favorites the same way. Both paths
 * record in SettingsStorage under "token_send" whether the server step succeeded. The injected
 * fields are only set in onCreate, so they are available before any work is handled.
 */
package com.taltatia.zenrorix.gcm;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.adjust.sdk.Adjust;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.FavoriteReloader;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import javax.inject.Inject;

public class RegistrationIntentService extends JobIntentService {

    /**
     * All enqueued work uses this one job ID, as JobIntentService expects a stable ID per service
     * class.
     */
    static final int REGISTRATION_JOB_ID = 100;

    static final String ACTION_REGISTER = "com.taltatia.zenrorix.gcm.RegistrationIntentService.REGISTER";
    static final String ACTION_UNREGISTER = "com.taltatia.zenrorix.gcm.RegistrationIntentService.UNREGISTER";

	@Inject
    SettingsStorage settingsStorage;

    @Inject
    SchedulersProvider schedulersProvider;

	@Inject
    GoogleInstanceId instanceId;

	@Inject
    LocalyticsWrapper localyticsWrapper;

    private FavoriteReloader favoriteReloader;

    @Override
	public void onCreate() {
		super.onCreate();
		AppDependencyInjection.getComponent(this).inject(this);
	}

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Intents with any other action, or with a null action, are ignored.
        if (ACTION_REGISTER.equals(intent.getAction())) {
            register();
        } else if (ACTION_UNREGISTER.equals(intent.getAction())) {
            unregister();
        }
    }

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, RegistrationIntentService.class, REGISTRATION_JOB_ID, work);
    }

    private void register() {
        try {
            String token = FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM");

            Hipster.d("Send GCM/FCM token to API");
            // The server call runs asynchronously, so this try block only catches failures of the
            // token fetch and the synchronous calls; the reload's own outcome is written by its
            // subscriber.
            sendTokenToTaltatiaServer();

            // Send new token to localytics
            sendTokenToLocalytics(token);

            // send new token to adjust
            sendTokenToAdjust(token);

        } catch (final Exception e) {
            Hipster.d(e, "Failed to complete token refresh");

            // mark the token as not sent yet
            settingsStorage.saveBooleanValue("token_send", false);
        }
    }

    private void unregister() {
        try {
            // A failed delete is only logged, and the server is still told about the change below.
            instanceId.deleteToken();
        } catch (IOException e) {
            Hipster.e(e);
        }

        Hipster.d("Send invalidation GCM token to API");
        sendTokenToTaltatiaServer();
    }

    /**
     * Reloads the favorites so the current registration state reaches the server and records
     * whether that succeeded.
     */
    private void sendTokenToTaltatiaServer() {
        // Created on first use and reused for later work on the same service instance.
        if (favoriteReloader == null) {
            favoriteReloader = new FavoriteReloader(getApplicationContext(), false);
        }
        // Subscribed on the IO scheduler; success sets "token_send" to true and an error sets it
        // to false.
        favoriteReloader.reloadFavorites().subscribeOn(schedulersProvider.io())
                .subscribe(
                        integers -> settingsStorage.saveBooleanValue("token_send", true),
                        throwable -> {
                            Hipster.e(throwable, "failed to send registration token. ");
                            settingsStorage.saveBooleanValue("token_send", false);
                        }
                );
    }

    /**
     * Passes the push registration token to Localytics.
     */
    private void sendTokenToLocalytics(String token) {
        localyticsWrapper.setPushRegistrationId(token);
    }

    /**
     * Passes the push registration token to Adjust.
     */
    private void sendTokenToAdjust(String token) {
        Adjust.setPushToken(token, getApplicationContext());
    }

}
