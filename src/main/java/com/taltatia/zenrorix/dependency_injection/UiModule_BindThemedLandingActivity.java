/*
 * Declares ThemedLandingActivity's AndroidInjector subcomponent together with its abstract
 * Builder, and an abstract method returning that Builder as an AndroidInjector.Factory for
 * Activity subtypes. No instance of the holder can be created.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.themedlanding.ThemedLandingActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindThemedLandingActivity {
    private UiModule_BindThemedLandingActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ThemedLandingActivitySubcomponent.Builder builder);

    public interface ThemedLandingActivitySubcomponent extends AndroidInjector<ThemedLandingActivity> {
        abstract class Builder extends AndroidInjector.Builder<ThemedLandingActivity> {
        }
    }
}
