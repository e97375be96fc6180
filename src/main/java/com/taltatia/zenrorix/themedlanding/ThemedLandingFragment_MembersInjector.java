/*
 * Fills six dependencies of a ThemedLandingFragment from Dagger providers. The view model factory
 * and the screen tracking manager go through BaseMvvmFragment_MembersInjector into fields of the
 * base fragment. The static inject methods here assign the other four directly to fields declared
 * on ThemedLandingFragment itself. Each injectMembers call asks every provider once for its value.
 */
package com.taltatia.zenrorix.themedlanding;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.fabric.FabricWrapper;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemedLandingFragment_MembersInjector implements MembersInjector<ThemedLandingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<FabricWrapper> fabricWrapperProvider;

  /**
   * The arguments are only stored, and no provider is queried until injectMembers. The order here
   * matches create and the injection sequence.
   */
  public ThemedLandingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<FabricWrapper> fabricWrapperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
    this.picassoProvider = picassoProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.fabricWrapperProvider = fabricWrapperProvider;
  }

  public static MembersInjector<ThemedLandingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<FabricWrapper> fabricWrapperProvider) {
    return new ThemedLandingFragment_MembersInjector(
        viewModelFactoryProvider,
        screenTrackingManagerProvider,
        googleAnalyticsManagerProvider,
        picassoProvider,
        trackingEventNotifierProvider,
        fabricWrapperProvider);
  }

  /**
   * Base fragment fields are set first, then the fragment's own four in a fixed order. If a
   * provider throws, the fields set before it keep their new values.
   */
  @Override
  public void injectMembers(ThemedLandingFragment instance) {
    BaseMvvmFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(
        instance, screenTrackingManagerProvider.get());
    // These setters write fields of ThemedLandingFragment directly, so those fields must stay
    // visible to this class in the same package; making them private breaks this file.
    injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    injectFabricWrapper(instance, fabricWrapperProvider.get());
  }

  /**
   * Can be called on its own to set one field without the other providers. The value is assigned
   * as passed, null included, with no check.
   */
  public static void injectGoogleAnalyticsManager(
      ThemedLandingFragment instance, GoogleAnalyticsManager googleAnalyticsManager) {
    instance.googleAnalyticsManager = googleAnalyticsManager;
  }

  public static void injectPicasso(ThemedLandingFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectTrackingEventNotifier(
      ThemedLandingFragment instance, TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }

  /**
   * Same direct field assignment as the setters above, for the FabricWrapper field.
   */
  public static void injectFabricWrapper(
      ThemedLandingFragment instance, FabricWrapper fabricWrapper) {
    instance.fabricWrapper = fabricWrapper;
  }
}
