/*
 * Collects Gson options and produces a JsonSerializer from them. The constructor starts from the
 * same naming policy and date format as JsonSerializer's default Gson. Each option method changes
 * the wrapped GsonBuilder and returns this for chaining. create builds a Gson from the settings
 * made so far and wraps it.
 */
package com.taltatia.data.serializer.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

public final class JsonSerializerBuilder {
    private final GsonBuilder gsonBuilder;

    public JsonSerializerBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setFieldNamingStrategy(new GsonFieldNamingPolicy());
        gsonBuilder.setDateFormat(JsonSerializer.DEFAULT_DATE_FORMAT);
        this.gsonBuilder = gsonBuilder;
    }

    /**
     * Lets NaN and infinite values be written, where Gson would otherwise reject them.
     */
    public final JsonSerializerBuilder serializeSpecialFloatingPointValues() {
        gsonBuilder.serializeSpecialFloatingPointValues();
        return this;
    }

    public final <T> JsonSerializerBuilder withTypeAdapter(Class<T> type, Object jsonDeserializer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(jsonDeserializer, "jsonDeserializer");
        // The adapter object is passed through unchanged, and GsonBuilder rejects anything that is
        // not one of its adapter kinds. The adapter applies to exactly this type and not to its
        // subtypes.
        gsonBuilder.registerTypeAdapter(type, jsonDeserializer);
        return this;
    }

    public final JsonSerializerBuilder withTypeAdapterFactory(TypeAdapterFactory typeAdapterFactory) {
        Intrinsics.checkNotNullParameter(typeAdapterFactory, "typeAdapterFactory");
        this.gsonBuilder.registerTypeAdapterFactory(typeAdapterFactory);
        return this;
    }

    public final JsonSerializer create() {
        // Each call builds a new Gson, so settings added later do not affect serializers that were
        // already created.
        Gson gson = gsonBuilder.create();
        Intrinsics.checkNotNullExpressionValue(gson, "gsonBuilder.create()");
        return new JsonSerializer(gson);
    }
}
