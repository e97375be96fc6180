/*
 * Registers a Koin definition that binds GeofencesManager to a RadarGeofencesManager singleton,
 * and hands that singleton out on demand. The constructor loads the definition into the global
 * Koin context, so Koin must already be started and must be able to supply an android Context.
 * getGeofencesManager then resolves the instance on its first call and caches it in a Lazy.
 */
package com.taltatia.geofences;

import android.content.Context;

import com.taltatia.geofences.radar.RadarGeofencesManager;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

import org.jetbrains.annotations.NotNull;

/** Koin module for GeofencesManager services */
public final class GeofencesModule implements KoinComponent {
    /** Creates the {@link RadarGeofencesManager} from the Context held by Koin */
    private static final Function2<Scope, ParametersHolder, RadarGeofencesManager> radarGeofencesManagerFactory =
            new Function2<Scope, ParametersHolder, RadarGeofencesManager>() {
                @Override
                public RadarGeofencesManager invoke(Scope scope, ParametersHolder parameters) {
                    // Resolves the Context by type, with no qualifier and no parameters; if Koin
                    // holds no Context, this lookup fails when the manager is first resolved.
                    Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    return new RadarGeofencesManager(context);
                }
            };

    /** Declares {@link GeofencesManager} as a single bound to the Radar implementation */
    private static final Function1<Module, Unit> radarGeofencesModule = new Function1<Module, Unit>() {
        @Override
        public Unit invoke(Module module) {
            Intrinsics.checkNotNullParameter(module, "$receiver");
            Qualifier scopeDefinition = ScopeRegistry.Companion.getRootScopeQualifier();
            List<KClass<?>> secondaryTypes = EmptyList.INSTANCE;
            // The null qualifier means the binding is found by type alone, which matches the
            // unqualified lookup in geofencesManager; Kind.Singleton in the root scope makes Koin
            // build one RadarGeofencesManager and reuse it.
            module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(GeofencesManager.class), null,
                    radarGeofencesManagerFactory, Kind.Singleton, secondaryTypes)));
            return Unit.INSTANCE;
        }
    };

    @NotNull
    public final GeofencesManager getGeofencesManager() {
        Lazy delegate = this.geofencesManager;
        return (GeofencesManager)delegate.getValue();
    }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first call to getGeofencesManager should
     * come from a single thread; Koin is not queried until that call.
     */
    private final Lazy geofencesManager = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Object>() {
        @Override
        public Object invoke() {
            return getKoin().get(Reflection.getOrCreateKotlinClass(GeofencesManager.class), null, null);
        }
    });

    @NotNull
    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public GeofencesModule() {
        // The false argument is createdAtStart, so the singleton is built only when it is first
        // requested, not while the module loads.
        DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, radarGeofencesModule));
    }
}
