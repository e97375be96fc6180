/*
 * Supplies the RatingDialogManager binding by handing a NoopRatingDialogManager from its provider
 * to TrackingModule.providesRatingDialogManager. The provider's type fixes which implementation
 * the module receives.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.app_rating.NoopRatingDialogManager;
import com.taltatia.zenrorix.app_rating.RatingDialogManager;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesRatingDialogManagerFactory implements Factory<RatingDialogManager> {
  private final TrackingModule module;

  private final Provider<NoopRatingDialogManager> ratingDialogManagerProvider;

  public TrackingModule_ProvidesRatingDialogManagerFactory(TrackingModule module, Provider<NoopRatingDialogManager> ratingDialogManagerProvider) {
    this.module = module;
    this.ratingDialogManagerProvider = ratingDialogManagerProvider;
  }

  @Override
  public RatingDialogManager get() {
    return provideInstance(module, ratingDialogManagerProvider);
  }

  /**
   * Resolves the NoopRatingDialogManager once per call before invoking the module method.
   */
  public static RatingDialogManager provideInstance(TrackingModule module, Provider<NoopRatingDialogManager> ratingDialogManagerProvider) {
    return proxyProvidesRatingDialogManager(module, ratingDialogManagerProvider.get());
  }

  public static TrackingModule_ProvidesRatingDialogManagerFactory create(TrackingModule module, Provider<NoopRatingDialogManager> ratingDialogManagerProvider) {
    return new TrackingModule_ProvidesRatingDialogManagerFactory(module, ratingDialogManagerProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with this message if the module method returns
   * null, so the binding never resolves to null.
   */
  public static RatingDialogManager proxyProvidesRatingDialogManager(TrackingModule instance, NoopRatingDialogManager ratingDialogManager) {
    return Preconditions.checkNotNull(instance.providesRatingDialogManager(ratingDialogManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
