/*
 * Declares LoginActivity's injector subcomponent; the abstract method accepts its Builder and
 * returns it as an Activity injector factory. The private constructor keeps this purely a holder
 * of declarations.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.login.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindLoginActivity {
    private UiModule_BindLoginActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
        }
    }
}
