/*
 * Koin module body that declares two root-scope definitions: JsonSerializer as a singleton built
 * by JsonSerializerDefinition, and JsonSerializerBuilder as a factory built by
 * JsonSerializerBuilderDefinition. JsonModule passes INSTANCE to the module DSL, which calls
 * invoke with the new Module.
 */
package com.taltatia.data.serializer.json;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

final class JsonModuleDeclaration extends Lambda implements Function1 {
    public static final JsonModuleDeclaration INSTANCE = new JsonModuleDeclaration();

    @Override
    public Object invoke(Object o) {
        // Generic Function1 entry point: it casts the argument to Module and returns Unit, as
        // Kotlin function types expect.
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        Qualifier serializerQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        List<KClass<?>> serializerSecondaryTypes = EmptyList.INSTANCE;
        // With the singleton kind, Koin builds one JsonSerializer on the first request and hands
        // the same instance to every later request.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(serializerQualifier, Reflection.getOrCreateKotlinClass(JsonSerializer.class), null,
            JsonSerializerDefinition.INSTANCE, Kind.Singleton, serializerSecondaryTypes)));
        Qualifier builderQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        List<KClass<?>> builderSecondaryTypes = EmptyList.INSTANCE;
        // With the factory kind, every request gets a new builder, so options set on one builder
        // never reach another.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(builderQualifier, Reflection.getOrCreateKotlinClass(JsonSerializerBuilder.class), null,
            JsonSerializerBuilderDefinition.INSTANCE, Kind.Factory, builderSecondaryTypes)));
    }

    JsonModuleDeclaration() {
        // Arity 1 matches the single Module argument.
        super(1);
    }
}
