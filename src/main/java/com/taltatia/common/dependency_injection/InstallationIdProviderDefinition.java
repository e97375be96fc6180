package com.taltatia.common.dependency_injection;

import com.taltatia.common.install.InstallationIdProvider;
import com.taltatia.common.install.InstallationOrSessionId;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n.a.b.m.a;

final class InstallationIdProviderDefinition extends Lambda<InstallationIdProvider> implements Function2<a, n.a.b.j.a, InstallationIdProvider>
{
  final AppModuleDefinition definition;

  @Override
  public final InstallationIdProvider invoke(a $receiver, n.a.b.j.a it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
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
