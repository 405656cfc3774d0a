/*
 * Converts between java.util.Date and month/day/year JSON strings with one SimpleDateFormat in the
 * device's default time zone, so parsed values fall at local midnight. The two directions share
 * the formatter, and both methods are synchronized because SimpleDateFormat is not safe for
 * concurrent use.
 */
package com.quamelia.evritix.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Needed by GSON to parse the dates in the API response to java.util.Date.
 */
class GsonMonthDayYearAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {
    /**
     * This one instance is used by both methods and is only touched under the adapter's lock.
     */
    private val dateFormat: SimpleDateFormat

    init {
        dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        // The zone is captured when the adapter is built, not when each value is converted.
        dateFormat.timeZone = TimeZone.getDefault()
    }

    /**
     * A failed parse becomes a JsonParseException. Leniency lets out-of-range parts roll over: a
     * day of 32 moves into the next month. Any text after the year is ignored.
     */
    @Synchronized
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Date? {
        return try {
            dateFormat.parse(jsonElement.asString)
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }
    }

    /**
     * Only month, day and year in the default zone survive. The hours, minutes and seconds of the
     * Date are lost.
     */
    @Synchronized
    override fun serialize(date: Date, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        return JsonPrimitive(dateFormat.format(date))
    }
}
