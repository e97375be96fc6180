/*
 * Hooks into Gson only for KrakenEvent. It serializes the event with Gson's normal reflective
 * adapter into a JSON tree, reshapes that tree, then writes it. Reading passes the tree straight
 * to the reflective adapter, so it does not undo the reshaping.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

object KrakenEventTypeAdapterFactory : TypeAdapterFactory {
    private const val CUSTOM_SNIPPET_FIELD_NAME = "custom"
    private const val SNIPPETS_ARRAY_FIELD_NAME = "snippets"
    private const val SNIPPET_NAME_FIELD_NAME = "objectFieldName"

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType == KrakenEvent::class.java) {
            val adapter: TypeAdapter<KrakenEvent> = customizeMyClassAdapter(gson, type as TypeToken<KrakenEvent>)
            return adapter as TypeAdapter<T>
        }
        return null
    }

    private fun customizeMyClassAdapter(gson: Gson, token: TypeToken<KrakenEvent>): TypeAdapter<KrakenEvent> {
        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
        // otherwise use and create is not entered again.
        val delegateAdapter = gson.getDelegateAdapter(this, token)
        val adapter = gson.getAdapter(JsonElement::class.java)
        return object : TypeAdapter<KrakenEvent>() {
            override fun write(out: JsonWriter, value: KrakenEvent) {
                val element = delegateAdapter.toJsonTree(value)
                fixSnippets(value, element)
                adapter.write(out, element)
            }

            override fun read(`in`: JsonReader): KrakenEvent {
                val element = adapter.read(`in`)
                return delegateAdapter.fromJsonTree(element)
            }
        }
    }

    // Flattens each snippet into a top-level field named by its objectFieldName and drops an empty custom block
    fun fixSnippets(event: KrakenEvent, element: JsonElement) {
        // Expects a "snippets" array in the tree. Gson writes the non-null list even as [] when it
        // is empty; in that case the loop does nothing and only the key is removed.
        val snippetsElement = element.asJsonObject.get(SNIPPETS_ARRAY_FIELD_NAME)
        val snippetsArray = snippetsElement.asJsonArray
        val collection = snippetsArray.map { it.asJsonObject }
        for (snippet in collection) {
            // Each snippet needs a string objectFieldName, which is removed; the rest of the
            // object is added under that name, e.g. {"objectFieldName":"offer","id":1} becomes
            // top-level "offer":{"id":1}. A repeated name, or one equal to an existing field,
            // replaces the earlier value.
            val fieldElement = snippet[SNIPPET_NAME_FIELD_NAME]
            val fieldName = fieldElement.asString
            snippet.remove(SNIPPET_NAME_FIELD_NAME)
            element.asJsonObject.add(fieldName, snippet)
        }
        element.asJsonObject.remove(SNIPPETS_ARRAY_FIELD_NAME)
        // An empty map would otherwise be written as "custom":{}, so the key is dropped.
        if (event.customAttributes.isEmpty()) {
            element.asJsonObject.remove(CUSTOM_SNIPPET_FIELD_NAME)
        }
    }
}
