/*
 * Supplies a ScreenTrackingManager by passing a ScreenTrackingManagerImpl from implProvider to
 * TrackingModule.providesScreenTrackingManager. The call path runs get(), then provideInstance,
 * then the static proxy, which invokes the module and rejects a null result. create and the proxy
 * are static, so the same steps can run without a stored factory.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesScreenTrackingManagerFactory implements Factory<ScreenTrackingManager> {
  private final TrackingModule module;

  private final Provider<ScreenTrackingManagerImpl> implProvider;

  public TrackingModule_ProvidesScreenTrackingManagerFactory(TrackingModule module,
      Provider<ScreenTrackingManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ScreenTrackingManager get() {
    return provideInstance(module, implProvider);
  }

  public static ScreenTrackingManager provideInstance(TrackingModule module,
      Provider<ScreenTrackingManagerImpl> implProvider) {
    // The impl is fetched on every call, so whether one or many implementations exist depends on
    // the scope of implProvider.
    return proxyProvidesScreenTrackingManager(module, implProvider.get());
  }

  public static TrackingModule_ProvidesScreenTrackingManagerFactory create(TrackingModule module,
      Provider<ScreenTrackingManagerImpl> implProvider) {
    return new TrackingModule_ProvidesScreenTrackingManagerFactory(module, implProvider);
  }

  public static ScreenTrackingManager proxyProvidesScreenTrackingManager(TrackingModule instance,
      ScreenTrackingManagerImpl impl) {
    return Preconditions.checkNotNull(instance.providesScreenTrackingManager(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
