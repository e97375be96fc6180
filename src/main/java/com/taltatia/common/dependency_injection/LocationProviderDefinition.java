package com.taltatia.common.dependency_injection;

import com.taltatia.common.location.LocationProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n.a.b.m.a;

final class LocationProviderDefinition extends Lambda<LocationProvider> implements Function2<a, n.a.b.j.a, LocationProvider>
{
  final AppModuleDefinition definition;

  @Override
  public final LocationProvider invoke(a $receiver, n.a.b.j.a it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // Throws unless setLocationProvider or the public field was set before this definition first
    // runs.
    return definition.appModule.getLocationProvider();
  }

  LocationProviderDefinition(AppModuleDefinition appModuleDefinition) {
    super(2);
    definition = appModuleDefinition;
  }
}
