package com.taltatia.common.utils;

import android.app.Activity;
import android.content.Context;

import k.p_2;
import k.v.b.a;
import k.v.b.l_2;

public interface LocationsPermissionHelper {
    LocationPermissionOptInState getLocationPermissionOptInState(Context context);

    boolean isLocationEnabled(Context context);

    /**
     * The Boolean passed to deniedCallback tells whether a permission was permanently denied.
     */
    void requestPermissions(Activity activity, a<p_2> grantedCallback, l_2<? super Boolean, p_2> deniedCallback);
}
