package com.taltatia.common.dependency_injection;

import android.content.Context;

import com.taltatia.zenrorix.util.price.PriceFormatterImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import k.v.c.w;

import n.a.b.m.a;

final class PriceFormatterDefinition extends Lambda<PriceFormatterImpl> implements Function2<a, n.a.b.j.a, PriceFormatterImpl>
{
  public static final PriceFormatterDefinition INSTANCE = new PriceFormatterDefinition();

  @Override
  public final PriceFormatterImpl invoke(a scope, n.a.b.j.a parameters) {
    // Builds a new PriceFormatterImpl from the scope's Context each time this definition runs.
    return new PriceFormatterImpl((Context)scope.d(w.b(Context.class), null, null));
  }

  PriceFormatterDefinition() {
    super(2);
  }
}
