/*
 * Supplies the BrochureViewerTracker binding. Each get() resolves a BrochureViewerTrackerImpl and
 * gives it to TrackingModule.providesBrochureViewerTracker, whose result is returned as the
 * tracker interface. The module is set once in the constructor and used for every call; no result
 * is cached.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTracker;
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTrackerImpl;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesBrochureViewerTrackerFactory implements Factory<BrochureViewerTracker> {
  private final TrackingModule module;

  private final Provider<BrochureViewerTrackerImpl> brochureViewerTrackerImplProvider;

  public TrackingModule_ProvidesBrochureViewerTrackerFactory(TrackingModule module, Provider<BrochureViewerTrackerImpl> brochureViewerTrackerImplProvider) {
    this.module = module;
    this.brochureViewerTrackerImplProvider = brochureViewerTrackerImplProvider;
  }

  @Override
  public BrochureViewerTracker get() {
    return provideInstance(module, brochureViewerTrackerImplProvider);
  }

  /**
   * Resolves the implementation first, then calls the module. A provider failure therefore never
   * reaches the module method.
   */
  public static BrochureViewerTracker provideInstance(TrackingModule module, Provider<BrochureViewerTrackerImpl> brochureViewerTrackerImplProvider) {
    return proxyProvidesBrochureViewerTracker(module, brochureViewerTrackerImplProvider.get());
  }

  public static TrackingModule_ProvidesBrochureViewerTrackerFactory create(TrackingModule module, Provider<BrochureViewerTrackerImpl> brochureViewerTrackerImplProvider) {
    return new TrackingModule_ProvidesBrochureViewerTrackerFactory(module, brochureViewerTrackerImplProvider);
  }

  /**
   * A null return from the module method turns into a NullPointerException carrying this message
   * instead of a null tracker.
   */
  public static BrochureViewerTracker proxyProvidesBrochureViewerTracker(TrackingModule instance, BrochureViewerTrackerImpl brochureViewerTrackerImpl) {
    return Preconditions.checkNotNull(instance.providesBrochureViewerTracker(brochureViewerTrackerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
