/*
 * Assigns the fragment's three injected fields from providers held since construction.
 * injectMembers calls each provider's get once per injection and hands the result to a static
 * setter that writes the package-visible field directly, in the order device utils, tracking
 * notifier, settings storage. Whether a call yields a shared or a fresh object depends on the
 * provider passed in.
 */
package com.taltatia.zenrorix.navigation.fragment;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<TrackingEventNotifier> mTrackingEventNotifierProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public SettingsFragment_MembersInjector(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<TrackingEventNotifier> mTrackingEventNotifierProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.mTrackingEventNotifierProvider = mTrackingEventNotifierProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  /**
   * Same as calling the constructor; nothing is cached, so each call yields a new injector.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<TrackingEventNotifier> mTrackingEventNotifierProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new SettingsFragment_MembersInjector(
        deviceUtilsProvider, mTrackingEventNotifierProvider, settingsStorageProvider);
  }

  @Override
  public final void injectMembers(SettingsFragment instance) {
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectMTrackingEventNotifier(instance, mTrackingEventNotifierProvider.get());
    injectSettingsStorage(instance, settingsStorageProvider.get());
  }

  /**
   * The static setters can also be called on their own to set a single field without any provider.
   */
  public static void injectDeviceUtils(
      SettingsFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectMTrackingEventNotifier(
      SettingsFragment instance, TrackingEventNotifier mTrackingEventNotifier) {
    instance.mTrackingEventNotifier = mTrackingEventNotifier;
  }

  public static void injectSettingsStorage(
      SettingsFragment instance, SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }
}
