/*
 * Registers the app-wide Koin definitions and exposes several of them through lazy getters. The
 * constructor creates four lazies, then loads the module built by AppModuleDefinition into the
 * global Koin context; nothing is resolved until a getter is first called. installationManager and
 * locationProvider are plain fields that the definitions read back through this object, so they
 * must be set before the matching definitions are used.
 */
package com.taltatia.common.dependency_injection;

import com.taltatia.common.app.ApplicationConfig;
import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationProvider;
import com.taltatia.common.text.PriceFormatter;
import com.taltatia.network.config.ApiConfigProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModule implements KoinComponent
{
  private final Lazy applicationInfoDelegate;
  private final Lazy apiConfigProviderDelegate;
  private final Lazy priceFormatterDelegate;
  private final Lazy appConfigDelegate;
  public InstallationManager installationManager;
  public LocationProvider locationProvider;

  public AppModule() {
    // Mode NONE skips locking: two threads racing on a first getter call may each resolve the
    // value, so first access is expected from a single thread.
    applicationInfoDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ApplicationInfoInjector(this, null, null));
    apiConfigProviderDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ApiConfigProviderInjector(this, null, null));
    priceFormatterDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PriceFormatterInjector(this, null, null));
    appConfigDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ApplicationConfigInjector(this, null, null));
    Module module = ModuleDSLKt.module(false, new AppModuleDefinition(this));
    // Loads into the global context, the same one getKoin returns, so the lazies above resolve
    // against these definitions.
    DefaultContextExtKt.loadKoinModules(module);
  }

  /**
   * Throws UninitializedPropertyAccessException until setInstallationManager has been called.
   */
  public final InstallationManager getInstallationManager() {
    InstallationManager installationManager = this.installationManager;
    if ( installationManager != null) {
      return installationManager;
    }
    Intrinsics.throwUninitializedPropertyAccessException("installationManager");
    throw null;
  }

  @Override
  public Koin getKoin() {
    return GlobalContext.INSTANCE.get();
  }

  /**
   * Throws UninitializedPropertyAccessException until setLocationProvider has been called.
   */
  public final LocationProvider getLocationProvider() {
    LocationProvider locationProvider = this.locationProvider;
    if ( locationProvider != null) {
      return locationProvider;
    }
    Intrinsics.throwUninitializedPropertyAccessException("locationProvider");
    throw null;
  }

  public final void setInstallationManager(InstallationManager installationManager) {
    // Null is rejected, so once set the field cannot go back to its unset state.
    Intrinsics.checkNotNullParameter(installationManager, "<set-?>");
    this.installationManager = installationManager;
  }

  public final void setLocationProvider(LocationProvider locationProvider) {
    Intrinsics.checkNotNullParameter(locationProvider, "<set-?>");
    this.locationProvider = locationProvider;
  }

  /**
   * Resolved from Koin on first call and cached by the lazy; later calls return that same object.
   */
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
