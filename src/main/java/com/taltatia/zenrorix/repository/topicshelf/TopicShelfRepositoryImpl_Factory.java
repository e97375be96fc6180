package com.taltatia.zenrorix.repository.topicshelf;

import com.taltatia.common.app.ApplicationConfig;
import com.taltatia.zenrorix.api.destinations.DestinationsApi;

import i.c.d;

import j.a.a;

/**
 * Builds TopicShelfRepositoryImpl from two dependency holders. Nothing is cached, so every get()
 * returns a fresh repository.
 */
public final class TopicShelfRepositoryImpl_Factory implements d<TopicShelfRepositoryImpl> {
  private final a<DestinationsApi> destinationsApiProvider;

  private final a<ApplicationConfig> appConfigProvider;

  public TopicShelfRepositoryImpl_Factory(a<DestinationsApi> destinationsApiProvider,
      a<ApplicationConfig> appConfigProvider) {
    this.destinationsApiProvider = destinationsApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public TopicShelfRepositoryImpl get() {
    return newInstance(destinationsApiProvider.get(), appConfigProvider.get());
  }

  public static TopicShelfRepositoryImpl_Factory create(a<DestinationsApi> destinationsApiProvider,
      a<ApplicationConfig> appConfigProvider) {
    return new TopicShelfRepositoryImpl_Factory(destinationsApiProvider, appConfigProvider);
  }

  /**
   * Builds from ready values. The argument order mirrors the repository constructor: API first,
   * config second.
   */
  public static TopicShelfRepositoryImpl newInstance(DestinationsApi destinationsApi,
      ApplicationConfig appConfig) {
    return new TopicShelfRepositoryImpl(destinationsApi, appConfig);
  }
}
