package com.taltatia.common.utils;

import com.taltatia.common.log.Hipster;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

final class LocationsPermissionHelperImpl$requestPermissionsOld$2 implements PermissionRequestErrorListener {
    public static final LocationsPermissionHelperImpl$requestPermissionsOld$2 INSTANCE = new LocationsPermissionHelperImpl$requestPermissionsOld$2();

    @Override
    public final void onError(DexterError error) {
        // Only logged and sent; callers waiting on grantedCallback or deniedCallback receive
        // neither.
        Hipster.e("Could not request permissions android.permission.ACCESS_FINE_LOCATION: " + error).send();
    }
}
