package com.taltatia.common;

import com.taltatia.common.time.TimeProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n.a.b.m.a;

/**
 * Factory for TimeProvider. It ignores both receiver and parameters and builds a new TimeProvider.
 */
final class BaseModule$baseKoinModule$1$2 extends Lambda<TimeProvider> implements Function2<a, n.a.b.j.a, TimeProvider> {
    public static final BaseModule$baseKoinModule$1$2 INSTANCE = new BaseModule$baseKoinModule$1$2();

    BaseModule$baseKoinModule$1$2() {
        super(2);
    }

    @Override
    public final TimeProvider invoke(a $receiver, n.a.b.j.a it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TimeProvider();
    }
}
