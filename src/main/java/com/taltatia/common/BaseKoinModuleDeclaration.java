package com.taltatia.common;

import com.taltatia.common.time.TimeProvider;
import com.taltatia.common.utils.DeviceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;

import java.util.List;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

final class BaseKoinModuleDeclaration extends Lambda implements Function1 {
    public static final BaseKoinModuleDeclaration INSTANCE = new BaseKoinModuleDeclaration();

    BaseKoinModuleDeclaration() {
        super(1);
    }

    /**
     * Bridge from the untyped interface. The argument must be a Module, or the cast throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object module) {
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    // Registers DeviceUtils and TimeProvider as singletons in the module.
    public final void invoke(Module module) {
        // Both definitions share the Single kind, so each type resolves to one shared instance.
        Kind single = Kind.Singleton;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        DeviceUtilsFactory deviceUtilsFactory = DeviceUtilsFactory.INSTANCE;
        Qualifier deviceUtilsScope = ScopeRegistry.Companion.getRootScopeQualifier();
        List<KClass<?>> deviceUtilsSecondaryTypes = EmptyList.INSTANCE;
        // Registered under DeviceUtils.class, the same class that DeviceUtilsLoader requests. A lookup by a
        // different class would not match this key.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(deviceUtilsScope, Reflection.getOrCreateKotlinClass(DeviceUtils.class), null, deviceUtilsFactory, single, deviceUtilsSecondaryTypes)));
        TimeProviderFactory timeProviderFactory = TimeProviderFactory.INSTANCE;
        Qualifier timeProviderScope = ScopeRegistry.Companion.getRootScopeQualifier();
        List<KClass<?>> timeProviderSecondaryTypes = EmptyList.INSTANCE;
        // Same pattern, keyed by TimeProvider.class, which TimeProviderLoader requests.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(timeProviderScope, Reflection.getOrCreateKotlinClass(TimeProvider.class), null, timeProviderFactory, single, timeProviderSecondaryTypes)));
    }
}
