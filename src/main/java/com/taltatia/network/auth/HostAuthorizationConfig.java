/*
 * Decides which hosts get an Authorization header: the constructor reads four base URLs from the
 * API configuration once and keeps the host part of each. requiresAuthorization later checks a
 * host against that fixed list.
 */
package com.taltatia.network.auth;

import com.taltatia.common.log.Hipster;
import com.taltatia.network.config.ApiConfigProvider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HostAuthorizationConfig {

    private final List<String> hostsWithPreemptiveAuthorization;

    public HostAuthorizationConfig(ApiConfigProvider apiConfigProvider) {
        final Iterable<String> baseUrls = CollectionsKt.listOf(new String[]{
                apiConfigProvider.getApiConfiguration().getContentApiUrl(),
                apiConfigProvider.getApiConfiguration().getGlobalAccountApiUrl(),
                apiConfigProvider.getApiConfiguration().getDestinationsApiUrl(),
                apiConfigProvider.getApiConfiguration().getKrakenBaseUrl()
        });
        final List<String> hosts = new ArrayList<>();

        for (String baseUrl : baseUrls) {
            String host = null;
            // A URL that fails to parse is logged and skipped, so construction still succeeds and
            // that service's host never counts as requiring authorization.
            try {
                host = new URL(baseUrl).getHost();
            } catch (MalformedURLException e) {
                Hipster.e(e, "Misconfigured url " + baseUrl);
            }
            if (host != null) {
                hosts.add(host);
            }
        }


        hostsWithPreemptiveAuthorization = hosts;
    }

    /**
     * Exact, case-sensitive match on the host name; ports and paths play no part.
     */
    public final boolean requiresAuthorization(String host) {
        return hostsWithPreemptiveAuthorization.contains(host);
    }
}
