/*
 * Collects one performance event's attributes in a string map and serializes that map with Gson
 * into a flat JSON object; the url is only stored here.
 */
package com.taltatia.zenrorix.tracking.platforms.kraken

import com.taltatia.zenrorix.tracking.uem.PerformanceEvent
import com.google.gson.Gson

class KrakenPerformanceEvent(val url: String, val eventName: String) : PerformanceEvent {

    private val attributes = HashMap<String, String>()

    override fun setAttribute(key: String, value: String) {
        attributes[key] = value
    }

    /**
     * Numeric values are stored under the lowercased key, while string values keep the key as
     * given, so "Duration" set both ways gives two entries.
     */
    override fun setAttribute(key: String, value: Number) {
        attributes[key.lowercase()] = value.toString()
    }

    override fun getName() = eventName

    fun getPayLoad(): String {
        val gson = Gson()
        return gson.toJson(attributes)
    }
}
