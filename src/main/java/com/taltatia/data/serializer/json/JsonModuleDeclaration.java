package com.taltatia.data.serializer.json;

import k.p_2;
import k.v.b.l_2;
import k.v.c.j_2;
import k.v.c.k_2;
import k.v.c.w;

import n.a.b.e.c;
import n.a.b.e.d;
import n.a.b.i.a;
import n.a.b.m.b;

final class JsonModuleDeclaration extends k_2 implements l_2 {
    public static final JsonModuleDeclaration INSTANCE = new JsonModuleDeclaration();

    @Override
    public Object invoke(Object o) {
        invoke((a) o);
        return p_2.a;
    }

    /**
     * The serializer is declared with kind Single and the builder with kind Factory; each builder
     * holds its own mutable configuration, so Factory keeps callers from sharing one.
     */
    public final void invoke(a receiver) {
        j_2.d(receiver, "$receiver");
        b beanRegistry = receiver.b();
        d options = receiver.d(false, false);
        k.r.l_2 secondaryTypes = k.r.l_2.a_4;
        b.f(beanRegistry, new n.a.b.e.a<>(beanRegistry, w.b(JsonSerializer.class), null, JsonSerializerDefinition.INSTANCE, c.Single, secondaryTypes, options, null, null, 384), false, 2);
        b beanRegistry2 = receiver.b();
        d options2 = receiver.d(false, false);
        k.r.l_2 secondaryTypes2 = k.r.l_2.a_4;
        b.f(beanRegistry2, new n.a.b.e.a<>(beanRegistry2, w.b(JsonSerializerBuilder.class), null, JsonSerializerBuilderDefinition.INSTANCE, c.Factory, secondaryTypes2, options2, null, null, 384), false, 2);
    }

    JsonModuleDeclaration() {
        super(1);
    }
}
