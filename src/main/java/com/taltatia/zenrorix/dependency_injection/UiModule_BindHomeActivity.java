/*
 * HomeActivity gets a dedicated AndroidInjector subcomponent here; the Builder declared inside it
 * is the argument and, via the abstract method, the Activity injector factory. The class only
 * holds declarations.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.navigation.home.HomeActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindHomeActivity {
    private UiModule_BindHomeActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);

    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
        }
    }
}
