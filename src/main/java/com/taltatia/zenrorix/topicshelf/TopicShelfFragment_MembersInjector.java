/*
 * Fills a TopicShelfFragment's injected fields from eight Dagger providers. The constructor or
 * create stores the providers once, and each injectMembers call then asks every provider for a
 * value and hands it to a setter. The three fields that belong to the fragment's base classes are
 * set through BaseFragment_MembersInjector and BaseMvvmFragment_MembersInjector. The other five
 * are set through this class's static inject methods, which assign the fragment's fields directly.
 * Those static methods can also be called on their own to set a single field without any provider.
 */
package com.taltatia.zenrorix.topicshelf;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.common.tracking.impression.scheduled.android_specific.ImpressionTracker;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.architecture.BaseFragment_MembersInjector;
import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.home.HomeSectionsProvider;
import com.taltatia.zenrorix.shelfv2.domain.usecase.GetOfferFavoriteUseCase;
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackTopicShelfBrochureClickUseCase;
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackTopicShelfOfferClickUseCase;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicShelfFragment_MembersInjector implements MembersInjector<TopicShelfFragment> {
  /**
   * There is one provider per injected field. Providers are only asked for values inside
   * injectMembers, never at construction.
   */
  private final Provider<GetOfferFavoriteUseCase> getOfferFavoriteUseCaseProvider;

  private final Provider<ImpressionTracker> impressionTrackerProvider;

  private final Provider<TrackTopicShelfBrochureClickUseCase> trackTopicShelfBrochureClickUseCaseProvider;

  private final Provider<TrackTopicShelfOfferClickUseCase> trackTopicShelfOfferClickUseCaseProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<HomeSectionsProvider> homeSectionsProvider;

  /**
   * Parameters come in injection order, with base-class dependencies first, which differs from the
   * field declaration order. Each parameter is stored as it is, with no null check.
   */
  public TopicShelfFragment_MembersInjector(
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HomeSectionsProvider> homeSectionsProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<GetOfferFavoriteUseCase> getOfferFavoriteUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackTopicShelfBrochureClickUseCase> trackTopicShelfBrochureClickUseCaseProvider,
      Provider<TrackTopicShelfOfferClickUseCase> trackTopicShelfOfferClickUseCaseProvider
  ) {
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.homeSectionsProvider = homeSectionsProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
    this.getOfferFavoriteUseCaseProvider = getOfferFavoriteUseCaseProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.trackTopicShelfBrochureClickUseCaseProvider = trackTopicShelfBrochureClickUseCaseProvider;
    this.trackTopicShelfOfferClickUseCaseProvider = trackTopicShelfOfferClickUseCaseProvider;
  }

  /**
   * Passes the eight providers in the constructor's order. Every provider has a distinct type
   * argument, so passing a swapped pair does not compile.
   */
  public static MembersInjector<TopicShelfFragment> create(
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HomeSectionsProvider> homeSectionsProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<GetOfferFavoriteUseCase> getOfferFavoriteUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackTopicShelfBrochureClickUseCase> trackTopicShelfBrochureClickUseCaseProvider,
      Provider<TrackTopicShelfOfferClickUseCase> trackTopicShelfOfferClickUseCaseProvider) {
    return new TopicShelfFragment_MembersInjector(screenTrackingManagerProvider, viewModelFactoryProvider, homeSectionsProvider, impressionTrackerProvider, getOfferFavoriteUseCaseProvider, trackingEventNotifierProvider, trackTopicShelfBrochureClickUseCaseProvider, trackTopicShelfOfferClickUseCaseProvider);
  }

  /**
   * Assigns the fragment's field directly, so a null fragment throws NullPointerException. Calling
   * it again replaces the earlier value; the four methods below follow the same rule.
   */
  public static void injectGetOfferFavoriteUseCase(TopicShelfFragment instance,
      GetOfferFavoriteUseCase getOfferFavoriteUseCase) {
    instance.getOfferFavoriteUseCase = getOfferFavoriteUseCase;
  }

  public static void injectImpressionTracker(TopicShelfFragment instance,
      ImpressionTracker impressionTracker) {
    instance.impressionTracker = impressionTracker;
  }

  public static void injectTrackTopicShelfBrochureClickUseCase(TopicShelfFragment instance,
      TrackTopicShelfBrochureClickUseCase trackTopicShelfBrochureClickUseCase) {
    instance.trackTopicShelfBrochureClickUseCase = trackTopicShelfBrochureClickUseCase;
  }

  public static void injectTrackTopicShelfOfferClickUseCase(TopicShelfFragment instance,
      TrackTopicShelfOfferClickUseCase trackTopicShelfOfferClickUseCase) {
    instance.trackTopicShelfOfferClickUseCase = trackTopicShelfOfferClickUseCase;
  }

  public static void injectTrackingEventNotifier(TopicShelfFragment instance,
      TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }

  /**
   * Sets the base-class fields before the fragment's own. Each provider's get() is called exactly
   * once per call, so injecting the same fragment twice asks every provider again and overwrites
   * all eight fields.
   */
  @Override
  public void injectMembers(TopicShelfFragment instance) {
    BaseFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmFragment_MembersInjector.injectHomeSectionsProvider(instance, homeSectionsProvider.get());
    injectImpressionTracker(instance, impressionTrackerProvider.get());
    injectGetOfferFavoriteUseCase(instance, getOfferFavoriteUseCaseProvider.get());
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    injectTrackTopicShelfBrochureClickUseCase(instance, trackTopicShelfBrochureClickUseCaseProvider.get());
    injectTrackTopicShelfOfferClickUseCase(instance, trackTopicShelfOfferClickUseCaseProvider.get());
  }
}
