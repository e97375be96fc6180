/*
 * Gson deserializer that builds an Embedded list from a JSON object by reading only its first key.
 * It looks up that key in the map of element types given at construction, then deserializes each
 * element of the key's array through the Gson context. A key with no entry in the map raises
 * JsonParseException.
 */
package com.taltatia.api.serializer;

import com.taltatia.api.model.hal.Embedded;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EmbeddedDeserializer<T> implements JsonDeserializer<Embedded<T>> {

    private final Map<String, Type> embeddableTypes;


    public EmbeddedDeserializer(Map<String, ? extends Type> embeddableTypes) {
        Intrinsics.checkNotNullParameter(embeddableTypes, "embeddableTypes");
        // The cast only widens the map's value type; the caller's map is kept and read on every
        // deserialize call.
        this.embeddableTypes = (Map<String, Type>) embeddableTypes;
    }

    @Override
    public Embedded<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the first entry counts and later keys are ignored. An empty object makes next()
        // throw NoSuchElementException, and a non-object input throws from getAsJsonObject.
        Map.Entry<String, JsonElement> entry = json.getAsJsonObject().entrySet().iterator().next();
        Type type = embeddableTypes.get(entry.getKey());
        if (type != null) {
            JsonElement value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "entry.value");
            // The value must be a JSON array. For example, {"items": [a, b]} with "items" mapped
            // to an item type yields two items in array order.
            Iterable<JsonElement> asJsonArray = value.getAsJsonArray();
            Intrinsics.checkNotNullExpressionValue(asJsonArray, "entry.value.asJsonArray");
            // The capacity is only a size hint and falls back to 10 when the iterable does not
            // report a size.
            ArrayList<T> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(asJsonArray, 10));
            for (JsonElement jsonElement : asJsonArray) {
                arrayList.add(context.deserialize(jsonElement, type));
            }
            return new Embedded<>(arrayList);
        } else {
            throw new JsonParseException("Unsupported embedded type: " + entry.getKey());
        }

    }
}
