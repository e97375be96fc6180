package com.taltatia.common.network;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the user's Cognito token as "access_token" to each global account request; without a
 * token the request goes out unchanged.
 */
public class GlobalAccountHeadersInterceptor implements Interceptor {

    private final GlobalAccountHeaderParams headerParams;

    @Inject
    public GlobalAccountHeadersInterceptor(GlobalAccountHeaderParams headerParams) {
        this.headerParams = headerParams;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cognitoToken = headerParams.getCognitoToken();
        if (cognitoToken != null) {
            request = request.newBuilder().header("access_token", cognitoToken).build();
        }
        return chain.proceed(request);
    }
}
