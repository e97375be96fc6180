package com.taltatia.network.config;

import k.t.d;

/**
 * Used to provide the [ApiConfiguration] to the module.
 */
public interface ApiConfigProvider {
    ApiConfiguration getApiConfiguration();

    /**
     * We provide access to the user credentials.
     */
    Object getApiCredentials(d<? super ApiCredentials> continuation);
}
