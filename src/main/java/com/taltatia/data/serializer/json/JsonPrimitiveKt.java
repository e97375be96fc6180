/*
 * Wraps a primitive boolean, boxed first, in a Gson JsonPrimitive.
 */
package com.taltatia.data.serializer.json;

import com.google.gson.JsonPrimitive;

public final class JsonPrimitiveKt {
    public static final JsonPrimitive toJsonPrimitive(boolean value) {
        return new JsonPrimitive(Boolean.valueOf(value));
    }
}
