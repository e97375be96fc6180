/*
 * Koin definition lambda for JsonSerializerBuilder. JsonModuleDeclaration registers it with the
 * factory kind, so Koin runs invoke on every lookup.
 */
package com.taltatia.data.serializer.json;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class JsonSerializerBuilderDefinition extends Lambda<JsonSerializerBuilder> implements Function2<Scope, ParametersHolder, JsonSerializerBuilder> {
    public static final JsonSerializerBuilderDefinition INSTANCE = new JsonSerializerBuilderDefinition();

    @Override
    public final JsonSerializerBuilder invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns a fresh builder on every invocation; the scope and parameters are checked but
        // not otherwise used.
        return new JsonSerializerBuilder();
    }

    JsonSerializerBuilderDefinition() {
        // Arity 2 matches the scope and parameters that Koin passes to each definition.
        super(2);
    }
}
