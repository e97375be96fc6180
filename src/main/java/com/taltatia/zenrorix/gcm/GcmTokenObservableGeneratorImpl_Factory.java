/*
 * Builds GcmTokenObservableGeneratorImpl from a single GoogleInstanceId provider. get resolves the
 * provider and constructs a new instance on each call. create stores the provider unresolved, and
 * newGcmTokenObservableGeneratorImpl takes a GoogleInstanceId that is already resolved.
 */
package com.taltatia.zenrorix.gcm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GcmTokenObservableGeneratorImpl_Factory
    implements Factory<GcmTokenObservableGeneratorImpl> {
  private final Provider<GoogleInstanceId> googleInstanceIdProvider;

  public GcmTokenObservableGeneratorImpl_Factory(
      Provider<GoogleInstanceId> googleInstanceIdProvider) {
    this.googleInstanceIdProvider = googleInstanceIdProvider;
  }

  @Override
  public final GcmTokenObservableGeneratorImpl get() {
    return provideInstance(googleInstanceIdProvider);
  }

  /**
   * Resolves the GoogleInstanceId provider again on every call.
   */
  public static GcmTokenObservableGeneratorImpl provideInstance(
      Provider<GoogleInstanceId> googleInstanceIdProvider) {
    return new GcmTokenObservableGeneratorImpl(googleInstanceIdProvider.get());
  }

  public static GcmTokenObservableGeneratorImpl_Factory create(
      Provider<GoogleInstanceId> googleInstanceIdProvider) {
    return new GcmTokenObservableGeneratorImpl_Factory(googleInstanceIdProvider);
  }

  public static GcmTokenObservableGeneratorImpl newGcmTokenObservableGeneratorImpl(
      GoogleInstanceId googleInstanceId) {
    return new GcmTokenObservableGeneratorImpl(googleInstanceId);
  }
}
