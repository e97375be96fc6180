package com.taltatia.common;

import com.taltatia.common.time.TimeProvider;
import com.taltatia.common.util.DeviceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import k.v.c.w;

import n.a.b.e.c;
import n.a.b.e.d;
import n.a.b.i.a;
import n.a.b.m.b;

final class BaseModule$baseKoinModule$1 extends Lambda implements Function1 {
    public static final BaseModule$baseKoinModule$1 INSTANCE = new BaseModule$baseKoinModule$1();

    BaseModule$baseKoinModule$1() {
        super(1);
    }

    /**
     * Bridge from the untyped interface. The argument must be of type a, or the cast throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object module) {
        invoke((a) module);
        return Unit.INSTANCE;
    }

    // Registers DeviceUtils and TimeProvider as singletons in the module.
    public final void invoke(a $receiver) {
        // Both definitions share the Single kind, so each type resolves to one shared instance.
        c single = c.Single;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        BaseModule$baseKoinModule$1$1 deviceUtilsFactory = BaseModule$baseKoinModule$1$1.INSTANCE;
        b deviceUtilsRegistry = $receiver.b();
        d deviceUtilsOptions = $receiver.d(false, false);
        k.r.l_2 deviceUtilsSecondaryTypes = k.r.l_2.a_4;
        // Registered under DeviceUtils.class, the same class that inject$1 requests. A lookup by a
        // different class would not match this key.
        b.f(deviceUtilsRegistry, new n.a.b.e.a<>(deviceUtilsRegistry, w.b(DeviceUtils.class), null, deviceUtilsFactory, single, deviceUtilsSecondaryTypes, deviceUtilsOptions, null, null, 384), false, 2);
        BaseModule$baseKoinModule$1$2 timeProviderFactory = BaseModule$baseKoinModule$1$2.INSTANCE;
        b timeProviderRegistry = $receiver.b();
        d timeProviderOptions = $receiver.d(false, false);
        k.r.l_2 timeProviderSecondaryTypes = k.r.l_2.a_4;
        // Same pattern, keyed by TimeProvider.class, which inject$2 requests.
        b.f(timeProviderRegistry, new n.a.b.e.a<>(timeProviderRegistry, w.b(TimeProvider.class), null, timeProviderFactory, single, timeProviderSecondaryTypes, timeProviderOptions, null, null, 384), false, 2);
    }
}
