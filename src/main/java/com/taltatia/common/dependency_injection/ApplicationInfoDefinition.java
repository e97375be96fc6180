/*
 * Koin definition that resolves Context and DeviceUtils from the scope and returns the
 * ApplicationInfo produced by a short-lived ApplicationInfoProvider.
 */
package com.taltatia.common.dependency_injection;

import android.content.Context;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.app.ApplicationInfoProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ApplicationInfoDefinition extends Lambda<ApplicationInfo> implements Function2<Scope, ParametersHolder, ApplicationInfo>
{
  public static final ApplicationInfoDefinition INSTANCE = new ApplicationInfoDefinition();

  @Override
  public final ApplicationInfo invoke(Scope scope, ParametersHolder parameters) {
    Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    DeviceUtils deviceUtils = (DeviceUtils)scope.get(Reflection.getOrCreateKotlinClass(DeviceUtils.class), null, null);
    // Only the resulting ApplicationInfo is kept; since it is registered as a singleton, the
    // values computed here stay fixed for the life of the container.
    return new ApplicationInfoProvider(context, deviceUtils).getApplicationInfo();
  }

  ApplicationInfoDefinition() {
    super(2);
  }
}
