/*
 * One stateless, shared Dexter error listener for fine-location permission requests: a failure to
 * make the request is turned into an error log entry through Hipster and sent.
 */
package com.taltatia.common.utils;

import com.taltatia.common.log.Hipster;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

final class FineLocationRequestErrorLogger implements PermissionRequestErrorListener {
    public static final FineLocationRequestErrorLogger INSTANCE = new FineLocationRequestErrorLogger();

    @Override
    public final void onError(DexterError error) {
        // Only logged and sent; callers waiting on grantedCallback or deniedCallback receive
        // neither.
        Hipster.e("Could not request permissions android.permission.ACCESS_FINE_LOCATION: " + error).send();
    }
}
