package com.taltatia.common.dependency_injection;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.common.app.ApplicationConfig;
import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationProvider;
import com.taltatia.common.text.PriceFormatter;
import com.taltatia.network.config.ApiConfigProvider;

import k.a;
import kotlin.Lazy;
import k.g_2;
import kotlin.jvm.internal.Intrinsics;

import n.a.b.c;

public final class AppModule implements c
{
  private final Lazy applicationInfoDelegate;
  private final Lazy apiConfigProviderDelegate;
  private final Lazy priceFormatterDelegate;
  private final Lazy appConfigDelegate;
  /**
   * Public, so it can be assigned without the setter's check. It stays null until something sets
   * it.
   */
  public InstallationManager installationManager;
  public LocationProvider locationProvider;

  /**
   * The delegates are wired before the module is registered. Every injector passes null for both
   * qualifier and parameters.
   */
  public AppModule() {
    applicationInfoDelegate = a.a(g_2.NONE, new ApplicationInfoInjector(this, null, null));
    apiConfigProviderDelegate = a.a(g_2.NONE, new ApiConfigProviderInjector(this, null, null));
    priceFormatterDelegate = a.a(g_2.NONE, new PriceFormatterInjector(this, null, null));
    appConfigDelegate = a.a(g_2.NONE, new ApplicationConfigInjector(this, null, null));
    // Registration runs inside the constructor, before either setter can have run. The definitions
    // must therefore read this AppModule's fields when they resolve, not when they register.
    n.a.b.i.a module = MediaSessionCompat.F0(false, false, new AppModuleDefinition(this), 3);
    MediaSessionCompat.D0(module);
  }

  public final InstallationManager getInstallationManager() {
    InstallationManager installationManager = this.installationManager;
    if ( installationManager != null) {
      return installationManager;
    }
    // Reading before setInstallationManager throws. throw null makes sure an exception is raised
    // even if the call above returns.
    Intrinsics.throwUninitializedPropertyAccessException("installationManager");
    throw null;
  }

  @Override
  public n.a.b.a getKoin() {
    return MediaSessionCompat.k0();
  }

  public final LocationProvider getLocationProvider() {
    LocationProvider locationProvider = this.locationProvider;
    if ( locationProvider != null) {
      return locationProvider;
    }
    Intrinsics.throwUninitializedPropertyAccessException("locationProvider");
    throw null;
  }

  public final void setInstallationManager(InstallationManager installationManager) {
    Intrinsics.checkNotNullParameter(installationManager, "<set-?>");
    this.installationManager = installationManager;
  }

  public final void setLocationProvider(LocationProvider locationProvider) {
    Intrinsics.checkNotNullParameter(locationProvider, "<set-?>");
    this.locationProvider = locationProvider;
  }

  public final ApiConfigProvider getApiConfigProvider() {
    return (ApiConfigProvider)apiConfigProviderDelegate.getValue();
  }

  public final ApplicationConfig getAppConfig() {
    return (ApplicationConfig)appConfigDelegate.getValue();
  }

  public final ApplicationInfo getApplicationInfo() {
    return (ApplicationInfo)applicationInfoDelegate.getValue();
  }

  public final PriceFormatter getPriceFormatter() {
    return (PriceFormatter)priceFormatterDelegate.getValue();
  }
}
