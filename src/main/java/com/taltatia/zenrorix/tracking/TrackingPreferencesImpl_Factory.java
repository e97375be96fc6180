/*
 * Builds TrackingPreferencesImpl from a Context, a SettingsStorage and a SchedulersProvider. get()
 * passes the three stored providers to provideInstance, which resolves them and calls the
 * constructor directly, so each call yields a new instance. newTrackingPreferencesImpl runs the
 * constructor from values already resolved, and create wraps the providers in a factory.
 */
package com.taltatia.zenrorix.tracking;

import android.content.Context;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingPreferencesImpl_Factory implements Factory<TrackingPreferencesImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public TrackingPreferencesImpl_Factory(Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TrackingPreferencesImpl get() {
    return provideInstance(contextProvider, settingsStorageProvider, schedulersProvider);
  }

  public static TrackingPreferencesImpl provideInstance(Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Arguments are resolved in constructor order, context first. No module is involved, so no
    // null check is applied to the result.
    return new TrackingPreferencesImpl(contextProvider.get(), settingsStorageProvider.get(), schedulersProvider.get());
  }

  public static TrackingPreferencesImpl_Factory create(Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new TrackingPreferencesImpl_Factory(contextProvider, settingsStorageProvider, schedulersProvider);
  }

  public static TrackingPreferencesImpl newTrackingPreferencesImpl(Context context,
      SettingsStorage settingsStorage, SchedulersProvider schedulersProvider) {
    // Takes dependencies that are already resolved, for callers that hold the values rather than
    // providers.
    return new TrackingPreferencesImpl(context, settingsStorage, schedulersProvider);
  }
}
