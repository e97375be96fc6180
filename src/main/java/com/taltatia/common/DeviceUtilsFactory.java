/*
 * Koin definition function for DeviceUtils: the container calls it with the resolving scope, and
 * it pulls a Context from that scope and hands it to DeviceUtilsImpl_Factory.newDeviceUtilsImpl.
 */
package com.taltatia.common;

import android.content.Context;

import com.taltatia.common.utils.DeviceUtilsImpl;
import com.taltatia.common.utils.DeviceUtilsImpl_Factory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for DeviceUtils. It builds a DeviceUtilsImpl from a Context requested by Context.class,
 * so a Context must be resolvable.
 */
final class DeviceUtilsFactory extends Lambda<DeviceUtilsImpl> implements Function2<Scope, ParametersHolder, DeviceUtilsImpl> {
    /**
     * One stateless instance, which BaseKoinModuleDeclaration passes as the definition of the
     * DeviceUtils singleton.
     */
    public static final DeviceUtilsFactory INSTANCE = new DeviceUtilsFactory();

    DeviceUtilsFactory() {
        // Arity 2 matches the (Scope, ParametersHolder) pair that Function2 receives.
        super(2);
    }

    @Override
    public final DeviceUtilsImpl invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The lookup uses no qualifier and no parameters, so the Context registered without a
        // qualifier is the one that is used. The params argument is only null-checked.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        return DeviceUtilsImpl_Factory.newDeviceUtilsImpl(context);
    }
}
