/*
 * Declares the dependency wiring for the GDPR screens. Each @ContributesAndroidInjector method
 * gives one activity or fragment type its own injector subcomponent. Each @Binds @IntoMap method
 * adds a view model to a map keyed by its class. The last two bindings map the third-party opt-in
 * state repository and third-party manager interfaces onto their implementations at application
 * scope. Because the methods are abstract, Dagger reads only their signatures.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import androidx.lifecycle.ViewModel;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.zenrorix.dependency_injection.ViewModelKey;
import com.taltatia.zenrorix.shelf.gdpr.GdprFragment;
import com.taltatia.zenrorix.shelf.gdpr.GdprSelectionActivity;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfLocationViewModel;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfSdkSelectionFragment;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@SuppressWarnings({"unused", "WeakerAccess"})
@Module
public abstract class GdprModule {
    // region methods
    // region android - contributes

    @ContributesAndroidInjector
    public abstract GdprFragment contributesGdprFragment();

    @ContributesAndroidInjector
    public abstract GdprDialogFragment contributesGdprDialogFragment();

    @ContributesAndroidInjector
    public abstract GdprSdkSelectionFragment contributesGdprSdkSelectionFragment();

    @ContributesAndroidInjector
    public abstract GdprShelfSdkSelectionFragment contributesGdprShelfSdkSelectionFragment();

    @ContributesAndroidInjector
    public abstract GdprSelectionActivity contributesGdprSelectionActivityInjector();

    @ContributesAndroidInjector
    public abstract PrivacyDialogFragment contributesPrivacyDialogFragment();

    // The companion module class is named after this method,
    // GdprModule_ContributesOnboardingGdprVar3Fragment, so renaming the method also renames that
    // class.
    @ContributesAndroidInjector
    public abstract OnboardingGdprFragment contributesOnboardingGdprVar3Fragment();

    // endregion

    // region ViewModels

    @Binds
    @IntoMap
    @ViewModelKey(GdprViewModel.class)
    public abstract ViewModel bindsGdprViewModel(GdprViewModel viewModel);

    // Keyed by the view model class; binding two view models under the same key creates a
    // duplicate map entry, which Dagger rejects.
    @Binds
    @IntoMap
    @ViewModelKey(GdprDialogViewModel.class)
    public abstract ViewModel bindsGdprDialogViewModel(GdprDialogViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(GdprLocationViewModel.class)
    public abstract ViewModel bindsGdprLocationViewModel(GdprLocationViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(GdprShelfViewModel.class)
    public abstract ViewModel bindsGdprShelfViewModel(GdprShelfViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(GdprShelfLocationViewModel.class)
    public abstract ViewModel bindsGdprShelfLocationViewModel(GdprShelfLocationViewModel viewModel);

    // endregion

    // region GDPR - SDKs

    @ApplicationScope
    @Binds
    public abstract ThirdPartyOptInStateRepository bindsGdprSdkListManager(ThirdPartyOptInStateRepositoryImpl gdprSdkListManagerImpl);

    // With @ApplicationScope on the binding, every request for ThirdPartyManager inside that scope
    // shares one instance.
    @ApplicationScope
    @Binds
    public abstract ThirdPartyManager bindsSdkHandler(ThirdPartyManagerImpl sdkHandlerImpl);

    // endregion
    // endregion
}
