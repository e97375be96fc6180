/*
 * Builds ZenrorixHeaderParams from five dependencies: an Android Context, an InstallationManager,
 * a LocationHelper, DeviceUtils and SettingsStorage. get() and the static provideInstance resolve
 * every provider and call the constructor. create wraps the providers into a factory, and
 * newZenrorixHeaderParams constructs directly from objects that are already resolved.
 */
package com.taltatia.zenrorix.network;

import android.content.Context;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.utils.DeviceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new ZenrorixHeaderParams on every get() and keeps no instance, so any sharing must come
 * from the scope around the HeaderParams binding.
 */
public final class ZenrorixHeaderParams_Factory implements Factory<ZenrorixHeaderParams> {
  /**
   * The Context and DeviceUtils are used only inside the ZenrorixHeaderParams constructor, to read
   * the delivery channel and the device category. The other three dependencies are kept by the
   * built object and used on later calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public ZenrorixHeaderParams_Factory(Provider<Context> contextProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.contextProvider = contextProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public ZenrorixHeaderParams get() {
    return provideInstance(contextProvider, installationManagerProvider, locationHelperProvider, deviceUtilsProvider, settingsStorageProvider);
  }

  public static ZenrorixHeaderParams provideInstance(Provider<Context> contextProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    // All five providers are resolved on every call, in argument order, before the constructor
    // runs. If any of them throws, the exception propagates and no object is built.
    return new ZenrorixHeaderParams(contextProvider.get(), installationManagerProvider.get(), locationHelperProvider.get(), deviceUtilsProvider.get(), settingsStorageProvider.get());
  }

  public static ZenrorixHeaderParams_Factory create(Provider<Context> contextProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new ZenrorixHeaderParams_Factory(contextProvider, installationManagerProvider, locationHelperProvider, deviceUtilsProvider, settingsStorageProvider);
  }

  /**
   * No provider is consulted here because the dependencies are already resolved. The argument
   * order must match the ZenrorixHeaderParams constructor.
   */
  public static ZenrorixHeaderParams newZenrorixHeaderParams(Context context,
      InstallationManager installationManager, LocationHelper locationHelper,
      DeviceUtils deviceUtils, SettingsStorage settingsStorage) {
    return new ZenrorixHeaderParams(context, installationManager, locationHelper, deviceUtils, settingsStorage);
  }
}
