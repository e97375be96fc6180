/*
 * Injector subcomponent for GdprShelfLocationFragment, separate from the one for
 * GdprLocationFragment; its Builder is returned as an AndroidInjector.Factory of androidx Fragment
 * subtypes. Private constructor: a declaration holder only.
 */
package com.taltatia.zenrorix.dependency_injection;

import androidx.fragment.app.Fragment;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfLocationFragment;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindGdprShelfLocationFragment {
    private UiModule_BindGdprShelfLocationFragment() {
    }

    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GdprShelfLocationFragmentSubcomponent.Builder builder);

    public interface GdprShelfLocationFragmentSubcomponent extends AndroidInjector<GdprShelfLocationFragment> {
        abstract class Builder extends AndroidInjector.Builder<GdprShelfLocationFragment> {
        }
    }
}
