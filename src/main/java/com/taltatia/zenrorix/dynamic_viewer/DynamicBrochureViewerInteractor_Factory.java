/*
 * Dagger factory that builds a brochure viewer interactor from providers of its three
 * dependencies. get() delegates to provideInstance, which calls each provider and then the
 * constructor, so every get() yields a new interactor. create wraps the constructor.
 * newDynamicBrochureViewerInteractor builds an interactor from ready objects without any provider.
 */
package com.taltatia.zenrorix.dynamic_viewer;

import android.content.Context;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.utils.BrochureViewStatsSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicBrochureViewerInteractor_Factory implements Factory<DynamicBrochureViewerInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider;

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public DynamicBrochureViewerInteractor_Factory(Provider<Context> contextProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider) {
    this.contextProvider = contextProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.brochureViewStatsSettingsProvider = brochureViewStatsSettingsProvider;
  }

  @Override
  public final DynamicBrochureViewerInteractor get() {
    return provideInstance(contextProvider, installationManagerProvider, brochureViewStatsSettingsProvider);
  }

  /**
   * Providers are called in argument order, context first, and an exception from any of them
   * aborts construction.
   */
  public static DynamicBrochureViewerInteractor provideInstance(Provider<Context> contextProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider) {
    return new DynamicBrochureViewerInteractor(contextProvider.get(), installationManagerProvider.get(), brochureViewStatsSettingsProvider.get());
  }

  public static DynamicBrochureViewerInteractor_Factory create(Provider<Context> contextProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider) {
    return new DynamicBrochureViewerInteractor_Factory(contextProvider, installationManagerProvider, brochureViewStatsSettingsProvider);
  }

  /**
   * Gives code outside this package a way to reach the package-private constructor.
   */
  public static DynamicBrochureViewerInteractor newDynamicBrochureViewerInteractor(Context context,
      InstallationManager installationManager,
      BrochureViewStatsSettings brochureViewStatsSettings) {
    return new DynamicBrochureViewerInteractor(context, installationManager, brochureViewStatsSettings);
  }
}
