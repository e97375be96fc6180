/*
 * Registers OfferDetailsViewModel in a multibound map of ViewModel bindings under its
 * ViewModelKey. It also declares an injector subcomponent so that OfferDetailsFragment can be
 * member-injected.
 */
package com.taltatia.zenrorix.sio.details;

import androidx.lifecycle.ViewModel;

import com.taltatia.zenrorix.dependency_injection.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class OfferDetailsModule {
    @ViewModelKey(OfferDetailsViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel bindsOfferDetailsViewModel(OfferDetailsViewModel viewModel);

    @ContributesAndroidInjector
    public abstract OfferDetailsFragment contributesOfferDetailsFragmentInjector();
}
