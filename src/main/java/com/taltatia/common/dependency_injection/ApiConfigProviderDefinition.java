package com.taltatia.common.dependency_injection;

import android.content.Context;

import com.taltatia.zenrorix.network.config.TaltatiaApiSecretKeyImageProvider;
import com.taltatia.zenrorix.network.config.ZenrorixApiConfigProvider;
import com.taltatia.settings.AppSettings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import k.v.c.w;

import n.a.b.m.a;

final class ApiConfigProviderDefinition extends Lambda<ZenrorixApiConfigProvider> implements Function2<a, n.a.b.j.a, ZenrorixApiConfigProvider>
{
  public static final ApiConfigProviderDefinition INSTANCE = new ApiConfigProviderDefinition();

  @Override
  public final ZenrorixApiConfigProvider invoke(a scope, n.a.b.j.a parameters) {
    Context context = (Context)scope.d(w.b(Context.class), null, null);
    // Context is looked up twice, once for the config provider and once for the secret key
    // provider. AppSettings comes from the same scope.
    TaltatiaApiSecretKeyImageProvider secretKeyProvider = new TaltatiaApiSecretKeyImageProvider((Context)scope.d(w.b(Context.class), null, null));
    return new ZenrorixApiConfigProvider(context, secretKeyProvider, (AppSettings)scope.d(w.b(AppSettings.class), null, null));
  }

  ApiConfigProviderDefinition() {
    super(2);
  }
}
