/*
 * Registers the JSON serializer definitions with the global Koin container and hands out a
 * JsonSerializer that is looked up on first use. The constructor loads the module as a side
 * effect, so each new JsonModule loads it again. getJsonSerializer resolves from the container
 * that GlobalContext holds at first access, so Koin must already be started by then.
 */
package com.taltatia.data.serializer.json;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ModuleDSLKt;

public final class JsonModule implements KoinComponent {

    private final Lazy jsonSerializerLazy;

    public JsonModule() {
        // NONE mode adds no locking, so concurrent first calls may each do the Koin lookup. Once a
        // value is stored, later calls return the cached serializer.
        this.jsonSerializerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                Koin koin = getKoin();
                Qualifier qualifier = null;
                kotlin.jvm.functions.Function0 parameters = null;
                return koin.get(Reflection.getOrCreateKotlinClass(JsonSerializer.class), qualifier, parameters);
            }
        });
        Module module = ModuleDSLKt.module(false, JsonModuleDeclaration.INSTANCE);
        // Adds the module to the already running global container instead of starting a new one.
        DefaultContextExtKt.loadKoinModules(module);
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final JsonSerializer getJsonSerializer() {
        return (JsonSerializer) this.jsonSerializerLazy.getValue();
    }
}
