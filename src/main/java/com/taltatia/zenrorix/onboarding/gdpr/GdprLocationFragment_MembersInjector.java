/*
 * Injects a GdprLocationFragment by setting the two fields it inherits from the base MVVM
 * fragment, the view model factory and the screen tracking manager, through the static setters of
 * the BaseMvvmFragment injector.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GdprLocationFragment_MembersInjector implements MembersInjector<GdprLocationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  public GdprLocationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
  }

  // Returns the injector typed as MembersInjector<GdprLocationFragment> and keeps both providers
  // for each later injection.
  public static MembersInjector<GdprLocationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    return new GdprLocationFragment_MembersInjector(viewModelFactoryProvider, screenTrackingManagerProvider);
  }

  @Override
  public final void injectMembers(GdprLocationFragment instance) {
    // Both providers are queried on every injectMembers call rather than once at creation, and the
    // factory is assigned before the tracking manager.
    BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
  }
}
