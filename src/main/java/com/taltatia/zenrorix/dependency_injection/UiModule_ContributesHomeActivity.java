/*
 * Declares a Dagger Android binding: the abstract method exposes the nested subcomponent's Factory
 * as an AndroidInjector.Factory, whose create(instance) returns an injector that fills that
 * instance's members.
 */
package com.taltatia.zenrorix.dependency_injection;

import dagger.android.AndroidInjector;

public abstract class UiModule_ContributesHomeActivity {

    private UiModule_ContributesHomeActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            HomeActivitySubcomponent.Factory factory);

    public interface HomeActivitySubcomponent extends AndroidInjector<Object> {

        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory<Object> {

            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
