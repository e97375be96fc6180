/*
 * Registers ActivitySearchLocationViewModel in the ViewModel map of the dependency graph under its
 * class key, binding the concrete type to ViewModel without a provider method body.
 */
package com.taltatia.zenrorix.onboarding;

import androidx.lifecycle.ViewModel;

import com.taltatia.zenrorix.dependency_injection.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class OnboardingModule {

    @Binds
    @IntoMap
    @ViewModelKey(ActivitySearchLocationViewModel.class)
    public abstract ViewModel activitySearchLocationViewModel(ActivitySearchLocationViewModel activityViewModel);
}
