package com.taltatia.common;

import com.taltatia.common.time.TimeProvider;

import k.v.b.a;
import k.v.c.k_2;
import k.v.c.w;

import n.a.b.c;

/**
 * Resolves TimeProvider for BaseModule's delegate from the container that getKoin() returns on the
 * receiver.
 */
public final class BaseModule$$special$$inlined$inject$2 extends k_2 implements a {
    final c $this_inject;
    final n.a.b.k.a $qualifier;
    final a $parameters;

    public BaseModule$$special$$inlined$inject$2(c $receiver, n.a.b.k.a $qualifier, a $parameters) {
        super(0);
        this.$this_inject = $receiver;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
    }

    @Override
    public final Object invoke() {
        // Qualifier and parameters are passed through unchanged. BaseModule supplies null for
        // both.
        n.a.b.a koin = $this_inject.getKoin();
        n.a.b.k.a qualifier = $qualifier;
        a parameters = this.$parameters;
        return koin.c().d().d(w.b(TimeProvider.class), qualifier, parameters);
    }
}
