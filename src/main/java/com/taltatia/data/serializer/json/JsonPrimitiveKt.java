package com.taltatia.data.serializer.json;

import h.e.c.v;

public final class JsonPrimitiveKt {
    /**
     * Wraps the boolean in a new primitive on every call.
     */
    public static final v toJsonPrimitive(boolean value) {
        return new v(Boolean.valueOf(value));
    }
}
