package com.taltatia.data.serializer.json;

import k.v.b.p_2;
import k.v.c.j_2;
import k.v.c.k_2;

import n.a.b.m.a;

final class JsonSerializerBuilderDefinition extends k_2<JsonSerializerBuilder> implements p_2<a, n.a.b.j.a, JsonSerializerBuilder> {
    public static final JsonSerializerBuilderDefinition INSTANCE = new JsonSerializerBuilderDefinition();

    @Override
    public final JsonSerializerBuilder invoke(a receiver, n.a.b.j.a it) {
        j_2.d(receiver, "$receiver");
        j_2.d(it, "it");
        // Returns a fresh builder on every invocation; the receiver and parameters are checked but
        // not otherwise used.
        return new JsonSerializerBuilder();
    }

    JsonSerializerBuilderDefinition() {
        super(2);
    }
}
