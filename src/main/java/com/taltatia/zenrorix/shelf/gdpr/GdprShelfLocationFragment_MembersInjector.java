/*
 * Injects a GdprShelfLocationFragment by storing a view-model factory provider and a screen
 * tracking manager provider. injectMembers resolves both and writes them through the shared
 * base-fragment injector. This class fills no fields declared on the fragment itself, so an extra
 * dependency would need a new provider, a new constructor parameter and a new setter call.
 */
package com.taltatia.zenrorix.shelf.gdpr;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GdprShelfLocationFragment_MembersInjector implements MembersInjector<GdprShelfLocationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  public GdprShelfLocationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
  }

  public static MembersInjector<GdprShelfLocationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    return new GdprShelfLocationFragment_MembersInjector(viewModelFactoryProvider, screenTrackingManagerProvider);
  }

  @Override
  public void injectMembers(GdprShelfLocationFragment instance) {
    // The factory is written before the tracking manager, so a failing get() leaves the later
    // field unset.
    BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
  }
}
