/*
 * Reports a failed Dexter request for fine and background location by passing Hipster.e a message
 * that names both permissions plus the error's text, then calling send() on the result; INSTANCE
 * is the one shared listener.
 */
package com.taltatia.common.utils;

import com.taltatia.common.log.Hipster;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

final class FineAndBackgroundLocationRequestErrorLogger implements PermissionRequestErrorListener {
    public static final FineAndBackgroundLocationRequestErrorLogger INSTANCE = new FineAndBackgroundLocationRequestErrorLogger();

    @Override
    public final void onError(DexterError error) {
        Hipster.e("Could not request permissions android.permission.ACCESS_FINE_LOCATION, android.permission.ACCESS_BACKGROUND_LOCATION: " + error).send();
    }
}
