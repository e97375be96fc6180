package com.taltatia.common.network;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the signed-in user's Cognito token as the "access_token" header to requests for the global
 * account API; without a token the request goes out unchanged.
 */
public class GlobalAccountHeadersInterceptor implements Interceptor {

    private final GlobalAccountHeaderParams globalAccountHeaderParams;

    @Inject
    public GlobalAccountHeadersInterceptor(GlobalAccountHeaderParams globalAccountHeaderParams) {
        this.globalAccountHeaderParams = globalAccountHeaderParams;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final String cognitoToken = globalAccountHeaderParams.getCognitoToken();
        if (cognitoToken == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("access_token", cognitoToken).build());
    }
}
