/*
 * Dagger factory for ViewTrackingRepositoryImpl. It holds a provider of ViewTrackingApi, and get()
 * asks that provider for an API and builds a repository from it. create() wraps a provider in a
 * new factory, and newViewTrackingRepositoryImpl builds a repository from an API the caller
 * already holds.
 */
package com.taltatia.zenrorix.tracking.internal;

import com.taltatia.zenrorix.api.tracking.ViewTrackingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewTrackingRepositoryImpl_Factory implements Factory<ViewTrackingRepositoryImpl> {
  private final Provider<ViewTrackingApi> viewTrackingApiProvider;

  public ViewTrackingRepositoryImpl_Factory(Provider<ViewTrackingApi> viewTrackingApiProvider) {
    this.viewTrackingApiProvider = viewTrackingApiProvider;
  }

  @Override
  public ViewTrackingRepositoryImpl get() {
    // Nothing is cached here, so each get() queries the provider again and returns a new
    // repository.
    return provideInstance(viewTrackingApiProvider);
  }

  public static ViewTrackingRepositoryImpl provideInstance(Provider<ViewTrackingApi> viewTrackingApiProvider) {
    return new ViewTrackingRepositoryImpl(viewTrackingApiProvider.get());
  }

  public static ViewTrackingRepositoryImpl_Factory create(Provider<ViewTrackingApi> viewTrackingApiProvider) {
    return new ViewTrackingRepositoryImpl_Factory(viewTrackingApiProvider);
  }

  /**
   * Skips the provider entirely, for callers that already have the API.
   */
  public static ViewTrackingRepositoryImpl newViewTrackingRepositoryImpl(ViewTrackingApi viewTrackingApi) {
    return new ViewTrackingRepositoryImpl(viewTrackingApi);
  }
}
