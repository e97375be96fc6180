/*
 * StoreFinderActivity gets its own AndroidInjector subcomponent here; the abstract method takes
 * the subcomponent's abstract Builder and presents it as an injector factory for Activity
 * subtypes. Abstract with a private constructor.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.storefinder.StoreFinderActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindStoreFinderActivity {
    private UiModule_BindStoreFinderActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(StoreFinderActivitySubcomponent.Builder builder);

    public interface StoreFinderActivitySubcomponent extends AndroidInjector<StoreFinderActivity> {
        abstract class Builder extends AndroidInjector.Builder<StoreFinderActivity> {
        }
    }
}
