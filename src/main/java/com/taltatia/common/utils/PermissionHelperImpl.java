/*
 * Checks and requests Android runtime permissions against the Context it was built with.
 * isPermissionEnabled is a synchronous check against PERMISSION_GRANTED. requestPermission hands
 * the whole list to Dexter, and the listener decides which callback runs once the user has
 * answered. The granted callback runs if any requested permission was granted. Otherwise the
 * optional denied callback receives whether any permission was permanently denied. Dexter errors
 * are only logged.
 */
package com.taltatia.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.taltatia.common.log.Hipster;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionHelperImpl implements PermissionHelper {
    private final Context context;

    public PermissionHelperImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public boolean isPermissionEnabled(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        if (ContextCompat.checkSelfPermission(this.context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * deniedCallback is not null-checked and may be omitted, but grantedCallback must be non-null.
     * At most one of the two runs for each report.
     */
    public void requestPermission(final List<String> permission, final Function1<? super Boolean, Unit> deniedCallback, final kotlin.jvm.functions.Function0<Unit> grantedCallback) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(grantedCallback, "grantedCallback");
        // Nothing is requested until the builder chain ends with check().
        Dexter.withContext(this.context).withPermissions(permission).withListener(new MultiplePermissionsListener() {

            // No rationale UI is shown here: the request simply continues. A null token is
            // ignored, which leaves that request unanswered.
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                if (token != null) {
                    token.continuePermissionRequest();
                }
            }

            // Example: requesting CAMERA and RECORD_AUDIO with only CAMERA granted runs
            // grantedCallback and never deniedCallback. A null report skips straight to the denied
            // path with false.
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                boolean anyPermanentlyDenied;
                if (report != null) {
                    List<PermissionGrantedResponse> grantedPermissionResponses = report.getGrantedPermissionResponses();
                    if (grantedPermissionResponses != null) {
                        // Any one of the requested permissions being granted counts as success.
                        boolean anyGranted = false;
                        for (PermissionGrantedResponse response : grantedPermissionResponses) {
                            // Only granted names that appear in the requested list count toward
                            // success.
                            if (permission.contains(response.getPermissionName())) {
                                anyGranted = true;
                                break;
                            }
                        }
                        if (anyGranted) {
                            grantedCallback.invoke();
                            // Returning here keeps the denied callback from also firing after a
                            // success.
                            return;
                        }
                    }
                }
                Function1 callback = deniedCallback;
                if (callback != null) {
                    // A missing report is treated as "not permanently denied".
                    if (report == null || !report.isAnyPermissionPermanentlyDenied()) {
                        anyPermanentlyDenied = false;
                    } else {
                        anyPermanentlyDenied = true;
                    }
                    callback.invoke(Boolean.valueOf(anyPermanentlyDenied));
                }
            }
        }).withErrorListener(new PermissionRequestErrorListener() {

            // On error neither callback is invoked, so callers get no signal beyond this log
            // entry.
            public final void onError(DexterError e) {
                Hipster.e("Could not request permissions " + permission + ": " + e).send();
            }
        }).check();
    }
}
