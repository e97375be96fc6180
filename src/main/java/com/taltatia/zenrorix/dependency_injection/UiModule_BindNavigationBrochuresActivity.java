/*
 * Injector subcomponent for navigation.BrochuresActivity, written fully qualified; its nested name
 * matches the brochures-package binding's but lives in a different outer class, so the two do not
 * clash.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindNavigationBrochuresActivity {
    private UiModule_BindNavigationBrochuresActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BrochuresActivitySubcomponent.Builder builder);

    public interface BrochuresActivitySubcomponent extends AndroidInjector<com.taltatia.zenrorix.navigation.BrochuresActivity> {
        abstract class Builder extends AndroidInjector.Builder<com.taltatia.zenrorix.navigation.BrochuresActivity> {
        }
    }
}
