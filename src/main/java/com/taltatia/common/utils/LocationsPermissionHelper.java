/*
 * Contract for checking location permission state and requesting location permissions;
 * requestPermissions reports the outcome by invoking either the granted callback or the denied
 * callback, which takes a Boolean.
 */
package com.taltatia.common.utils;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface LocationsPermissionHelper {
    LocationPermissionOptInState getLocationPermissionOptInState(Context context);

    boolean isLocationEnabled(Context context);

    void requestPermissions(Activity activity, Function0<Unit> grantedCallback, Function1<? super Boolean, Unit> deniedCallback);
}
