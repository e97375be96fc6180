package com.taltatia.api.model.hal;

import com.taltatia.data.serializer.json.SerializedName;

import java.util.List;

import k.v.c.j_2;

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
        j_2.d(elements, "elements");
        // The unchecked cast only narrows the wildcard type; the list passed in is stored itself,
        // not a copy.
        this.elements = (List<T>) elements;
    }

    public final List<T> getElements() {
        return this.elements;
    }
}
