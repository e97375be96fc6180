package com.taltatia.api.serializer;

import com.taltatia.api.model.hal.Embedded;

import h.e.c.o_2;
import h.e.c.p_2;
import h.e.c.q;
import h.e.c.u;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import k.r.g_2;
import k.v.c.j_2;

/**
 * Reads an Embedded value whose element type is chosen by the JSON key, looked up in
 * embeddableTypes.
 */
public final class EmbeddedDeserializer<T> implements p_2<Embedded<T>> {

    private final Map<String, Type> embeddableTypes;


    public EmbeddedDeserializer(Map<String, ? extends Type> embeddableTypes) {
        j_2.d(embeddableTypes, "embeddableTypes");
        this.embeddableTypes = (Map<String, Type>) embeddableTypes;
    }

    @Override
    public Embedded<T> deserialize(q json, Type typeOfT, o_2 context) throws u {
        j_2.d(json, "json");
        j_2.d(typeOfT, "typeOfT");
        j_2.d(context, "context");
        // Only the first entry is read and later entries are ignored. An input with no entries
        // throws NoSuchElementException from next().
        Map.Entry<String, q> entry = json.b().j().iterator().next();
        Type type = embeddableTypes.get(entry.getKey());
        if (type != null) {
            q value = entry.getValue();
            j_2.c(value, "entry.value");
            Iterable<q> asJsonArray = value.a();
            j_2.c(asJsonArray, "entry.value.asJsonArray");
            ArrayList<T> arrayList = new ArrayList<>(g_2.c(asJsonArray, 10));
            // Every array element is read with the same mapped type, and the list keeps array
            // order.
            for (q jsonElement : asJsonArray) {
                arrayList.add(context.a(jsonElement, type));
            }
            return new Embedded<>(arrayList);
        } else {
            // A key missing from embeddableTypes fails the whole read; it does not yield an empty
            // Embedded.
            throw new u("Unsupported embedded type: " + entry.getKey());
        }

    }
}
