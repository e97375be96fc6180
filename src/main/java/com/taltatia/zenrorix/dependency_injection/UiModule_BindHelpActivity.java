/*
 * Declares HelpActivity's injector subcomponent and its abstract Builder, and an abstract method
 * exposing that Builder as an injector factory for Activity subtypes; no instance of this holder
 * can be made.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.user_support.HelpActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindHelpActivity {
    private UiModule_BindHelpActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HelpActivitySubcomponent.Builder builder);

    public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
        abstract class Builder extends AndroidInjector.Builder<HelpActivity> {
        }
    }
}
