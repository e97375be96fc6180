/*
 * Builds AgofManagerImpl from four providers, one per constructor argument, in the order context,
 * settings storage, flavor resolver and session wrapper. get delegates to provideInstance, which
 * pulls a fresh value from each provider and calls the constructor. Every get therefore yields a
 * new instance, and when tracking is enabled that instance starts an IOL session through its init.
 */
package com.taltatia.zenrorix.tracking.platforms.agof;

import android.content.Context;

import com.taltatia.common.FlavorFeatureResolver;
import com.taltatia.common.settings.SettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgofManagerImpl_Factory implements Factory<AgofManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<FlavorFeatureResolver> flavorFeatureResolverProvider;

  private final Provider<IOLSessionWrapper> iolSessionWrapperProvider;

  public AgofManagerImpl_Factory(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<FlavorFeatureResolver> flavorFeatureResolverProvider,
      Provider<IOLSessionWrapper> iolSessionWrapperProvider) {
    this.contextProvider = contextProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.flavorFeatureResolverProvider = flavorFeatureResolverProvider;
    this.iolSessionWrapperProvider = iolSessionWrapperProvider;
  }

  @Override
  public final AgofManagerImpl get() {
    return provideInstance(
        contextProvider,
        settingsStorageProvider,
        flavorFeatureResolverProvider,
        iolSessionWrapperProvider);
  }

  public static AgofManagerImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<FlavorFeatureResolver> flavorFeatureResolverProvider,
      Provider<IOLSessionWrapper> iolSessionWrapperProvider) {
    // Provider.get is called here, at construction time, not when create runs, so dependency
    // lookups happen once per built instance.
    return new AgofManagerImpl(
        contextProvider.get(),
        settingsStorageProvider.get(),
        flavorFeatureResolverProvider.get(),
        iolSessionWrapperProvider.get());
  }

  public static AgofManagerImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<FlavorFeatureResolver> flavorFeatureResolverProvider,
      Provider<IOLSessionWrapper> iolSessionWrapperProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new AgofManagerImpl_Factory(
        contextProvider,
        settingsStorageProvider,
        flavorFeatureResolverProvider,
        iolSessionWrapperProvider);
  }

  public static AgofManagerImpl newAgofManagerImpl(
      Context context,
      SettingsStorage settingsStorage,
      FlavorFeatureResolver flavorFeatureResolver,
      IOLSessionWrapper iolSessionWrapper) {
    // Same constructor call as provideInstance, for callers that already hold the dependencies
    // rather than providers.
    return new AgofManagerImpl(context, settingsStorage, flavorFeatureResolver, iolSessionWrapper);
  }
}
