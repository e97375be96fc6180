/*
 * Binds ThemedLandingViewModel into the multibound ViewModel map under its own class key. It also
 * contributes an injector for ThemedLandingFragment whose subcomponent installs this same module,
 * so the fragment's graph includes the view model binding.
 */
package com.taltatia.zenrorix.themedlanding;

import androidx.lifecycle.ViewModel;

import com.taltatia.zenrorix.dependency_injection.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module
public abstract class ThemedLandingModule {
    @SuppressWarnings("unused")
    @ViewModelKey(ThemedLandingViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel bindsThemedLandingViewModel(ThemedLandingViewModel viewModel);

    @SuppressWarnings("unused")
    @ContributesAndroidInjector(modules = ThemedLandingModule.class)
    public abstract ThemedLandingFragment contributesThemedLandingFragmentInjector();
}
