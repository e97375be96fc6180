package com.taltatia.data.serializer.json;

import android.support.v4.media.session.MediaSessionCompat;

import k.a;
import k.f_2;
import k.g_2;
import k.v.c.w;

import n.a.b.c;

public final class JsonModule implements c {

    private final f_2 jsonSerializerLazy;

    public JsonModule() {
        // Resolution is deferred until getJsonSerializer is first called, which is after the
        // declarations below have been registered in this constructor.
        this.jsonSerializerLazy = a.a(g_2.NONE, new k.v.b.a() {
            @Override
            public final Object invoke() {
                n.a.b.a koin = getKoin();
                n.a.b.k.a qualifier = null;
                k.v.b.a parameters = null;
                return koin.c().d().d(w.b(JsonSerializer.class), qualifier, parameters);
            }
        });
        n.a.b.i.a module = MediaSessionCompat.F0(false, false, JsonModuleDeclaration.INSTANCE, 3);
        MediaSessionCompat.D0(module);
    }

    @Override
    public n.a.b.a getKoin() {
        return MediaSessionCompat.k0();
    }

    public final JsonSerializer getJsonSerializer() {
        return (JsonSerializer) this.jsonSerializerLazy.getValue();
    }
}
