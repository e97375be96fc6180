/*
 * Declares the bindings for the interest screens: one fragment and two activities each get an
 * Android injector, and three view models each go into the map of ViewModel bindings keyed by
 * their class.
 */
package com.taltatia.zenrorix.interests;

import androidx.lifecycle.ViewModel;

import com.taltatia.zenrorix.dependency_injection.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Module with interest picker dependencies
 */
@Module
public abstract class InterestPickerModule {

    /**
     * Each such method leads Dagger to create a subcomponent for the returned type; the
     * InterestPickerModule_Contributes classes in this package carry those subcomponents.
     */
    @ContributesAndroidInjector
    public abstract InterestPickerFragment contributesInterestPickerFragment();

    /**
     * Binds methods are never called: the parameter type names the implementation and ViewModelKey
     * sets the map key, so a second binding under the same key is rejected by Dagger.
     */
    @ViewModelKey(InterestPickerViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel bindsInterestPickerViewModel(InterestPickerViewModel interestPickerViewModel);

    @ContributesAndroidInjector
    public abstract InterestsOnboardingActivity contributesInterestsOnboardingActivityInjector();

    @ViewModelKey(InterestOnboardingViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel bindsInterestOnboardingViewModel(InterestOnboardingViewModel interestOnboardingViewModel);

    @ContributesAndroidInjector
    public abstract InterestsSettingsActivity contributesInterestsSettingsActivityInjector();

    @ViewModelKey(InterestsSettingsViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel bindsInterestsSettingsViewModel(InterestsSettingsViewModel interestsSettingsViewModel);
}
