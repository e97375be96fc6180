package com.taltatia.common;

import com.taltatia.common.time.TimeProvider;

import k.v.b.p_2;
import k.v.c.j_2;
import k.v.c.k_2;

import n.a.b.m.a;

/**
 * Factory for TimeProvider. It ignores both receiver and parameters and builds a new TimeProvider.
 */
final class BaseModule$baseKoinModule$1$2 extends k_2<TimeProvider> implements p_2<a, n.a.b.j.a, TimeProvider> {
    public static final BaseModule$baseKoinModule$1$2 INSTANCE = new BaseModule$baseKoinModule$1$2();

    BaseModule$baseKoinModule$1$2() {
        super(2);
    }

    @Override
    public final TimeProvider invoke(a $receiver, n.a.b.j.a it) {
        j_2.d($receiver, "$receiver");
        j_2.d(it, "it");
        return new TimeProvider();
    }
}
