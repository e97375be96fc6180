package com.taltatia.zenrorix.dependency_injection;

import i.b.b;

public abstract class UiModule_ContributesManualLocationFragment {

    private UiModule_ContributesManualLocationFragment() {
    }

    abstract b.a<?> bindAndroidInjectorFactory(
            ManualLocationFragmentSubcomponent.Factory factory);

    public interface ManualLocationFragmentSubcomponent extends b {

        @Override
        void inject(Object instance);

        interface Factory extends b.a {

            @Override
            b create(Object instance);
        }
    }
}
