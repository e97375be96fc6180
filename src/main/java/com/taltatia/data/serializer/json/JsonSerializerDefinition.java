/*
 * Koin definition lambda that builds a JsonSerializer with the shared default Gson. It is
 * registered as a singleton, so Koin runs it once and reuses the result.
 */
package com.taltatia.data.serializer.json;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class JsonSerializerDefinition extends Lambda<JsonSerializer> implements Function2<Scope, ParametersHolder, JsonSerializer> {
    public static final JsonSerializerDefinition INSTANCE = new JsonSerializerDefinition();

    @Override
    public final JsonSerializer invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new JsonSerializer();
    }

    JsonSerializerDefinition() {
        // Arity 2 matches Koin's scope and parameters arguments.
        super(2);
    }
}
