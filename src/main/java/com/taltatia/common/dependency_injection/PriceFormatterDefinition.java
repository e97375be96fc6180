/*
 * Koin definition that builds a PriceFormatterImpl from the scope's Context; AppModuleDefinition
 * registers it under the PriceFormatter type.
 */
package com.taltatia.common.dependency_injection;

import android.content.Context;

import com.taltatia.zenrorix.util.price.PriceFormatterImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PriceFormatterDefinition extends Lambda<PriceFormatterImpl> implements Function2<Scope, ParametersHolder, PriceFormatterImpl>
{
  public static final PriceFormatterDefinition INSTANCE = new PriceFormatterDefinition();

  @Override
  public final PriceFormatterImpl invoke(Scope scope, ParametersHolder parameters) {
    return new PriceFormatterImpl((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
  }

  PriceFormatterDefinition() {
    // Arity 2 covers the scope and the parameters holder; the parameters are not read.
    super(2);
  }
}
