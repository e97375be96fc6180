/*
 * Injects a GdprFragment by handing two provider values to the shared MVVM base-fragment injector;
 * this class fills no fields of the fragment's own. create and the constructor only store the
 * providers. Each injectMembers call asks both providers again and writes the view-model factory
 * before the screen tracking manager.
 */
package com.taltatia.zenrorix.shelf.gdpr;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GdprFragment_MembersInjector implements MembersInjector<GdprFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  public GdprFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
  }

  public static MembersInjector<GdprFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    return new GdprFragment_MembersInjector(viewModelFactoryProvider, screenTrackingManagerProvider);
  }

  @Override
  public void injectMembers(GdprFragment instance) {
    // Both writes go through the base injector's static methods, so the rules for those fields
    // live in that class.
    BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
  }
}
