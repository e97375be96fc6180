/*
 * Captures a generic type at runtime. A caller writes an anonymous subclass such as new
 * TypeToken<List<Foo>>() {}, and the constructor reads the first type argument of that subclass's
 * generic superclass. Gson canonicalizes that argument, and getType then returns it for use with
 * JsonSerializer.fromJson(String, Type).
 */
package com.taltatia.data.serializer.json;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class TypeToken<T> {
    @Deprecated
    public static final Companion Companion = new Companion(null);
    private final Type type;

    protected TypeToken() {
        // getClass() is the caller's anonymous subclass, so the type argument written at the call
        // site is the one recovered here.
        this.type = Companion.getSuperclassTypeParameter(getClass());
    }

    private static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Type getSuperclassTypeParameter(Class<?> subclass) {
            Intrinsics.checkNotNullParameter(subclass, "subclass");
            Type genericSuperclass = subclass.getGenericSuperclass();
            // A subclass that extends the raw TypeToken has a plain Class as its superclass,
            // carries no argument to read, and ends in the exception below.
            if (!(genericSuperclass instanceof Class)) {
                ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
                if (parameterizedType != null) {
                    // Only index 0 is read, since TypeToken has a single type parameter.
                    Type canonicalType = $Gson$Types.canonicalize(parameterizedType.getActualTypeArguments()[0]);
                    Intrinsics.checkNotNullExpressionValue(canonicalType, "`$Gson$Types`.canonicali\u2026!.actualTypeArguments[0])");
                    return canonicalType;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            throw new RuntimeException("Missing type parameter.");
        }
    }

    public final Type getType() {
        return this.type;
    }
}
