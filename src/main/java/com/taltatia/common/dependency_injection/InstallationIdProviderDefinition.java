package com.taltatia.common.dependency_injection;

import com.taltatia.common.install.InstallationIdProvider;
import com.taltatia.common.install.InstallationOrSessionId;

import k.v.b.p_2;
import k.v.c.j_2;
import k.v.c.k_2;

import n.a.b.m.a;

final class InstallationIdProviderDefinition extends k_2<InstallationIdProvider> implements p_2<a, n.a.b.j.a, InstallationIdProvider>
{
  final AppModuleDefinition definition;

  @Override
  public final InstallationIdProvider invoke(a $receiver, n.a.b.j.a it) {
    j_2.d($receiver, "$receiver");
    j_2.d(it, "it");
    // Calls getInstallationManager on every request. The manager may be set after this provider is
    // built, but the first call throws if it is still unset.
    return (InstallationIdProvider)new InstallationIdProvider() {
      @Override
      public InstallationOrSessionId getAppInstallationOrSessionId() {
        return definition.appModule.getInstallationManager().getAppInstallationOrSessionId();
      }
    };
  }

  InstallationIdProviderDefinition(AppModuleDefinition appModuleDefinition) {
    super(2);
    definition = appModuleDefinition;
  }
}
