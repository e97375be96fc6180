/*
 * Declares the injector subcomponent for SettingsFragment, separate from SettingsActivity's; its
 * Builder is exposed as an AndroidInjector.Factory for androidx Fragment subtypes. The private
 * constructor prevents instances of this holder.
 */
package com.taltatia.zenrorix.dependency_injection;

import androidx.fragment.app.Fragment;
import com.taltatia.zenrorix.navigation.fragment.SettingsFragment;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindSettingsFragment {
    private UiModule_BindSettingsFragment() {
    }

    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Builder builder);

    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {
        }
    }
}
