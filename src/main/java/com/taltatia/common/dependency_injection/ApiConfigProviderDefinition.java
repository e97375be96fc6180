/*
 * Koin definition that builds the API configuration provider from the scope's Context and
 * AppSettings, with a secret-key image provider made from a second Context lookup in between.
 */
package com.taltatia.common.dependency_injection;

import android.content.Context;

import com.taltatia.zenrorix.network.config.TaltatiaApiSecretKeyImageProvider;
import com.taltatia.zenrorix.network.config.ZenrorixApiConfigProvider;
import com.taltatia.settings.AppSettings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ApiConfigProviderDefinition extends Lambda<ZenrorixApiConfigProvider> implements Function2<Scope, ParametersHolder, ZenrorixApiConfigProvider>
{
  public static final ApiConfigProviderDefinition INSTANCE = new ApiConfigProviderDefinition();

  @Override
  public final ZenrorixApiConfigProvider invoke(Scope scope, ParametersHolder parameters) {
    Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    // Context is resolved from the scope a second time here rather than reusing the local variable
    // above.
    TaltatiaApiSecretKeyImageProvider secretKeyProvider = new TaltatiaApiSecretKeyImageProvider((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    // AppSettings has to be resolvable from the same Koin container, or this lookup fails when
    // Koin first creates the singleton.
    return new ZenrorixApiConfigProvider(context, secretKeyProvider, (AppSettings)scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
  }

  ApiConfigProviderDefinition() {
    // Arity 2 covers the scope and the parameters holder; the parameters are not read.
    super(2);
  }
}
