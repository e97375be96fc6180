/*
 * Turns four base-URL resources into host names once, at construction, and later answers whether a
 * host is among them. The list is filled only in the constructor.
 */
package com.taltatia.common.network;

import android.content.Context;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The hosts of the app's own APIs (content, global account, destinations, kraken): only requests
 * to them get the Authorization header up front.
 */
public class HostAuthorizationConfig {

    private final List<String> hostsWithPreemptiveAuthorization = new ArrayList<>();

    public HostAuthorizationConfig(Context context) {
        int[] baseUrls = {
                R.string.content_api_base_url,
                R.string.global_account_base_url,
                R.string.destinations_api_base_url,
                R.string.kraken_url
        };
        for (int baseUrl : baseUrls) {
            // URL.getHost drops the scheme, port and path, so a base URL with a port and path is
            // stored as its bare host name.
            String url = context.getString(baseUrl);
            try {
                hostsWithPreemptiveAuthorization.add(new URL(url).getHost());
            } catch (MalformedURLException e) {
                // A malformed URL is logged and skipped. Its host then never gets Authorization,
                // and construction does not fail.
                Hipster.e(e, "Misconfigured url " + url);
            }
        }
    }

    public boolean requiresAuthorization(String host) {
        // Exact, case-sensitive string match; a host stored twice gives the same answer.
        return hostsWithPreemptiveAuthorization.contains(host);
    }
}
