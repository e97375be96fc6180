package com.taltatia.common;

import android.content.Context;

import com.taltatia.common.util.DeviceUtilsImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n.a.b.m.a;

/**
 * Factory for DeviceUtils. It builds a DeviceUtilsImpl from a Context requested by Context.class,
 * so a Context must be resolvable.
 */
final class BaseModule$baseKoinModule$1$1 extends Lambda<DeviceUtilsImpl> implements Function2<a, n.a.b.j.a, DeviceUtilsImpl> {
    public static final BaseModule$baseKoinModule$1$1 INSTANCE = new BaseModule$baseKoinModule$1$1();

    BaseModule$baseKoinModule$1$1() {
        super(2);
    }

    @Override
    public final DeviceUtilsImpl invoke(a receiver, n.a.b.j.a params) {
        Context context = (Context) h.a.a.a.a.S(receiver, "$receiver", params, "it", Context.class, null, null);

        return new DeviceUtilsImpl(context);
    }
}
