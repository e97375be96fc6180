/*
 * Base fragment that registers itself with a ScreenTrackingManager once its view is created and
 * unregisters when the view is destroyed. onCreate first calls inject(), whose default sets a flag
 * so AndroidSupportInjection fills screenTrackingManager before super.onCreate runs. A subclass
 * that overrides inject() without calling super skips that step. It must then supply the manager
 * itself, through setScreenTrackingManager or the public field, before onViewCreated, or the
 * access throws.
 */
package com.taltatia.zenrorix.architecture;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.android.support.AndroidSupportInjection;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {

    private boolean usesAndroidInjection = false;

    public ScreenTrackingManager screenTrackingManager;

    public final ScreenTrackingManager getScreenTrackingManager() {
        ScreenTrackingManager screenTrackingManager = this.screenTrackingManager;
        if (screenTrackingManager != null) {
            return screenTrackingManager;
        }
        // The Intrinsics call always throws; throw null only ends the method without a return
        // value.
        Intrinsics.throwUninitializedPropertyAccessException("screenTrackingManager");
        throw null;
    }

    protected void inject() {
        this.usesAndroidInjection = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        inject();
        if (this.usesAndroidInjection) {
            AndroidSupportInjection.inject(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The manager must still be set here; if it is null, this throws after super.onDestroyView
        // has already run.
        super.onDestroyView();
        ScreenTrackingManager screenTrackingManager = this.screenTrackingManager;
        if (screenTrackingManager != null) {
            screenTrackingManager.unregisterFragment(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screenTrackingManager");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ScreenTrackingManager screenTrackingManager = this.screenTrackingManager;
        if (screenTrackingManager != null) {
            screenTrackingManager.registerFragment(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screenTrackingManager");
            throw null;
        }
    }

    public final void setScreenTrackingManager(ScreenTrackingManager screenTrackingManager) {
        // Null is rejected here, so only a direct field write can leave the field null.
        Intrinsics.checkNotNullParameter(screenTrackingManager, "<set-?>");
        this.screenTrackingManager = screenTrackingManager;
    }
}
