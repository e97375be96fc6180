package com.taltatia.network.client;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.network.auth.TaltatiaAuthenticator;
import com.taltatia.network.auth.HostAuthorizationConfig;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import k.i_2;
import k.r.g_2;
import k.v.c.j_2;

import l.A;
import l.B;
import l.G;
import l.K;

/**
 * Adds app and platform headers to every request, and adds an Authorization header only for hosts
 * listed in HostAuthorizationConfig.
 */
public final class HeadersInterceptor implements B {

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
    public K intercept(B.a chain) throws IOException {
        j_2.d(chain, "chain");
        // appVersion and user_app_version carry the same value, as do platform and
        // user_platform_os.
        Map<String, String> headersMap = g_2.J(
                new i_2<>("appVersion", applicationInfo.getVersion()),
                new i_2<>("platform", applicationInfo.getPlatform()),
                new i_2<>("delivery_channel", applicationInfo.getDeliveryChannel().getValue()),
                new i_2<>("market", applicationInfo.getMarket()),
                new i_2<>("user_platform_category", applicationInfo.getUserPlatformCategory()),
                new i_2<>("user_platform_os", applicationInfo.getPlatform()),
                new i_2<>("user_app_version", applicationInfo.getVersion()),
                new i_2<>("user_platform_os_ver", applicationInfo.getOsVersion())
        );

        // Injectors and the authorization check both see the URL of the incoming request.
        final A url = chain.a().j();

        // Injectors run in list order. A later one overwrites a header of the same name from
        // earlier ones or from the defaults.
        for (final HeadersInjector headersInjector : headersInjectors) {
            Map<String, String> additionHeaders = headersInjector.getHeaders(url);
            headersMap.putAll(additionHeaders);
        }

        final G request = chain.a();
        final G.a builder = new G.a(request);

        for (Map.Entry<String, String> pair : headersMap.entrySet()) {
            String key = pair.getKey();
            String value = pair.getValue();
            builder.a(key, value);
        }

        String host = url.g();

        // If the authenticator has no header yet, the request goes out without Authorization
        // instead of failing.
        if (hostAuthorizationConfig.requiresAuthorization(host)) {
            String authHeader = taltatiaAuthenticator.getAuthorizationHeader();
            if (authHeader != null) {
                builder.a("Authorization", authHeader);
            }
        }

        final G newRequest = builder.b();

        return chain.b(newRequest);
    }

}
