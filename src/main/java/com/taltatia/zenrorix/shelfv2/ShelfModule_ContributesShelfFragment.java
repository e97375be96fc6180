/*
 * Binds a subcomponent factory as an AndroidInjector.Factory, so an injector can be created for a
 * given object. The private constructor keeps this holder from being instantiated.
 */
package com.taltatia.zenrorix.shelfv2;

import dagger.android.AndroidInjector;

public abstract class ShelfModule_ContributesShelfFragment {

    private ShelfModule_ContributesShelfFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShelfFragmentSubcomponent.Factory builder);

    public interface ShelfFragmentSubcomponent extends AndroidInjector<Object> {

        @Override
        void inject(Object fragment);

        interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object fragment);
        }
    }
}
