/*
 * Applies the same two-field injection as the dialog-fragment injector to BaseMvvmFragment.
 * injectMembers pulls a ViewModelProvider.Factory and a ScreenTrackingManager from their providers
 * and writes them into the fragment's fields. The providers are asked on every injection, so one
 * injector serves many fragments.
 */
package com.taltatia.zenrorix.architecture;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvvmFragment_MembersInjector<VM extends ViewModel> implements MembersInjector<BaseMvvmFragment<VM>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  /**
   * Keeps the providers unresolved until injectMembers runs.
   */
  public BaseMvvmFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
  }

  /**
   * Builds a new injector on each call; the parameters go to the constructor in the same order.
   */
  public static <VM extends ViewModel> MembersInjector<BaseMvvmFragment<VM>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    return new BaseMvvmFragment_MembersInjector<VM>(viewModelFactoryProvider, screenTrackingManagerProvider);
  }

  @Override
  public void injectMembers(BaseMvvmFragment<VM> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
  }

  /**
   * No null check; whatever the caller passes becomes the fragment's factory.
   */
  public static <VM extends ViewModel> void injectViewModelFactory(
      BaseMvvmFragment<VM> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the tracking manager directly, bypassing the provider.
   */
  public static <VM extends ViewModel> void injectScreenTrackingManager(BaseMvvmFragment<VM> instance,
      ScreenTrackingManager screenTrackingManager) {
    instance.screenTrackingManager = screenTrackingManager;
  }
}
