/*
 * Injector subcomponent for SettingsActivity; SettingsFragment has a separate fragment binding.
 * The abstract method takes this subcomponent's Builder and returns it as an Activity injector
 * factory. Private constructor, declarations only.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.settings_screen.SettingsActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindSettingsActivity {
    private UiModule_BindSettingsActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Builder builder);

    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {
        }
    }
}
