package com.taltatia.common;

import com.taltatia.common.util.DeviceUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import k.v.c.w;

import n.a.b.c;

/**
 * Resolves DeviceUtils for BaseModule's delegate from the container that getKoin() returns on the
 * receiver.
 */
public final class BaseModule$$special$$inlined$inject$1 extends Lambda implements Function0 {
    final c $this_inject;
    final n.a.b.k.a $qualifier;
    final Function0 $parameters;

    public BaseModule$$special$$inlined$inject$1(c $receiver, n.a.b.k.a $qualifier, Function0 $parameters) {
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
        Function0 parameters = this.$parameters;
        return koin.c().d().d(w.b(DeviceUtils.class), qualifier, parameters);
    }
}
