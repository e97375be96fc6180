/*
 * Turns the portal's basic config JSON into a BasicConfigNetworkModel. deserialize reads
 * basicDistance and baseLocation with a private Gson. It then hands every other top-level object
 * to parseUrls, which walks it recursively and fills the shared requests map.
 */
package com.taltatia.zenrorix.api.portal

import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.api.portal.model.BaseLocation
import com.taltatia.zenrorix.api.portal.model.BasicConfigNetworkModel
import com.taltatia.zenrorix.api.portal.model.BasicDistance
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Custom deserialization which converts nested urls into a single, flat, map
 * with keys represented as e.g. `"allStore/defaultTile"`
 * */
class BasicConfigNetworkModelDeserializer : JsonDeserializer<BasicConfigNetworkModel> {
    /**
     * This is a fresh Gson, so adapters registered on the calling Gson do not apply to the two
     * nested types.
     */
    private val gson = Gson()

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BasicConfigNetworkModel {
        Hipster.d("Deserializing network model")

        // A missing key gives a null element, which Gson turns into a null result.
        val basicDistance = gson.fromJson(json.asJsonObject[BASIC_DISTANCE_KEY], BasicDistance::class.java)
        val baseLocation = gson.fromJson(json.asJsonObject[BASE_LOCATION_KEY], BaseLocation::class.java)
        val requests = mutableMapOf<String, String>()

        json.asJsonObject.entrySet().forEach {
            if (it.key != BASIC_DISTANCE_KEY && it.key != BASE_LOCATION_KEY) {
                // Top-level entries that are not objects, such as strings or arrays, are skipped.
                if (it.value.isJsonObject) parseUrls(it.key, it.value.asJsonObject, requests)
            }
        }

        return BasicConfigNetworkModel(basicDistance, baseLocation, requests)
    }

    private fun parseUrls(currentParamKey: String, jsonObject: JsonObject, requests: MutableMap<String, String>) {
        jsonObject.entrySet().forEach {
            // For {"offers":{"requestUrl":"a","detail":{"requestUrl":"b"}}} the map gets offers→a
            // and offers/detail→b, because siblings of requestUrl are still walked.
            if (it.key == "requestUrl") {
                requests.put(currentParamKey, it.value.asString)
            } else if (it.value.isJsonObject) {
                val key = currentParamKey + SEPARATOR + it.key
                parseUrls(key, it.value.asJsonObject, requests)
            }
        }
    }

    companion object {

        private val SEPARATOR = "/"

        private val BASIC_DISTANCE_KEY = "basicDistance"

        private val BASE_LOCATION_KEY = "baseLocation"
    }
}
