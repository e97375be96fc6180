/*
 * Koin definition that returns an InstallationIdProvider which forwards each call to the
 * AppModule's InstallationManager.
 */
package com.taltatia.common.dependency_injection;

import com.taltatia.common.install.InstallationIdProvider;
import com.taltatia.common.install.InstallationOrSessionId;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class InstallationIdProviderDefinition extends Lambda<InstallationIdProvider> implements Function2<Scope, ParametersHolder, InstallationIdProvider>
{
  final AppModuleDefinition definition;

  @Override
  public final InstallationIdProvider invoke(Scope scope, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // The manager is looked up on each call rather than captured here, so setInstallationManager
    // may run after this singleton is created; only calling getAppInstallationOrSessionId before
    // it is set throws UninitializedPropertyAccessException.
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
