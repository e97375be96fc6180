package com.taltatia.common.coroutines;

import k.v.b.a;
import k.v.c.k_2;

import kotlinx.coroutines.B;
import kotlinx.coroutines.P;

/**
 * Supplier for getIO's delegate. It has no fields, so the single INSTANCE can be shared.
 */
final class IoDispatcherInitializer extends k_2<B> implements a<B> {
    public static final IoDispatcherInitializer INSTANCE = new IoDispatcherInitializer();

    @Override
    public final B invoke() {
        return P.b();
    }

    IoDispatcherInitializer() {
        super(0);
    }
}
