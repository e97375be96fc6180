package com.taltatia.common.network;

/**
 * Values sent as headers with requests to the global account API.
 */
public interface GlobalAccountHeaderParams {

    String getCognitoToken();
}
