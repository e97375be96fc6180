package com.taltatia.zenrorix.network.headers;

import com.amazonaws.AmazonClientException;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.network.client.HeadersInjector;
import com.taltatia.network.config.ApiConfigProvider;
import com.taltatia.settings.AppSettings;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import k.B.a;
import k.i_2;
import k.r.g_2;

import l.A;

/**
 * Provides requests to the global account api with the cognito access token header
 */
public final class GlobalAccountApiHeadersInjector implements HeadersInjector {

    @NotNull
    private final ApiConfigProvider apiConfigProvider;

    @NotNull
    private final CognitoRepository cognitoRepository;

    @NotNull
    private final AppSettings appSettings;

    public GlobalAccountApiHeadersInjector(
            @NotNull final ApiConfigProvider apiConfigProvider,
            @NotNull final CognitoRepository cognitoRepository,
            @NotNull final AppSettings appSettings) {
        this.apiConfigProvider = apiConfigProvider;
        this.cognitoRepository = cognitoRepository;
        this.appSettings = appSettings;
    }

    @NotNull
    @Override
    public Map<String, String> getHeaders(@NotNull final A url) {
        // This stays null unless the token fetch succeeds, so a thrown exception falls through to
        // the branch without the token.
        String cognitoToken = null;

        // Only AmazonClientException is caught; any other exception from the settings, the api
        // config or the repository propagates to the caller.
        try {
            final boolean isTrackingOptedOut = appSettings.getTracking().isTrackingOptOut();
            // the url is only checked against the global account api when tracking is not opted out
            if (!isTrackingOptedOut && a.e(url.toString(), apiConfigProvider.getApiConfiguration().getGlobalAccountApiUrl(), false, 2, null)) {
                // A null token is treated the same as a failed fetch, and no access_token header
                // is added.
                cognitoToken = cognitoRepository.getCognitoToken();
            }
        } catch (final AmazonClientException ignored) {
            // ignore any AWS connection issues. The request will be sent without token
        }

        return cognitoToken != null
                ? g_2.G(new i_2<>("access_token", cognitoToken))
                : g_2.i();

    }
}
