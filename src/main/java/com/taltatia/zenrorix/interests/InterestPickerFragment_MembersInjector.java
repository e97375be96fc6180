/*
 * Fills the injectable fields of an InterestPickerFragment. injectMembers reads a
 * ViewModelProvider.Factory and a ScreenTrackingManager from two stored providers and passes each
 * to a static setter on BaseMvvmFragment_MembersInjector. create takes the two providers and
 * returns a new injector typed as MembersInjector, so callers never name this class.
 */
package com.taltatia.zenrorix.interests;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestPickerFragment_MembersInjector implements MembersInjector<InterestPickerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  public InterestPickerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
  }

  public static MembersInjector<InterestPickerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    return new InterestPickerFragment_MembersInjector(viewModelFactoryProvider, screenTrackingManagerProvider);
  }

  @Override
  public void injectMembers(InterestPickerFragment instance) {
    // Both fields are written by the base fragment injector's setters, so this class only chooses
    // the values. Each call resolves the providers again, so a new object arrives per injection
    // unless the binding is scoped.
    BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
  }
}
