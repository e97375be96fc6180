/*
 * Declares a Dagger Android binding: the abstract method exposes the nested subcomponent's Factory
 * as an AndroidInjector.Factory, and create(instance) returns an injector whose inject fills that
 * instance's members. The private constructor keeps the class uninstantiable.
 */
package com.taltatia.zenrorix.dependency_injection;

import dagger.android.AndroidInjector;

public abstract class UiModule_ContributesManualLocationFragment {

    private UiModule_ContributesManualLocationFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ManualLocationFragmentSubcomponent.Factory factory);

    public interface ManualLocationFragmentSubcomponent extends AndroidInjector<Object> {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory<Object> {

            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
