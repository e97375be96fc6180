/*
 * Builds GetTopicShelfUseCase for Dagger from six dependencies: the topic shelf repository and
 * item mapper, location, a coroutine context provider, tracking and a system wrapper. create or
 * the constructor stores the providers, each get resolves them together, and newInstance forwards
 * them positionally.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import com.taltatia.common.coroutines.CoroutineContextProvider;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.utils.SystemWrapper;
import com.taltatia.zenrorix.repository.topicshelf.TopicShelfRepository;
import com.taltatia.zenrorix.repository.topicshelf.mapper.TopicShelfItemsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because this is a dagger Factory and therefore a Provider, it can be passed as the topic shelf
 * provider to GetShelfContentUseCase_Factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTopicShelfUseCase_Factory implements Factory<GetTopicShelfUseCase> {
  private final Provider<TopicShelfRepository> topicShelfRepositoryProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<TopicShelfItemsMapper> topicShelfItemsMapperProvider;

  // Supplies coroutine contexts, whereas sibling use cases here take an Rx SchedulersProvider;
  // this use case receives no SchedulersProvider at all.
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<SystemWrapper> systemWrapperProvider;

  // Stores the six providers without resolving any of them.
  public GetTopicShelfUseCase_Factory(Provider<TopicShelfRepository> topicShelfRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<TopicShelfItemsMapper> topicShelfItemsMapperProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SystemWrapper> systemWrapperProvider) {
    this.topicShelfRepositoryProvider = topicShelfRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.topicShelfItemsMapperProvider = topicShelfItemsMapperProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.systemWrapperProvider = systemWrapperProvider;
  }

  // Each call resolves all six providers left to right and returns a fresh use case. When this
  // factory backs GetShelfContentUseCase_Factory, every shelf content use case built there gets
  // its own topic shelf use case.
  @Override
  public GetTopicShelfUseCase get() {
    return newInstance(topicShelfRepositoryProvider.get(), locationHelperProvider.get(), topicShelfItemsMapperProvider.get(), coroutineContextProvider.get(), trackingEventNotifierProvider.get(), systemWrapperProvider.get());
  }

  public static GetTopicShelfUseCase_Factory create(
      Provider<TopicShelfRepository> topicShelfRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<TopicShelfItemsMapper> topicShelfItemsMapperProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SystemWrapper> systemWrapperProvider) {
    return new GetTopicShelfUseCase_Factory(topicShelfRepositoryProvider, locationHelperProvider, topicShelfItemsMapperProvider, coroutineContextProvider, trackingEventNotifierProvider, systemWrapperProvider);
  }

  // Constructs the use case directly from ready values in constructor order. All six parameter
  // types differ, so a swapped argument fails to compile.
  public static GetTopicShelfUseCase newInstance(TopicShelfRepository topicShelfRepository,
      LocationHelper locationHelper, TopicShelfItemsMapper topicShelfItemsMapper,
      CoroutineContextProvider coroutineContextProvider,
      TrackingEventNotifier trackingEventNotifier, SystemWrapper systemWrapper) {
    return new GetTopicShelfUseCase(topicShelfRepository, locationHelper, topicShelfItemsMapper, coroutineContextProvider, trackingEventNotifier, systemWrapper);
  }
}
