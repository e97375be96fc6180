/*
 * Receives Firebase Cloud Messaging pushes and hands brochure payloads to
 * StatefulNotificationGenerator. Each message first triggers lazy injection. Its data map is then
 * checked for an install ID matching this installation before the "brochures" value is passed on
 * as a JSON string.
 */
package com.taltatia.zenrorix.gcm;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

public class WatcherGcmListenerService extends FirebaseMessagingService {
    private static final String INTENT_KEY_BROCHURES = "brochures";
    private static final String INTENT_KEY_INSTALL_ID = "install_id";

    @Inject
    StatefulNotificationGenerator notificationGenerator;

    @Inject
    InstallationManager installationManager;

    @Inject
    ApptimizeWrapper apptimizeWrapper;

    @Override
    public void onMessageReceived(RemoteMessage message) {
    	// Must run before processMessage, which uses the injected installation manager and
    	// generator.
    	lazyInject();
        super.onMessageReceived(message);
        processMessage(message.getData());
    }

    /**
     * The remaining callbacks only defer to the superclass.
     */
    @Override
    public void onDeletedMessages() {
    	super.onDeletedMessages();
    }

    @Override
    public void onMessageSent(String msgId) {
    	super.onMessageSent(msgId);
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
    	super.onSendError(msgId, exception);
    }

    /**
     * Synchronized so that messages are processed one at a time on this service instance.
     */
    private synchronized void processMessage(Map<String, String> data) {
        String messageInstallId = data.get(INTENT_KEY_INSTALL_ID);
        String persistedInstallId = installationManager.getInstallationOrSessionId();
        // Only process pushes addressed to this installation.
        if (messageInstallId != null && messageInstallId.equals(persistedInstallId)) {
            String brochureList = data.get(INTENT_KEY_BROCHURES);
            // A matching message without brochures does nothing.
            if (brochureList != null) {
                notificationGenerator.generateFromJsonString(brochureList);
            }
        }
    }

    private void lazyInject() {
    	// Injection runs again if any of the three fields is still null, so an instance that is
    	// already injected is not injected again.
    	if (installationManager == null || notificationGenerator == null || apptimizeWrapper == null) {
            AppDependencyInjection.getComponent(getApplicationContext()).inject(this);
    	}
    }
}
