/*
 * Fills a GdprDialogFragment's injectable fields after the fragment exists, by delegating both
 * assignments to the BaseMvvmDialogFragment injector. The dialog therefore receives only the view
 * model factory and screen tracking manager declared by that base class.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.zenrorix.architecture.BaseMvvmDialogFragment_MembersInjector;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GdprDialogFragment_MembersInjector implements MembersInjector<GdprDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  public GdprDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
  }

  // Entry point Dagger uses to build this injector; it only stores the two providers for later
  // injectMembers calls.
  public static MembersInjector<GdprDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    return new GdprDialogFragment_MembersInjector(viewModelFactoryProvider, screenTrackingManagerProvider);
  }

  @Override
  public final void injectMembers(GdprDialogFragment instance) {
    // Each provider is resolved at injection time, and the view model factory is set before the
    // tracking manager.
    BaseMvvmDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmDialogFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
  }
}
