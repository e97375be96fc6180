/*
 * Dagger factory that builds LocalyticsInAppMessageQueueImpl from a LocalyticsWrapper provider.
 * get delegates to provideInstance, which asks the provider for a wrapper on every call.
 */
package com.taltatia.common.tracking.platforms.localytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalyticsInAppMessageQueueImpl_Factory implements Factory<LocalyticsInAppMessageQueueImpl> {
  private final Provider<LocalyticsWrapper> localyticsWrapperProvider;

  public LocalyticsInAppMessageQueueImpl_Factory(
      Provider<LocalyticsWrapper> localyticsWrapperProvider) {
    this.localyticsWrapperProvider = localyticsWrapperProvider;
  }

  @Override
  public LocalyticsInAppMessageQueueImpl get() {
    // Nothing is cached here, so each get builds a new queue with its own empty slot.
    return provideInstance(localyticsWrapperProvider);
  }

  public static LocalyticsInAppMessageQueueImpl provideInstance(
      Provider<LocalyticsWrapper> localyticsWrapperProvider) {
    return new LocalyticsInAppMessageQueueImpl(localyticsWrapperProvider.get());
  }

  public static LocalyticsInAppMessageQueueImpl_Factory create(
      Provider<LocalyticsWrapper> localyticsWrapperProvider) {
    return new LocalyticsInAppMessageQueueImpl_Factory(localyticsWrapperProvider);
  }

  /**
   * Skips the provider and wraps a wrapper the caller already holds.
   */
  public static LocalyticsInAppMessageQueueImpl newLocalyticsInAppMessageQueueImpl(
      LocalyticsWrapper localyticsWrapper) {
    return new LocalyticsInAppMessageQueueImpl(localyticsWrapper);
  }
}
