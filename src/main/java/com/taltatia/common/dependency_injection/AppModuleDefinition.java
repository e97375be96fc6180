package com.taltatia.common.dependency_injection;

import com.taltatia.common.app.ApplicationConfig;
import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.install.InstallationIdProvider;
import com.taltatia.common.location.LocationProvider;
import com.taltatia.common.text.PriceFormatter;
import com.taltatia.network.config.ApiConfigProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import k.v.c.w;

import n.a.b.e.c;
import n.a.b.e.d;
import n.a.b.i.a;
import n.a.b.m.b;

final class AppModuleDefinition extends Lambda implements l_2
{
  final AppModule appModule;

  @Override
  public Object invoke(Object module) {
    invoke((a)module);
    return Unit.INSTANCE;
  }

  // Registers every definition of this module as a single
  public final void invoke(a module) {
    c kind = c.Single;
    Intrinsics.checkNotNullParameter(module, "$receiver");
    ApplicationConfigDefinition applicationConfigDefinition = ApplicationConfigDefinition.INSTANCE;
    // The scope definition and options are fetched afresh for each of the six registrations below.
    b scopeDefinition = module.b();
    d options = module.d(false, false);
    k.r.l_2 secondaryTypes = k.r.l_2.a_4;
    // Each type is registered under the interface the injectors ask for, not under the
    // implementation class the definition builds.
    b.f(scopeDefinition, new n.a.b.e.a(scopeDefinition, w.b(ApplicationConfig.class), null, applicationConfigDefinition, kind, secondaryTypes, options, null, null, 384), false, 2);
    // This definition receives the AppModuleDefinition so it can reach appModule, whose fields are
    // still empty while registration runs.
    InstallationIdProviderDefinition installationIdProviderDefinition = new InstallationIdProviderDefinition(this);
    scopeDefinition = module.b();
    options = module.d(false, false);
    secondaryTypes = k.r.l_2.a_4;
    b.f(scopeDefinition, new n.a.b.e.a(scopeDefinition, w.b(InstallationIdProvider.class), null, installationIdProviderDefinition, kind, secondaryTypes, options, null, null, 384), false, 2);
    ApplicationInfoDefinition applicationInfoDefinition = ApplicationInfoDefinition.INSTANCE;
    scopeDefinition = module.b();
    options = module.d(false, false);
    secondaryTypes = k.r.l_2.a_4;
    b.f(scopeDefinition, new n.a.b.e.a(scopeDefinition, w.b(ApplicationInfo.class), null, applicationInfoDefinition, kind, secondaryTypes, options, null, null, 384), false, 2);
    ApiConfigProviderDefinition apiConfigProviderDefinition = ApiConfigProviderDefinition.INSTANCE;
    scopeDefinition = module.b();
    options = module.d(false, false);
    secondaryTypes = k.r.l_2.a_4;
    // Registered as ApiConfigProvider although the definition returns ZenrorixApiConfigProvider. A
    // key built from the implementation class would not match this one.
    b.f(scopeDefinition, new n.a.b.e.a(scopeDefinition, w.b(ApiConfigProvider.class), null, apiConfigProviderDefinition, kind, secondaryTypes, options, null, null, 384), false, 2);
    PriceFormatterDefinition priceFormatterDefinition = PriceFormatterDefinition.INSTANCE;
    scopeDefinition = module.b();
    options = module.d(false, false);
    secondaryTypes = k.r.l_2.a_4;
    b.f(scopeDefinition, new n.a.b.e.a(scopeDefinition, w.b(PriceFormatter.class), null, priceFormatterDefinition, kind, secondaryTypes, options, null, null, 384), false, 2);
    LocationProviderDefinition locationProviderDefinition = new LocationProviderDefinition(this);
    scopeDefinition = module.b();
    options = module.d(false, false);
    secondaryTypes = k.r.l_2.a_4;
    b.f(scopeDefinition, new n.a.b.e.a(scopeDefinition, w.b(LocationProvider.class), null, locationProviderDefinition, kind, secondaryTypes, options, null, null, 384), false, 2);
  }

  AppModuleDefinition(AppModule appModule) {
    super(1);
    this.appModule = appModule;
  }
}
