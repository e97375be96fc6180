package com.taltatia.common.dependency_injection;

import android.content.Context;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.util.DeviceUtils;
import com.taltatia.zenrorix.app.ApplicationInfoProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import k.v.c.w;

import n.a.b.m.a;

final class ApplicationInfoDefinition extends Lambda<ApplicationInfo> implements Function2<a, n.a.b.j.a, ApplicationInfo>
{
  public static final ApplicationInfoDefinition INSTANCE = new ApplicationInfoDefinition();

  @Override
  public final ApplicationInfo invoke(a scope, n.a.b.j.a parameters) {
    Context context = (Context)scope.d(w.b(Context.class), null, null);
    DeviceUtils deviceUtils = (DeviceUtils)scope.d(w.b(DeviceUtils.class), null, null);
    // A new ApplicationInfoProvider is made each time this definition runs. Context and
    // DeviceUtils come from the scope by class, with null for the other two arguments.
    return new ApplicationInfoProvider(context, deviceUtils).getApplicationInfo();
  }

  ApplicationInfoDefinition() {
    super(2);
  }
}
