/*
 * A no-argument lambda that fetches AppSettings from the Koin instance of the stored component
 * each time it is invoked, passing the captured qualifier and parameters through unchanged.
 * Whether repeated calls return the same object depends on how AppSettings is defined in Koin.
 */
package com.taltatia.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public final class AppSettingsLoader extends Lambda implements Function0 {
  @Override
  public final Object invoke() {
    Koin koin = koinComponent.getKoin();
    Qualifier qualifier = this.qualifier;
    Function0<ParametersHolder> parameters = this.parameters;
    // Looks up AppSettings by class with the stored qualifier and parameters. SettingsModule
    // passes null for both.
    return koin.get(Reflection.getOrCreateKotlinClass(AppSettings.class), qualifier, parameters);
  }

  public AppSettingsLoader(KoinComponent koinComponent, Qualifier qualifier,
      Function0<ParametersHolder> parameters) {
    // Arity 0, matching Function0.
    super(0);
    this.koinComponent = koinComponent;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  /**
   * Set once in the constructor and read on every invoke.
   */
  final KoinComponent koinComponent;
  final Qualifier qualifier;
  final Function0<ParametersHolder> parameters;
}
