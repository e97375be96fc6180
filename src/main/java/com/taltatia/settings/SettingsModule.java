/*
 * Registers the settings declarations with the global Koin context when constructed, and builds
 * the AppSettings instance lazily on first request.
 */
package com.taltatia.settings;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.dsl.ModuleDSLKt;

public final class SettingsModule implements KoinComponent {
  /**
   * LazyThreadSafetyMode.NONE adds no locking, so the first getAppSettings call from several
   * threads at once is not guarded.
   */
  private final Lazy appSettingsDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
      new AppSettingsLoader(this, null, null));

  public SettingsModule(boolean defaultTrackingOption) {
    // Registration happens in the constructor, before the lazy value can first be read.
    DefaultContextExtKt.loadKoinModules(
        ModuleDSLKt.module(false, new SettingsKoinModuleDeclaration(defaultTrackingOption))
    );
  }

  @Override
  public Koin getKoin() {
    // Resolves through the process-wide GlobalContext, the same context the module was loaded
    // into.
    return GlobalContext.INSTANCE.get();
  }

  public final AppSettings getAppSettings() {
    return (AppSettings) appSettingsDelegate.getValue();
  }
}
