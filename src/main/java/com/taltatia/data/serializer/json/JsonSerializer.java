/*
 * Thin wrapper over one Gson instance that parses, maps and writes JSON and supplies a Retrofit
 * converter factory backed by that same instance. The no-arg constructor uses a shared default
 * Gson set up with DEFAULT_DATE_FORMAT and GsonFieldNamingPolicy. The other constructor takes a
 * custom Gson, which JsonSerializerBuilder.create passes in. The converter factory is built on
 * first request from whatever gson holds at that moment.
 */
package com.taltatia.data.serializer.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.internal.Primitives;

import java.lang.reflect.Type;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class JsonSerializer {
    /**
     * Date pattern with no zone or fractional seconds. JsonSerializerBuilder reuses it, so both
     * Gson setups format dates the same way.
     */
    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public static final Companion Companion = new Companion(null);

    private static final Gson DEFAULT_GSON_INSTANCE;
    /**
     * The field is package-visible and not final, so it can be reassigned after construction. The
     * lazy converter factory reads it at first use, not at construction.
     */
    Gson gson;
    private final Lazy retrofitConverterFactoryLazy;

    public static final class Companion {

        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Gson getDEFAULT_GSON_INSTANCE() {
            return DEFAULT_GSON_INSTANCE;
        }
    }

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat(DEFAULT_DATE_FORMAT);
        gsonBuilder.setFieldNamingStrategy(new GsonFieldNamingPolicy());
        DEFAULT_GSON_INSTANCE = gsonBuilder.create();
    }


    public JsonSerializer() {
        // Kotlin's default lazy is synchronized, so only one factory is created even if the first
        // calls run concurrently.
        this.retrofitConverterFactoryLazy = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
            @Override
            public final GsonConverterFactory invoke() {
                return GsonConverterFactory.create(gson);
            }
        });
        Gson defaultGson = DEFAULT_GSON_INSTANCE;
        Intrinsics.checkNotNullExpressionValue(defaultGson, "DEFAULT_GSON_INSTANCE");
        this.gson = defaultGson;
    }

    public JsonSerializer(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.retrofitConverterFactoryLazy = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
            @Override
            public final GsonConverterFactory invoke() {
                return GsonConverterFactory.create(JsonSerializer.this.gson);
            }
        });
        Gson defaultGson = DEFAULT_GSON_INSTANCE;
        Intrinsics.checkNotNullExpressionValue(defaultGson, "DEFAULT_GSON_INSTANCE");
        this.gson = defaultGson;
        // The default assigned just above is overwritten here, leaving the supplied Gson in
        // effect.
        this.gson = gson;
    }

    public final <T> T fromJson(String jsonString, Class<T> type) {
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
        Intrinsics.checkNotNullParameter(type, "type");
        Object parsed = gson.fromJson(jsonString, type);
        // Primitives.wrap turns int.class into Integer.class, so the cast also works when a
        // primitive class is requested.
        return (T) Primitives.wrap(type).cast(parsed);
    }

    public final <T> T fromJson(String jsonString, Type type) {
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
        Intrinsics.checkNotNullParameter(type, "type");
        // A Type from TypeToken keeps generic targets such as List<Foo> intact. The result is cast
        // without a check.
        return (T) this.gson.fromJson(jsonString, type);
    }

    public final <T> T map(Object jsonObject, Class<T> type) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(type, "type");
        // An existing JsonElement is decoded directly. Any other object is first turned into a
        // tree by the same Gson and then decoded, which converts, for example, a Map into a model
        // class by matching keys.
        if (jsonObject instanceof JsonElement) {
            return (T) gson.fromJson((JsonElement) jsonObject, type);
        }
        return (T) gson.fromJson(gson.toJsonTree(jsonObject), type);
    }

    public final String toJson(Object jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        return gson.toJson(jsonObject);
    }

    /**
     * The declared return type is Object, but the value is always the JsonElement that Gson built.
     */
    public final Object toJsonTree(Object jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        JsonElement tree = gson.toJsonTree(jsonObject);
        Intrinsics.checkNotNullExpressionValue(tree, "gson.toJsonTree(jsonObject)");
        return tree;
    }

    public final Converter.Factory getRetrofitConverterFactory() {
        return (Converter.Factory) this.retrofitConverterFactoryLazy.getValue();
    }
}
