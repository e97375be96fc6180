// Stand-in for the device's Google Play services as far as Google sign-in connects to them: a
// Robolectric shadow (named in src/test/resources/robolectric.properties) of GoogleApiClient's
// implementation in play-services-base 18.5.0 (zabe). Robolectric has no Play services app to bind
// to; here the services are present, so connecting succeeds at once. What the client then asks of
// them, the sign-in stand-in (ShadowGoogleSignInApi) answers.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.TimeUnit;

@Implements(className = "com.google.android.gms.common.api.internal.zabe", isInAndroidSdk = false)
public class ShadowGoogleApiClientImpl {

    @Implementation
    protected ConnectionResult blockingConnect(long time, TimeUnit unit) {
        return ConnectionResult.RESULT_SUCCESS;
    }
}
