// Stand-in for Firebase's instance IDs (firebase-iid 21.1.0), the push tokens that Firebase Cloud
// Messaging hands out through Google's servers and the Play services app: a Robolectric shadow
// (named in src/test/resources/robolectric.properties) of FirebaseInstanceId. It needs no
// FirebaseApp (the app configures none): getInstance() gives the app's one instance ID, which hands
// out one token per sender and scope and keeps it until deleteToken forgets it.
package com.google.firebase.iid;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.UserAgentPublisher;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

@Implements(value = FirebaseInstanceId.class, isInAndroidSdk = false)
public class ShadowFirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final Map<String, String> tokens = new HashMap<>();

    @Implementation
    protected static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            try {
                Constructor<FirebaseInstanceId> constructor = FirebaseInstanceId.class.getDeclaredConstructor(
                        FirebaseApp.class, Metadata.class, Executor.class, Executor.class, Provider.class,
                        Provider.class, FirebaseInstallationsApi.class);
                constructor.setAccessible(true);
                instance = constructor.newInstance(null, null, null, null, null, null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /**
     * The instance keeps nothing of Firebase's: no app, installation or channel to Play services.
     */
    @Implementation
    protected void __constructor__(FirebaseApp app, Metadata metadata, Executor taskExecutor, Executor fileIoExecutor,
                                   Provider<UserAgentPublisher> userAgentPublisher, Provider<HeartBeatInfo> heartBeatInfo,
                                   FirebaseInstallationsApi installations) {
    }

    @Implementation
    protected synchronized String getToken(String authorizedEntity, String scope) {
        String key = authorizedEntity + "/" + scope;
        String token = tokens.get(key);
        if (token == null) {
            token = UUID.randomUUID().toString();
            tokens.put(key, token);
        }
        return token;
    }

    @Implementation
    protected synchronized void deleteToken(String authorizedEntity, String scope) {
        tokens.remove(authorizedEntity + "/" + scope);
    }
}
