package com.taltatia.network.config;

import kotlin.coroutines.Continuation;

/**
 * Used to provide the [ApiConfiguration] to the module.
 */
public interface ApiConfigProvider {
    ApiConfiguration getApiConfiguration();

    /**
     * We provide access to the user credentials.
     */
    Object getApiCredentials(Continuation<? super ApiCredentials> continuation);
}
