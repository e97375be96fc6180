package com.taltatia.common.coroutines;

import k.v.b.a;
import k.v.c.k_2;

import kotlinx.coroutines.P;
import kotlinx.coroutines.q0;

/**
 * Holds no state, so one INSTANCE serves every provider. The value passed to super equals the
 * number of invoke parameters, as in the other suppliers here.
 */
final class MainDispatcherInitializer extends k_2<q0> implements a<q0> {
    public static final MainDispatcherInitializer INSTANCE = new MainDispatcherInitializer();

    @Override
    public final q0 invoke() {
        return P.c();
    }

    MainDispatcherInitializer() {
        super(0);
    }
}
