/*
 * Lazy initializer that resolves ApplicationConfig from its owner's Koin container with the stored
 * qualifier and parameter supplier; AppModule wraps it in a Lazy so resolution waits for first
 * access.
 */
package com.taltatia.common.dependency_injection;

import com.taltatia.common.app.ApplicationConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class ApplicationConfigInjector extends Lambda implements Function0
{
  final KoinComponent owner;
  final Qualifier qualifier;
  final Function0 parameters;

  @Override
  public final Object invoke() {
    // Koin is fetched at call time, not at construction, so the owner may create this before its
    // module is loaded.
    Koin koin = owner.getKoin();
    return koin.get(Reflection.getOrCreateKotlinClass(ApplicationConfig.class), qualifier, parameters);
  }

  public ApplicationConfigInjector(KoinComponent owner, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}
