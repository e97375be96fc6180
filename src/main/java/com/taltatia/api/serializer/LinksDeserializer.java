/*
 * Gson deserializer that builds Links from a JSON object of named links. Every key except "curies"
 * becomes a named Link in the object's order, while "curies" must hold an array whose elements go
 * into a separate list. Each link goes through parseLink, so a JsonSyntaxException on one entry is
 * logged through Hipster and only that entry is dropped while the others still parse. Exceptions
 * of any other type leave the method and abort the whole result.
 */
package com.taltatia.api.serializer;

import com.taltatia.api.model.hal.Link;
import com.taltatia.api.model.hal.Links;
import com.taltatia.common.log.Hipster;

import arrow.core.Either;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LinksDeserializer implements JsonDeserializer<Links> {

    @Override
    public Links deserialize(final JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        // Unchecked cast: input of any other type throws ClassCastException here instead of JsonParseException.
        JsonObject obj = (JsonObject) json;

        // LinkedHashMap keeps the links in the order their keys appear in the JSON.
        Map<String, Link> links = new LinkedHashMap<>();
        List<Link> curies = new ArrayList<>();

        for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();

            // The "curies" key is matched exactly and case-sensitively; any other spelling is
            // treated as a single named link.
            if (Intrinsics.areEqual(key, "curies")) {
                // A "curies" value that is not an array makes getAsJsonArray throw, which nothing
                // here catches.
                for (JsonElement element : value.getAsJsonArray()) {
                    Either<JsonSyntaxException, Link> result = parseLink(element, context);

                    if (result instanceof Either.Right) {
                        curies.add(((Either.Right<Link>) result).getB());
                    } else if (result instanceof Either.Left) {
                        // The message includes the key, the whole curies array and the full input
                        // json. The loop then continues with the next curie.
                        Hipster.e(((Either.Left<JsonSyntaxException>) result).getA(), "Could not parse links from api response. key: " + key + ", value: " + value + ", json: " + json).send();
                    }
                }
            } else {
                // Any non-curies value is parsed as a single Link, not as an array.
                Either<JsonSyntaxException, Link> result = parseLink(value, context);

                if (result instanceof Either.Right) {
                    Link link = ((Either.Right<Link>) result).getB();
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    // put replaces an earlier link stored under the same key.
                    links.put(key, link);
                } else if (result instanceof Either.Left) {
                    Hipster.e(((Either.Left<JsonSyntaxException>) result).getA(), "Could not parse links from api response. key: " + key + ", value: " + value + ", json: " + json).send();
                }
            }
        }

        // Both collections may be empty. For example, {} gives no links and no curies, and an
        // object whose only link fails to parse gives an empty map.
        return new Links(links, curies);
    }

    /**
     * Returns the outcome instead of throwing, so each element can fail on its own. Only JsonSyntaxException is
     * caught; other exceptions propagate.
     */
    public final Either<JsonSyntaxException, Link> parseLink(JsonElement element, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // Delegates to whatever adapter the Gson context has registered for Link.
            return new Either.Right<>(context.deserialize(element, Link.class));
        } catch (JsonSyntaxException exception) {
            return (Either<JsonSyntaxException, Link>) new Either.Left<>(exception);
        }
    }
}
