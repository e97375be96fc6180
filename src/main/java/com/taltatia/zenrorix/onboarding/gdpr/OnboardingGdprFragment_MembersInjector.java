/*
 * Fills an OnboardingGdprFragment's injected members by passing a view-model factory and a screen
 * tracking manager to the static setters of BaseMvvmFragment_MembersInjector. As a result, this
 * fragment receives exactly the two members that the base injector writes, and nothing more.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingGdprFragment_MembersInjector implements MembersInjector<OnboardingGdprFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

    /**
     * Both providers are stored unresolved, and each injectMembers call asks both of them again.
     */
    public OnboardingGdprFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                  Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    }

    public static MembersInjector<OnboardingGdprFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
        return new OnboardingGdprFragment_MembersInjector(viewModelFactoryProvider,
                screenTrackingManagerProvider);
    }

    @Override
    public void injectMembers(OnboardingGdprFragment instance) {
        // The view-model factory is set before the screen tracking manager, and each comes from a
        // fresh provider call, so two injected fragments each get whatever the providers return at
        // that time.
        BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    }
}
