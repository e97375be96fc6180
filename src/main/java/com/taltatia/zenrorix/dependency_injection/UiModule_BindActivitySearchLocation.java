/*
 * Gives ActivitySearchLocation its own subcomponent and exposes that subcomponent's builder as the
 * activity's injector factory.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;

import com.taltatia.zenrorix.onboarding.ActivitySearchLocation;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindActivitySearchLocation {
    private UiModule_BindActivitySearchLocation() {
    }

    /**
     * The private constructor blocks instantiation, so this abstract binding exists only as a
     * declaration. The binding publishes the builder under the Activity injector-factory type.
     */
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivitySearchLocationSubcomponent.Builder builder);

    public interface ActivitySearchLocationSubcomponent extends AndroidInjector<ActivitySearchLocation> {
        /**
         * create(instance) from AndroidInjector.Builder seeds the given activity and then builds,
         * so each injection gets a fresh subcomponent.
         */
        abstract class Builder extends AndroidInjector.Builder<ActivitySearchLocation> {
        }
    }
}
