package com.taltatia.common.dependency_injection;

import com.taltatia.common.location.LocationProvider;

import k.v.b.p_2;
import k.v.c.j_2;
import k.v.c.k_2;

import n.a.b.m.a;

final class LocationProviderDefinition extends k_2<LocationProvider> implements p_2<a, n.a.b.j.a, LocationProvider>
{
  final AppModuleDefinition definition;

  @Override
  public final LocationProvider invoke(a $receiver, n.a.b.j.a it) {
    j_2.d($receiver, "$receiver");
    j_2.d(it, "it");
    // Throws unless setLocationProvider or the public field was set before this definition first
    // runs.
    return definition.appModule.getLocationProvider();
  }

  LocationProviderDefinition(AppModuleDefinition appModuleDefinition) {
    super(2);
    definition = appModuleDefinition;
  }
}
