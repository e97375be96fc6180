/*
 * WebActivity's injector subcomponent: an AndroidInjector with an abstract Builder, which the
 * abstract method hands out as an AndroidInjector.Factory for Activity subtypes. Private
 * constructor, so declarations only.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.navigation.WebActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindWebActivity {
    private UiModule_BindWebActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebActivitySubcomponent.Builder builder);

    public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
        abstract class Builder extends AndroidInjector.Builder<WebActivity> {
        }
    }
}
