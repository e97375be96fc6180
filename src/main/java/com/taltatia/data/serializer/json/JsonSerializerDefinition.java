package com.taltatia.data.serializer.json;

import k.v.b.p_2;
import k.v.c.j_2;
import k.v.c.k_2;

import n.a.b.m.a;

final class JsonSerializerDefinition extends k_2<JsonSerializer> implements p_2<a, n.a.b.j.a, JsonSerializer> {
    public static final JsonSerializerDefinition INSTANCE = new JsonSerializerDefinition();

    @Override
    public final JsonSerializer invoke(a receiver, n.a.b.j.a it) {
        j_2.d(receiver, "$receiver");
        j_2.d(it, "it");
        // Uses the no-argument constructor, so the registered serializer always has the shared
        // default configuration.
        return new JsonSerializer();
    }

    JsonSerializerDefinition() {
        super(2);
    }
}
