package com.taltatia.data.serializer.json;

import h.e.c.D.a;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import k.v.c.g_2;
import k.v.c.j_2;

public class TypeToken<T> {
    @Deprecated
    public static final Companion Companion = new Companion(null);
    private final Type type;

    /**
     * Must be called through an anonymous subclass such as new TypeToken<List<String>>() {}, so
     * the type argument is recorded in the class signature.
     */
    protected TypeToken() {
        this.type = Companion.getSuperclassTypeParameter(getClass());
    }

    private static final class Companion {
        private Companion() {

        }

        public Companion(g_2 marker) {
            this();
        }

        public final Type getSuperclassTypeParameter(Class<?> subclass) {
            j_2.d(subclass, "subclass");
            Type genericSuperclass = subclass.getGenericSuperclass();
            // A subclass with no type argument has nothing to read, so construction fails with
            // Missing type parameter.
            if (!(genericSuperclass instanceof Class)) {
                ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
                if (parameterizedType != null) {
                    Type canonicalize = a.a(parameterizedType.getActualTypeArguments()[0]);
                    j_2.c(canonicalize, "`$Gson$Types`.canonicali\u2026!.actualTypeArguments[0])");
                    return canonicalize;
                }
                j_2.h();
                throw null;
            }
            throw new RuntimeException("Missing type parameter.");
        }
    }

    public final Type getType() {
        return this.type;
    }
}
