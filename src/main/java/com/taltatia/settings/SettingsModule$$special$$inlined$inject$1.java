package com.taltatia.settings;

import k.v.b.a;
import k.v.c.k_2;
import k.v.c.w;

import n.a.b.c;

public final class SettingsModule$$special$$inlined$inject$1 extends k_2 implements a {
  @Override
  public final Object invoke() {
    n.a.b.a koin = koinComponent.getKoin();
    n.a.b.k.a qualifier = this.qualifier;
    a parameters = this.parameters;
    // Looks up AppSettings by class with the stored qualifier and parameters. SettingsModule
    // passes null for both.
    return koin.c().d().d(w.b(AppSettings.class), qualifier, parameters);
  }

  public SettingsModule$$special$$inlined$inject$1(c koinComponent, n.a.b.k.a qualifier,
      a parameters) {
    super(0);
    this.koinComponent = koinComponent;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  final c koinComponent;
  final n.a.b.k.a qualifier;
  final a parameters;
}
