package com.taltatia.zenrorix.shelfv2;

import i.b.b;

public abstract class ShelfModule_ContributesShelfFragment {

    /**
     * Never instantiated; the class only carries the abstract binding below.
     */
    private ShelfModule_ContributesShelfFragment() {
    }

    abstract b.a<?> bindAndroidInjectorFactory(ShelfFragmentSubcomponent.Factory builder);

    public interface ShelfFragmentSubcomponent extends b {

        @Override
        void inject(Object fragment);

        interface Factory extends b.a {
            @Override
            b create(Object fragment);
        }
    }
}
