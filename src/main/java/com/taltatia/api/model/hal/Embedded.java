/*
 * Holds the element list of a HAL embedded block, filled by Gson from the JSON key "elements".
 */
package com.taltatia.api.model.hal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * HAL embedded resources
 */
public class Embedded<T> {

    /**
     * Elements list of elements
     */
    @SerializedName(value = "elements")
    private final List<T> elements;


    public Embedded(List<? extends T> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The unchecked cast stores a list of a subtype as List<T> without copying it.
        this.elements = (List<T>) elements;
    }

    public final List<T> getElements() {
        return this.elements;
    }
}
