/*
 * Exposes a LocalyticsWrapperImpl as the LocalyticsWrapper interface through the module. get()
 * forwards to provideInstance, which draws the implementation from its provider and passes it to
 * the proxy method. That method calls the module and checks that the result is non-null before
 * returning it.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesLocalyticsWrapperFactory implements Factory<LocalyticsWrapper> {
  private final TrackingModule module;

  /**
   * Read on every get(). This factory caches nothing, so reuse of the wrapper depends on how the
   * provider is bound.
   */
  private final Provider<LocalyticsWrapperImpl> localyticsWrapperProvider;

  public TrackingModule_ProvidesLocalyticsWrapperFactory(TrackingModule module, Provider<LocalyticsWrapperImpl> localyticsWrapperProvider) {
    this.module = module;
    this.localyticsWrapperProvider = localyticsWrapperProvider;
  }

  @Override
  public LocalyticsWrapper get() {
    return provideInstance(module, localyticsWrapperProvider);
  }

  public static LocalyticsWrapper provideInstance(TrackingModule module, Provider<LocalyticsWrapperImpl> localyticsWrapperProvider) {
    return proxyProvidesLocalyticsWrapper(module, localyticsWrapperProvider.get());
  }

  public static TrackingModule_ProvidesLocalyticsWrapperFactory create(TrackingModule module, Provider<LocalyticsWrapperImpl> localyticsWrapperProvider) {
    return new TrackingModule_ProvidesLocalyticsWrapperFactory(module, localyticsWrapperProvider);
  }

  /**
   * A null result from the module is reported as a NullPointerException with the given message.
   */
  public static LocalyticsWrapper proxyProvidesLocalyticsWrapper(TrackingModule instance, LocalyticsWrapperImpl localyticsWrapper) {
    return Preconditions.checkNotNull(instance.providesLocalyticsWrapper(localyticsWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
