/*
 * Declares an AndroidInjector subcomponent for the brochures package's BrochuresActivity, whose
 * abstract Builder is passed in and returned as a factory of Activity injectors; the class itself
 * only holds declarations.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.brochures.BrochuresActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindBrochuresActivity {
    private UiModule_BindBrochuresActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BrochuresActivitySubcomponent.Builder builder);

    public interface BrochuresActivitySubcomponent extends AndroidInjector<BrochuresActivity> {
        abstract class Builder extends AndroidInjector.Builder<BrochuresActivity> {
        }
    }
}
