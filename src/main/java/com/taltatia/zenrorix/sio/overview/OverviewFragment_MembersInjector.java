/*
 * Injects an OverviewFragment with a view model factory and a screen tracking manager. Both values
 * are written through the static helpers of the base MVVM fragment's injector, so the fields are
 * declared on that base type. OverviewFragment adds no injected members of its own.
 */
package com.taltatia.zenrorix.sio.overview;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  public OverviewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
  }

  public static MembersInjector<OverviewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    return new OverviewFragment_MembersInjector(viewModelFactoryProvider, screenTrackingManagerProvider);
  }

  /**
   * Resolves the view model factory before the screen tracking manager, one provider call each per
   * injection.
   */
  @Override
  public void injectMembers(OverviewFragment instance) {
    // Delegating to the base injector keeps field access in the base class's package.
    BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
  }
}
