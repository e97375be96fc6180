// Stand-in for the instance-ID tokens that the Google Play services app hands out to Firebase on a
// device (Robolectric has no services app, and nothing here sets up a FirebaseApp), named in
// src/test/resources/robolectric.properties: one token per sender and scope, made when it is first
// asked for and kept until it is deleted.
package com.google.firebase.iid;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.UserAgentPublisher;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

@Implements(value = FirebaseInstanceId.class, isInAndroidSdk = false)
public class ShadowFirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private final Map<String, String> tokens = new HashMap<>();

    /** The instance needs neither a FirebaseApp nor Firebase's own threads. */
    @Implementation
    protected void __constructor__(FirebaseApp app, Metadata metadata, Executor taskExecutor, Executor fileExecutor,
                                   Provider<UserAgentPublisher> userAgentPublisher, Provider<HeartBeatInfo> heartBeatInfo,
                                   FirebaseInstallationsApi installations) {
    }

    @Implementation
    protected static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId(null, null, null, null, null, null, null);
        }
        return instance;
    }

    @Implementation
    protected synchronized String getToken(String authorizedEntity, String scope) {
        return tokens.computeIfAbsent(authorizedEntity + "/" + scope, key -> UUID.randomUUID().toString());
    }

    @Implementation
    protected synchronized void deleteToken(String authorizedEntity, String scope) {
        tokens.remove(authorizedEntity + "/" + scope);
    }

    @Resetter
    public static synchronized void reset() {
        instance = null;
    }
}
