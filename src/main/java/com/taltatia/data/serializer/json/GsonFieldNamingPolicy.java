package com.taltatia.data.serializer.json;

import h.e.c.e_2;

import java.lang.reflect.Field;

import k.v.c.j_2;

/**
 * Field naming policy based on @SerializedName
 */
public final class GsonFieldNamingPolicy implements e_2 {
    @Override
    public String translateName(Field f) {
        j_2.d(f, "f");
        // A non-null annotation value is used as the JSON name; otherwise the Java field name is
        // kept unchanged.
        SerializedName serizalizedName = f.getAnnotation(SerializedName.class);
        String name;
        if (serizalizedName != null && (name = serizalizedName.value()) != null) {
            return name;
        }
        name = f.getName();
        j_2.c(name, "f.name");
        return name;
    }
}
