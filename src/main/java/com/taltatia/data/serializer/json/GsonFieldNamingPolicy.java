/*
 * Maps each reflected field to its JSON key for Gson, using the value of a @SerializedName
 * annotation when the field has one and the field's declared Java name otherwise.
 */
package com.taltatia.data.serializer.json;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

/**
 * Field naming policy based on @SerializedName
 */
public final class GsonFieldNamingPolicy implements FieldNamingStrategy {
    @Override
    public String translateName(Field f) {
        Intrinsics.checkNotNullParameter(f, "f");
        SerializedName serializedName = f.getAnnotation(SerializedName.class);
        String name;
        // The annotation value is checked for null before use, so an unannotated field such as
        // userId keeps the key userId.
        if (serializedName != null && (name = serializedName.value()) != null) {
            return name;
        }
        name = f.getName();
        Intrinsics.checkNotNullExpressionValue(name, "f.name");
        return name;
    }
}
