package com.taltatia.zenrorix.api.login;

import io.reactivex.Completable;

public interface LoginApi {

    /**
     * Tells the backend that this installation signed in with a social account (e.g. "google").
     */
    Completable loginSocial(String provider, String cognitoToken, String providerToken, String installationId);
}
