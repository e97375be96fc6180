package com.taltatia.common.dependency_injection;

import com.taltatia.common.text.PriceFormatter;

import k.v.b.a;
import k.v.c.k_2;
import k.v.c.w;

import n.a.b.c;

/**
 * Resolves PriceFormatter from the owner's getKoin() container on every invoke and keeps no value
 * of its own.
 */
public final class PriceFormatterInjector extends k_2 implements a
{
  final c owner;
  final n.a.b.k.a qualifier;
  final a parameters;

  @Override
  public final Object invoke() {
    n.a.b.a koin = owner.getKoin();
    return koin.c().d().d(w.b(PriceFormatter.class), qualifier, parameters);
  }

  public PriceFormatterInjector(c owner, n.a.b.k.a qualifier, a parameters) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}
