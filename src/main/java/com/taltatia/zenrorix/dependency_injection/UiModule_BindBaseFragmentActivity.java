/*
 * Provides BaseFragmentActivity with its own subcomponent, whose builder is bound as that exact
 * class's injector factory.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;

import com.taltatia.zenrorix.navigation.BaseFragmentActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindBaseFragmentActivity {
    private UiModule_BindBaseFragmentActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BaseFragmentActivitySubcomponent.Builder builder);

    /**
     * The subcomponent covers BaseFragmentActivity only. Subclasses get no injector from it,
     * because the lookup matches the exact class.
     */
    public interface BaseFragmentActivitySubcomponent extends AndroidInjector<BaseFragmentActivity> {
        abstract class Builder extends AndroidInjector.Builder<BaseFragmentActivity> {
        }
    }
}
