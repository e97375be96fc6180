package com.taltatia.zenrorix.network.headers;

import com.amazonaws.AmazonClientException;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.network.client.HeadersInjector;
import com.taltatia.network.config.ApiConfigProvider;
import com.taltatia.settings.AppSettings;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import okhttp3.HttpUrl;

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
    public Map<String, String> getHeaders(@NotNull final HttpUrl url) {
        // This stays null unless the token fetch succeeds, so a thrown exception falls through to
        // the branch without the token.
        String cognitoToken = null;

        // Only AmazonClientException is caught; any other exception from the settings, the api
        // config or the repository propagates to the caller.
        try {
            final boolean isTrackingOptedOut = appSettings.getTracking().isTrackingOptOut();
            // the url is only checked against the global account api when tracking is not opted out
            if (!isTrackingOptedOut && url.toString().startsWith(apiConfigProvider.getApiConfiguration().getGlobalAccountApiUrl())) {
                // A null token is treated the same as a failed fetch, and no access_token header
                // is added.
                cognitoToken = cognitoRepository.getCognitoToken();
            }
        } catch (final AmazonClientException ignored) {
            // ignore any AWS connection issues. The request will be sent without token
        }

        return cognitoToken != null
                ? MapsKt.mapOf(new Pair<>("access_token", cognitoToken))
                : MapsKt.emptyMap();

    }
}
