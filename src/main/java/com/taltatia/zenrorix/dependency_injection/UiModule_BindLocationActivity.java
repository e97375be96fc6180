/*
 * Subcomponent declaration for LocationActivity: an AndroidInjector with an abstract Builder, plus
 * an abstract method that exposes the Builder as AndroidInjector.Factory for Activity subtypes.
 * Abstract with a private constructor, so never instantiated.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.user_location.LocationActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindLocationActivity {
    private UiModule_BindLocationActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LocationActivitySubcomponent.Builder builder);

    public interface LocationActivitySubcomponent extends AndroidInjector<LocationActivity> {
        abstract class Builder extends AndroidInjector.Builder<LocationActivity> {
        }
    }
}
