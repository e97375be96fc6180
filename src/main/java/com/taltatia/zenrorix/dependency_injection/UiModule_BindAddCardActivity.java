package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;

import com.taltatia.zenrorix.loyaltycards.add.AddCardActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindAddCardActivity {
    private UiModule_BindAddCardActivity() {
    }

    /**
     * Registers the subcomponent builder as the injector factory for AddCardActivity. The builder
     * seeds the activity instance into that subcomponent.
     */
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddCardActivitySubcomponent.Builder builder);

    public interface AddCardActivitySubcomponent extends AndroidInjector<AddCardActivity> {
        abstract class Builder extends AndroidInjector.Builder<AddCardActivity> {
        }
    }
}
