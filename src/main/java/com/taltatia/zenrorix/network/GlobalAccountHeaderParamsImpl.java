/*
 * Supplies the Cognito token for global account request headers, or null when the stored
 * isOptedOut flag is set or the token lookup fails authorization.
 */
package com.taltatia.zenrorix.network;

import com.amazonaws.services.cognitoidentity.model.NotAuthorizedException;
import com.taltatia.common.network.GlobalAccountHeaderParams;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.repository.login.CognitoRepository;

public class GlobalAccountHeaderParamsImpl implements GlobalAccountHeaderParams {
    private final CognitoRepository cognitoRepository;
    private final SettingsStorage settingsStorage;

    public GlobalAccountHeaderParamsImpl(CognitoRepository cognitoRepository, SettingsStorage settingsStorage) {
        this.cognitoRepository = cognitoRepository;
        this.settingsStorage = settingsStorage;
    }

    @Override
    public String getCognitoToken() {
        try {
            // The opt-out check runs first, so an opted-out user's token is never requested from
            // the repository.
            if (settingsStorage.readBooleanValue("isOptedOut")) return null;
            return cognitoRepository.getCognitoToken();
        } catch (NotAuthorizedException e) {
            return null;
        }
    }
}
