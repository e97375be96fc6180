/*
 * Koin definition that hands back the LocationProvider stored on the AppModule.
 */
package com.taltatia.common.dependency_injection;

import com.taltatia.common.location.LocationProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class LocationProviderDefinition extends Lambda<LocationProvider> implements Function2<Scope, ParametersHolder, LocationProvider>
{
  final AppModuleDefinition definition;

  @Override
  public final LocationProvider invoke(Scope scope, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // Read once at creation; because the registration is a singleton, replacing the field
    // afterwards does not change what Koin returns, and reading it before it is set throws.
    return definition.appModule.getLocationProvider();
  }

  LocationProviderDefinition(AppModuleDefinition appModuleDefinition) {
    super(2);
    definition = appModuleDefinition;
  }
}
