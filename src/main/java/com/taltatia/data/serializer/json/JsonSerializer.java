package com.taltatia.data.serializer.json;

import android.support.v4.media.session.MediaSessionCompat;

import h.e.c.k_2;
import h.e.c.l_2;
import h.e.c.q;

import java.lang.reflect.Type;

import k.a;
import k.f_2;
import k.v.c.g_2;
import k.v.c.j_2;

import o.h_2;

public final class JsonSerializer {
    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public static final Companion Companion = new Companion(null);

    private static final k_2 DEFAULT_GSON_INSTANCE;
    k_2 gson;
    private final f_2 retrofitConverterFactoryLazy;

    public static final class Companion {

        private Companion() {

        }

        public Companion(g_2 marker) {
            this();
        }

        public final k_2 getDEFAULT_GSON_INSTANCE() {
            return DEFAULT_GSON_INSTANCE;
        }
    }

    static {
        // Shared by every serializer made with the no-argument constructor; JsonSerializerBuilder
        // applies the same naming policy and date format.
        l_2 gsonBuilder = new l_2();
        gsonBuilder.f(DEFAULT_DATE_FORMAT);
        gsonBuilder.h(new GsonFieldNamingPolicy());
        DEFAULT_GSON_INSTANCE = gsonBuilder.a();
    }


    public JsonSerializer() {
        // Built lazily from the gson field, so the converter factory uses the value assigned later
        // in this constructor, not one read now.
        this.retrofitConverterFactoryLazy = a.b(new k.v.b.a() {
            @Override
            public final o.I.a.a invoke() {
                return o.I.a.a.c(gson);
            }
        });
        k_2 defaultGson = DEFAULT_GSON_INSTANCE;
        j_2.c(defaultGson, "DEFAULT_GSON_INSTANCE");
        this.gson = defaultGson;
    }

    public JsonSerializer(k_2 gson) {
        j_2.d(gson, "gson");
        this.retrofitConverterFactoryLazy = a.b(new k.v.b.a() {
            @Override
            public final o.I.a.a invoke() {
                return o.I.a.a.c(JsonSerializer.this.gson);
            }
        });
        k_2 defaultGson = DEFAULT_GSON_INSTANCE;
        j_2.c(defaultGson, "DEFAULT_GSON_INSTANCE");
        this.gson = defaultGson;
        this.gson = gson;
    }

    public final <T> T fromJson(String jsonString, Class<T> type) {
        j_2.d(jsonString, "jsonString");
        j_2.d(type, "type");
        Object e = gson.e(jsonString, type);
        return (T) MediaSessionCompat.r1(type).cast(e);
    }

    public final <T> T fromJson(String jsonString, Type type) {
        j_2.d(jsonString, "jsonString");
        j_2.d(type, "type");
        // Unlike the Class overload, the result is cast unchecked, so a mismatched T fails only
        // where the value is used.
        return (T) this.gson.e(jsonString, type);
    }

    public final <T> T map(Object jsonObject, Class<T> type) {
        j_2.d(jsonObject, "jsonObject");
        j_2.d(type, "type");
        // An existing tree is mapped directly; any other object is first turned into a tree, then
        // mapped to type.
        if (jsonObject instanceof q) {
            return (T) gson.b((q) jsonObject, type);
        }
        return (T) gson.b(gson.o(jsonObject), type);
    }

    public final String toJson(Object jsonObject) {
        j_2.d(jsonObject, "jsonObject");
        return gson.k(jsonObject);
    }

    public final Object toJsonTree(Object jsonObject) {
        j_2.d(jsonObject, "jsonObject");
        q object = gson.o(jsonObject);
        j_2.c(object, "gson.toJsonTree(jsonObject)");
        return object;
    }

    public final h_2.a getRetrofitConverterFactory() {
        return (h_2.a) this.retrofitConverterFactoryLazy.getValue();
    }
}
