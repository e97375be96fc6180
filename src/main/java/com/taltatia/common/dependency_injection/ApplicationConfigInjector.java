package com.taltatia.common.dependency_injection;

import com.taltatia.common.app.ApplicationConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import k.v.c.w;

import n.a.b.c;

/**
 * Resolves ApplicationConfig from the owner's getKoin() container on every invoke and keeps no
 * value of its own.
 */
public final class ApplicationConfigInjector extends Lambda implements a
{
  final c owner;
  final n.a.b.k.a qualifier;
  final Function0 parameters;

  @Override
  public final Object invoke() {
    n.a.b.a koin = owner.getKoin();
    return koin.c().d().d(w.b(ApplicationConfig.class), qualifier, parameters);
  }

  public ApplicationConfigInjector(c owner, n.a.b.k.a qualifier, Function0 parameters) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}
