/*
 * Injects a GdprShelfSdkSelectionFragment. The view-model factory and the screen tracking manager
 * go through the shared MVVM base-fragment injector, and the tracking event notifier is set by
 * this class's own static helper. The constructor and create only keep the three providers.
 * injectMembers resolves them in that order on every call, so the base fields are in place before
 * the fragment's own field.
 */
package com.taltatia.zenrorix.shelf.gdpr;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GdprShelfSdkSelectionFragment_MembersInjector implements MembersInjector<GdprShelfSdkSelectionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public GdprShelfSdkSelectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  public static MembersInjector<GdprShelfSdkSelectionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new GdprShelfSdkSelectionFragment_MembersInjector(viewModelFactoryProvider, screenTrackingManagerProvider, trackingEventNotifierProvider);
  }

  @Override
  public void injectMembers(GdprShelfSdkSelectionFragment instance) {
    BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    // The fragment-level field comes last; if an earlier get() throws, it stays unset.
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
  }

  /**
   * Writes trackingEventNotifier directly, so that field must remain non-private and within this
   * package's reach. It accepts a resolved notifier, so callers can set one without a provider.
   */
  public static void injectTrackingEventNotifier(GdprShelfSdkSelectionFragment instance,
      TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }
}
