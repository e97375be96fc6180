/*
 * Injector subcomponent for TourActivity; the abstract method exposes its abstract Builder as a
 * factory of Activity injectors. The private constructor keeps the class a holder of declarations.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.onboarding.TourActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindTourActivity {
    private UiModule_BindTourActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TourActivitySubcomponent.Builder builder);

    public interface TourActivitySubcomponent extends AndroidInjector<TourActivity> {
        abstract class Builder extends AndroidInjector.Builder<TourActivity> {
        }
    }
}
