/*
 * Dagger factory for GoogleAnalyticsManagerImpl. create stores five providers, and get passes them
 * to provideInstance. provideInstance takes one value from each provider in order, a
 * GoogleAnalyticsHandlerRegisterer among them, and hands the values to the manager's constructor.
 * No result is cached, so every get builds a new manager and asks the registerer's provider again.
 * newGoogleAnalyticsManagerImpl builds from values the caller already has.
 */
package com.taltatia.zenrorix.tracking.platforms.google_analytics;

import android.content.Context;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory it is also a Provider of the manager, so it can be injected anywhere such a
 * provider is expected.
 */
public final class GoogleAnalyticsManagerImpl_Factory implements Factory<GoogleAnalyticsManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  /**
   * Provides the registerer passed as the manager's fourth constructor argument; it is resolved
   * only when provideInstance runs.
   */
  private final Provider<GoogleAnalyticsHandlerRegisterer> googleAnalyticsHandlerRegistererProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  /**
   * Only stores the providers. Parameter order here matches provideInstance and the manager's
   * constructor.
   */
  public GoogleAnalyticsManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<GoogleAnalyticsHandlerRegisterer> googleAnalyticsHandlerRegistererProvider,
      Provider<InstallationManager> installationManagerProvider) {
    this.contextProvider = contextProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.googleAnalyticsHandlerRegistererProvider = googleAnalyticsHandlerRegistererProvider;
    this.installationManagerProvider = installationManagerProvider;
  }

  /**
   * Every call goes through provideInstance, so repeated calls give distinct managers.
   */
  @Override
  public GoogleAnalyticsManagerImpl get() {
    return provideInstance(contextProvider, settingsStorageProvider, googleAnalyticsTrackerProvider, googleAnalyticsHandlerRegistererProvider, installationManagerProvider);
  }

  /**
   * Calls each provider once, left to right: context, settings storage, tracker, registerer,
   * installation manager. The constructor receives them in exactly that order.
   */
  public static GoogleAnalyticsManagerImpl provideInstance(Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<GoogleAnalyticsHandlerRegisterer> googleAnalyticsHandlerRegistererProvider,
      Provider<InstallationManager> installationManagerProvider) {
    return new GoogleAnalyticsManagerImpl(contextProvider.get(), settingsStorageProvider.get(), googleAnalyticsTrackerProvider.get(), googleAnalyticsHandlerRegistererProvider.get(), installationManagerProvider.get());
  }

  /**
   * Used to wire the factory; no provider is called until get runs.
   */
  public static GoogleAnalyticsManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<GoogleAnalyticsHandlerRegisterer> googleAnalyticsHandlerRegistererProvider,
      Provider<InstallationManager> installationManagerProvider) {
    return new GoogleAnalyticsManagerImpl_Factory(contextProvider, settingsStorageProvider, googleAnalyticsTrackerProvider, googleAnalyticsHandlerRegistererProvider, installationManagerProvider);
  }

  /**
   * Bypasses providers entirely, so the caller must pass an already built registerer.
   */
  public static GoogleAnalyticsManagerImpl newGoogleAnalyticsManagerImpl(Context context,
      SettingsStorage settingsStorage,
      GoogleAnalyticsTracker googleAnalyticsTracker,
      GoogleAnalyticsHandlerRegisterer googleAnalyticsHandlerRegisterer,
      InstallationManager installationManager) {
    return new GoogleAnalyticsManagerImpl(context, settingsStorage, googleAnalyticsTracker, googleAnalyticsHandlerRegisterer, installationManager);
  }
}
