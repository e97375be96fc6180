/*
 * Registers an Android injector for the carousel fragment. Also places its view model into a map
 * keyed by class, so a map-backed ViewModelProvider.Factory can build it.
 */
package com.taltatia.zenrorix.favorites.suggested_publisher_carousel;

import androidx.lifecycle.ViewModel;

import com.taltatia.zenrorix.dependency_injection.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module
public abstract class SuggestedPublisherCarouselModule {

    /**
     * Dagger creates a subcomponent from this declaration that injects the fragment.
     */
    @ContributesAndroidInjector
    public abstract SuggestedPublisherCarouselFragment contributesSuggestedPublisherCarouselFragment();

    @Binds
    @IntoMap
    @ViewModelKey(SuggestedPublisherCarouselViewModel.class)
    public abstract ViewModel bindsSuggestedPublisherCarouselViewModel(SuggestedPublisherCarouselViewModel viewModel);

}
