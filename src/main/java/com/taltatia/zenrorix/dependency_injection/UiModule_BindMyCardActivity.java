/*
 * Declares the AndroidInjector subcomponent for MyCardActivity, with an abstract Builder that the
 * abstract method exposes as an injector factory for Activity subtypes. The private constructor
 * prevents instances.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindMyCardActivity {
    private UiModule_BindMyCardActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyCardActivitySubcomponent.Builder builder);

    public interface MyCardActivitySubcomponent extends AndroidInjector<MyCardActivity> {
        abstract class Builder extends AndroidInjector.Builder<MyCardActivity> {
        }
    }
}
