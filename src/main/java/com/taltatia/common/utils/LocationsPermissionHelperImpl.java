/*
 * Checks and requests Android location permissions, with one path for API 29 (Q) and later, where
 * background location is a separate permission, and another for older releases. State queries read
 * current grants through ContextCompat. Requests go through Dexter, asking for fine plus
 * background location on Q and later and fine only before that, then turn the result into a call
 * to grantedCallback or deniedCallback. On Q and later the background grant is required only when
 * MainApplication reports the app is in the background, a rule shared by isLocationEnabled29 and
 * isLocationPermissionGranted.
 */
package com.taltatia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.taltatia.zenrorix.MainApplication;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationsPermissionHelperImpl implements LocationsPermissionHelper {
    /**
     * Every permission check in this class goes through this comparison against
     * PERMISSION_GRANTED.
     */
    private final boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public LocationPermissionOptInState getLocationPermissionOptInState(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Coarse location gates this state, while isLocationEnabled and the requests use fine
        // location, so a grant of coarse only still reads as allowed here.
        if (!hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")) {
            return LocationPermissionOptInState.DENIED;
        }
        // Before Q there is no separate background permission, so any grant counts as
        // ALLOWED_ALWAYS; e.g. API 28 with coarse granted gives ALLOWED_ALWAYS, and API 30 with
        // coarse but no background gives ALLOWED_WHILE_APP_IN_USE.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || hasPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION")
                ? LocationPermissionOptInState.ALLOWED_ALWAYS
                : LocationPermissionOptInState.ALLOWED_WHILE_APP_IN_USE;
    }

    @Override
    public boolean isLocationEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the same API split as requestPermissions, so the checks match the permissions that
        // each path requests.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? isLocationEnabled29(context) : isLocationEnabledOld(context);
    }

    private final boolean isLocationEnabled29(Context context) {
        // Example: with fine granted and background not granted, this returns true while the app
        // is in the foreground and false while it is in the background.
        return hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") && (!MainApplication.Companion.isAppInBackground() || hasPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION"));
    }

    private final boolean isLocationEnabledOld(Context context) {
        return hasPermission(context, "android.permission.ACCESS_FINE_LOCATION");
    }

    // Fine location is required; background location only while the app is in the background.
    private final boolean isLocationPermissionGranted(List<PermissionGrantedResponse> grantedResponses) {
        // A null list, as passed when the Dexter report is null, counts as not granted.
        if (grantedResponses == null) {
            return false;
        }
        boolean fineGranted = false;
        for (PermissionGrantedResponse response : grantedResponses) {
            if (Intrinsics.areEqual(response.getPermissionName(), "android.permission.ACCESS_FINE_LOCATION")) {
                fineGranted = true;
                break;
            }
        }
        if (!fineGranted) {
            return false;
        }
        // The background state is read when the result arrives, not when the request started.
        if (!MainApplication.Companion.isAppInBackground()) {
            return true;
        }
        for (PermissionGrantedResponse response : grantedResponses) {
            if (Intrinsics.areEqual(response.getPermissionName(), "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void requestPermissions(Activity activity, kotlin.jvm.functions.Function0<Unit> grantedCallback, Function1<? super Boolean, Unit> deniedCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(grantedCallback, "grantedCallback");
        Intrinsics.checkNotNullParameter(deniedCallback, "deniedCallback");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestPermissions29(activity, grantedCallback, deniedCallback);
        } else {
            requestPermissionsOld(activity, grantedCallback, deniedCallback);
        }
    }

    private final void requestPermissions29(Activity activity, final kotlin.jvm.functions.Function0<Unit> grantedCallback, final Function1<? super Boolean, Unit> deniedCallback) {
        // Both permissions go into one Dexter request, and the combined outcome arrives in
        // onPermissionsChecked.
        Dexter.withContext(activity).withPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION").withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // No rationale is shown; continuing the token lets Dexter go on with the request.
                if (token != null) {
                    token.continuePermissionRequest();
                }
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (isLocationPermissionGranted(report != null ? report.getGrantedPermissionResponses() : null)) {
                    grantedCallback.invoke();
                } else {
                    // The Boolean is true only when Dexter flags some permission as permanently
                    // denied; e.g. fine granted and background refused while in the background
                    // gives false unless background was permanently denied.
                    deniedCallback.invoke(Boolean.valueOf(report != null && report.isAnyPermissionPermanentlyDenied()));
                }
            }
        }).withErrorListener(FineAndBackgroundLocationRequestErrorLogger.INSTANCE).check();
    }

    private final void requestPermissionsOld(Activity activity, final kotlin.jvm.functions.Function0<Unit> grantedCallback, final Function1<? super Boolean, Unit> deniedCallback) {
        // Before Q only fine location is requested, and Dexter's single-permission listener
        // reports grant or denial directly.
        Dexter.withContext(activity).withPermission("android.permission.ACCESS_FINE_LOCATION").withListener(new PermissionListener() {
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // Passes Dexter's permanently-denied flag, matching the Boolean that the Q path
                // passes.
                deniedCallback.invoke(Boolean.valueOf(response.isPermanentlyDenied()));
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                Intrinsics.checkNotNullParameter(permission, "permission");
                Intrinsics.checkNotNullParameter(token, "token");
                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                grantedCallback.invoke();
            }
        }).withErrorListener(FineLocationRequestErrorLogger.INSTANCE).check();
    }
}
