package com.taltatia.data.serializer.json;

import h.e.c.B;
import h.e.c.k_2;
import h.e.c.l_2;

import k.v.c.j_2;

public final class JsonSerializerBuilder {
    private final l_2 gsonBuilder;

    public JsonSerializerBuilder() {
        // Same naming policy and date format as the default serializer, so built serializers
        // differ only by the options added below.
        l_2 gsonBuilder = new l_2();
        gsonBuilder.h(new GsonFieldNamingPolicy());
        gsonBuilder.f(JsonSerializer.DEFAULT_DATE_FORMAT);
        this.gsonBuilder = gsonBuilder;
    }

    public final JsonSerializerBuilder serializeSpecialFloatingPointValues() {
        gsonBuilder.e();
        return this;
    }

    public final <T> JsonSerializerBuilder withTypeAdapter(Class<T> type, Object jsonDeserializer) {
        j_2.d(type, "type");
        j_2.d(jsonDeserializer, "jsonDeserializer");
        gsonBuilder.c(type, jsonDeserializer);
        return this;
    }

    public final JsonSerializerBuilder withTypeAdapterFactory(B typeAdapterFactory) {
        j_2.d(typeAdapterFactory, "typeAdapterFactory");
        this.gsonBuilder.d(typeAdapterFactory);
        return this;
    }

    public final JsonSerializer create() {
        JsonSerializer.Companion companion = JsonSerializer.Companion;
        // Each call builds a new serializer from the builder's current configuration.
        k_2 create = gsonBuilder.a();
        j_2.c(create, "gsonBuilder.create()");
        return new JsonSerializer(create);
    }
}
