/*
 * Koin component whose constructor loads a module that registers DeviceUtils and TimeProvider
 * singletons into the global Koin context. Both services are then exposed through lazily resolved
 * getters. Each getter asks the global Koin instance on its first call and caches the instance it
 * gets. The lazies use no locking, so first access is expected from one thread.
 */
package com.taltatia.common;

import com.taltatia.common.time.TimeProvider;
import com.taltatia.common.utils.DeviceUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.dsl.ModuleDSLKt;

public final class BaseModule implements KoinComponent {

    private final Lazy deviceUtils$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeviceUtilsLoader(this, null, null));

    public final DeviceUtils getDeviceUtils() {
        return (DeviceUtils)deviceUtils$delegate.getValue();
    }

    private final Lazy timeProvider$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TimeProviderLoader(this, null, null));

    public final TimeProvider getTimeProvider() {
        return (TimeProvider)timeProvider$delegate.getValue();
    }

    @Override
    public Koin getKoin() {
        // Every lookup goes through the global context, so Koin must already be started when this
        // runs.
        return GlobalContext.INSTANCE.get();
    }

    public BaseModule() {
        // The module is loaded here, so the getters can resolve their types only after a
        // BaseModule has been constructed.
        DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, BaseKoinModuleDeclaration.INSTANCE));
    }
}
