/*
 * Module body that registers six root-scope singletons with Koin: ApplicationConfig,
 * InstallationIdProvider, ApplicationInfo, ApiConfigProvider, PriceFormatter and LocationProvider.
 * Each registration wraps a definition function in a BeanDefinition keyed by its primary type,
 * with no qualifier and no secondary types, and then in a SingleInstanceFactory, so Koin builds
 * each object once on first request. Four definitions are shared stateless instances; the other
 * two are created here with this object so they can reach the owning AppModule's fields.
 */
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
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;

import java.util.List;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

final class AppModuleDefinition extends Lambda implements Function1
{
  final AppModule appModule;

  @Override
  public Object invoke(Object module) {
    // The generic Function1 entry point casts its argument to Module, so anything else fails with
    // ClassCastException; it returns Unit as a Kotlin lambda does.
    invoke((Module)module);
    return Unit.INSTANCE;
  }

  // Registers every definition of this module as a single
  public final void invoke(Module module) {
    // Kind.Singleton together with SingleInstanceFactory means one instance per Koin container,
    // built on first resolution.
    Kind kind = Kind.Singleton;
    Intrinsics.checkNotNullParameter(module, "$receiver");
    ApplicationConfigDefinition applicationConfigDefinition = ApplicationConfigDefinition.INSTANCE;
    // The scope qualifier and secondary types are fetched afresh for each of the six registrations below.
    Qualifier scopeDefinition = ScopeRegistry.Companion.getRootScopeQualifier();
    List<KClass<?>> secondaryTypes = EmptyList.INSTANCE;
    module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(ApplicationConfig.class), null, applicationConfigDefinition, kind, secondaryTypes)));
    // Built per invocation rather than shared, because it holds this definition and through it the
    // AppModule.
    InstallationIdProviderDefinition installationIdProviderDefinition = new InstallationIdProviderDefinition(this);
    scopeDefinition = ScopeRegistry.Companion.getRootScopeQualifier();
    secondaryTypes = EmptyList.INSTANCE;
    module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(InstallationIdProvider.class), null, installationIdProviderDefinition, kind, secondaryTypes)));
    ApplicationInfoDefinition applicationInfoDefinition = ApplicationInfoDefinition.INSTANCE;
    scopeDefinition = ScopeRegistry.Companion.getRootScopeQualifier();
    secondaryTypes = EmptyList.INSTANCE;
    module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(ApplicationInfo.class), null, applicationInfoDefinition, kind, secondaryTypes)));
    ApiConfigProviderDefinition apiConfigProviderDefinition = ApiConfigProviderDefinition.INSTANCE;
    scopeDefinition = ScopeRegistry.Companion.getRootScopeQualifier();
    secondaryTypes = EmptyList.INSTANCE;
    // Registered as ApiConfigProvider although the definition returns ZenrorixApiConfigProvider. A
    // key built from the implementation class would not match this one.
    module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(ApiConfigProvider.class), null, apiConfigProviderDefinition, kind, secondaryTypes)));
    PriceFormatterDefinition priceFormatterDefinition = PriceFormatterDefinition.INSTANCE;
    scopeDefinition = ScopeRegistry.Companion.getRootScopeQualifier();
    secondaryTypes = EmptyList.INSTANCE;
    module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(PriceFormatter.class), null, priceFormatterDefinition, kind, secondaryTypes)));
    // This definition reads appModule.getLocationProvider when the singleton is first created, so
    // that field must be set before LocationProvider is first resolved.
    LocationProviderDefinition locationProviderDefinition = new LocationProviderDefinition(this);
    scopeDefinition = ScopeRegistry.Companion.getRootScopeQualifier();
    secondaryTypes = EmptyList.INSTANCE;
    module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(LocationProvider.class), null, locationProviderDefinition, kind, secondaryTypes)));
  }

  AppModuleDefinition(AppModule appModule) {
    super(1);
    // Kept so the nested definitions can read the AppModule's installationManager and
    // locationProvider.
    this.appModule = appModule;
  }
}
