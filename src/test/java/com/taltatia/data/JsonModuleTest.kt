/*
 * Checks the app's JSON serializer. A JsonModule hands out one shared JsonSerializer that honours
 * @SerializedName keys and reads and writes dates as local date-times. A plain JsonSerializer maps
 * generic types through a TypeToken and turns JSON trees into classes. Each test runs inside an
 * empty Koin context that tearDown stops again.
 */
package com.taltatia.data

import com.google.gson.annotations.SerializedName
import com.taltatia.data.serializer.json.JsonModule
import com.taltatia.data.serializer.json.JsonSerializer
import com.taltatia.data.serializer.json.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import java.util.Calendar
import java.util.Date

class JsonModuleTest {

    /**
     * Item pairs a renamed key (item_name) with a Date, so one round trip covers both the name
     * mapping and the date format.
     */
    data class Item(@SerializedName("item_name") val name: String, val validFrom: Date)

    @Before
    fun setUp() {
        startKoin { }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun serializerFromTheModuleReadsTheAppsNamesAndDates() {
        val module = JsonModule()
        val serializer = module.jsonSerializer

        val item = serializer.fromJson("""{"item_name":"milk","validFrom":"2026-12-01T08:30:00"}""", Item::class.java)

        assertEquals("milk", item.name)
        val calendar = Calendar.getInstance().apply { time = item.validFrom }
        // The hour is read in the default time zone, so this holds only if the text is parsed as
        // local time, with no zone shift.
        assertEquals(8, calendar.get(Calendar.HOUR_OF_DAY))
        // The written text must equal the input character for character: the same key order, and
        // no fraction or zone on the date.
        assertEquals("""{"item_name":"milk","validFrom":"2026-12-01T08:30:00"}""", serializer.toJson(item))
        // one serializer for the whole app
        assertSame(serializer, module.jsonSerializer)
    }

    @Test
    fun genericTypesAndTreesMapToClasses() {
        val serializer = JsonSerializer()
        // The anonymous TypeToken subclass keeps List<String> past erasure.
        val names: List<String> = serializer.fromJson("""["a","b"]""", object : TypeToken<List<String>>() {}.type)
        assertEquals(listOf("a", "b"), names)

        val tree = serializer.toJsonTree(mapOf("item_name" to "tea", "validFrom" to "2026-01-02T00:00:00"))
        assertEquals("tea", serializer.map(tree, Item::class.java).name)
    }
}
