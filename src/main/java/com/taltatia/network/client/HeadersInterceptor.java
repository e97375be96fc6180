/*
 * Decorates every outgoing request: it starts from eight app and platform headers taken from
 * ApplicationInfo, merges in each injector's headers for the request URL, appends them all to the
 * request, and adds an Authorization header when HostAuthorizationConfig lists the host and the
 * authenticator returns a value. The rebuilt request then continues down the chain.
 */
package com.taltatia.network.client;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.network.auth.TaltatiaAuthenticator;
import com.taltatia.network.auth.HostAuthorizationConfig;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeadersInterceptor implements Interceptor {

    private final ApplicationInfo applicationInfo;
    private final TaltatiaAuthenticator taltatiaAuthenticator;
    private final HostAuthorizationConfig hostAuthorizationConfig;
    private final List<HeadersInjector> headersInjectors;

    public HeadersInterceptor(ApplicationInfo applicationInfo,
                              TaltatiaAuthenticator taltatiaAuthenticator,
                              HostAuthorizationConfig hostAuthorizationConfig,
                              List<? extends HeadersInjector> headersInjectors) {
        this.applicationInfo = applicationInfo;
        this.taltatiaAuthenticator = taltatiaAuthenticator;
        this.hostAuthorizationConfig = hostAuthorizationConfig;
        this.headersInjectors = (List<HeadersInjector>) headersInjectors;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Mutable so injectors' maps can be merged in; appVersion and user_app_version, like
        // platform and user_platform_os, carry the same value under two names.
        Map<String, String> headersMap = MapsKt.mutableMapOf(
                new Pair<>("appVersion", applicationInfo.getVersion()),
                new Pair<>("platform", applicationInfo.getPlatform()),
                new Pair<>("delivery_channel", applicationInfo.getDeliveryChannel().getValue()),
                new Pair<>("market", applicationInfo.getMarket().getValue()),
                new Pair<>("user_platform_category", applicationInfo.getUserPlatformCategory()),
                new Pair<>("user_platform_os", applicationInfo.getPlatform()),
                new Pair<>("user_app_version", applicationInfo.getVersion()),
                new Pair<>("user_platform_os_ver", applicationInfo.getOsVersion())
        );

        final HttpUrl url = chain.request().url();

        // Injectors run in list order and putAll overwrites equal keys, so a later injector wins
        // over an earlier one and any injector can replace a default such as market.
        for (final HeadersInjector headersInjector : headersInjectors) {
            Map<String, String> additionHeaders = headersInjector.getHeaders(url);
            headersMap.putAll(additionHeaders);
        }

        final Request request = chain.request();
        final Request.Builder builder = request.newBuilder();

        // addHeader appends, so a header already present on the original request keeps its value
        // and gains a second one of the same name.
        for (Map.Entry<String, String> pair : headersMap.entrySet()) {
            String key = pair.getKey();
            String value = pair.getValue();
            builder.addHeader(key, value);
        }

        String host = url.host();

        // Checked last and outside the map; a null header from the authenticator sends the request
        // without Authorization.
        if (hostAuthorizationConfig.requiresAuthorization(host)) {
            String authHeader = taltatiaAuthenticator.getAuthorizationHeader();
            if (authHeader != null) {
                builder.addHeader("Authorization", authHeader);
            }
        }

        final Request newRequest = builder.build();

        return chain.proceed(newRequest);
    }

}
