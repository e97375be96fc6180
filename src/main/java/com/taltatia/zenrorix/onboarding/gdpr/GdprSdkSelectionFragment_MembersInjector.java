/*
 * Injects GdprSdkSelectionFragment in two stages. First it sets the view model factory and screen
 * tracking manager inherited from the base class, through the BaseMvvmFragment injector. Then it
 * sets the fragment's own trackingEventNotifier field through the local static setter. All three
 * providers are resolved on each injectMembers call, in field order.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GdprSdkSelectionFragment_MembersInjector implements MembersInjector<GdprSdkSelectionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  // The only dependency specific to this fragment; the other two come from what the base class
  // declares.
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public GdprSdkSelectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  public static MembersInjector<GdprSdkSelectionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new GdprSdkSelectionFragment_MembersInjector(viewModelFactoryProvider, screenTrackingManagerProvider, trackingEventNotifierProvider);
  }

  @Override
  public final void injectMembers(GdprSdkSelectionFragment instance) {
    BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    // Runs after the base-class fields are set, so within this method the notifier is the last
    // field assigned.
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
  }

  // Writes the field directly, so trackingEventNotifier in GdprSdkSelectionFragment must stay
  // visible to this package, or this assignment no longer compiles. Because the method is public
  // and static, it can also be called with a notifier that did not come from a provider.
  public static void injectTrackingEventNotifier(GdprSdkSelectionFragment instance,
      TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }
}
