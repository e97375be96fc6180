package com.taltatia.zenrorix.repository.login;

import io.reactivex.Observable;

/**
 * Gets a fresh token from the federated identity provider (Google) when Cognito rejects the
 * current one.
 */
public interface FederatedTokenRefresher {

    Observable<String> refreshToken();
}
