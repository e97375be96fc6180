/*
 * Dagger factory for TopicShelfRepositoryImpl, holding providers for the destinations API and the
 * application config. create stores them, and each get resolves both providers and passes the
 * values to newInstance, which calls the constructor.
 */
package com.taltatia.zenrorix.repository.topicshelf;

import com.taltatia.common.app.ApplicationConfig;
import com.taltatia.zenrorix.api.destinations.DestinationsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicShelfRepositoryImpl_Factory implements Factory<TopicShelfRepositoryImpl> {
  private final Provider<DestinationsApi> destinationsApiProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  public TopicShelfRepositoryImpl_Factory(Provider<DestinationsApi> destinationsApiProvider,
      Provider<ApplicationConfig> appConfigProvider) {
    this.destinationsApiProvider = destinationsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public TopicShelfRepositoryImpl get() {
    // Both providers are resolved on every call, so each get returns a new repository instance.
    return newInstance(destinationsApiProvider.get(), appConfigProvider.get());
  }

  public static TopicShelfRepositoryImpl_Factory create(Provider<DestinationsApi> destinationsApiProvider,
      Provider<ApplicationConfig> appConfigProvider) {
    return new TopicShelfRepositoryImpl_Factory(destinationsApiProvider, appConfigProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static TopicShelfRepositoryImpl newInstance(DestinationsApi destinationsApi,
      ApplicationConfig appConfig) {
    return new TopicShelfRepositoryImpl(destinationsApi, appConfig);
  }
}
