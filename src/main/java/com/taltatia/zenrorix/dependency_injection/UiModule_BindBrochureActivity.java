/*
 * Ties BrochureActivity to its own subcomponent and binds that subcomponent's builder as the
 * activity's injector factory.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;

import com.taltatia.zenrorix.sio.BrochureActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindBrochureActivity {
    private UiModule_BindBrochureActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BrochureActivitySubcomponent.Builder builder);

    public interface BrochureActivitySubcomponent extends AndroidInjector<BrochureActivity> {
        /**
         * The builder inherits seedInstance and build, which create calls in that order for every
         * injected BrochureActivity.
         */
        abstract class Builder extends AndroidInjector.Builder<BrochureActivity> {
        }
    }
}
