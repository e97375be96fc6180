/*
 * Declares the injector subcomponent for GdprLocationFragment; unlike the activity bindings, its
 * Builder is exposed as a factory of androidx Fragment injectors. The private constructor keeps
 * the class a holder of declarations.
 */
package com.taltatia.zenrorix.dependency_injection;

import androidx.fragment.app.Fragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprLocationFragment;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindGdprLocationFragment {
    private UiModule_BindGdprLocationFragment() {
    }

    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GdprLocationFragmentSubcomponent.Builder builder);

    public interface GdprLocationFragmentSubcomponent extends AndroidInjector<GdprLocationFragment> {
        abstract class Builder extends AndroidInjector.Builder<GdprLocationFragment> {
        }
    }
}
