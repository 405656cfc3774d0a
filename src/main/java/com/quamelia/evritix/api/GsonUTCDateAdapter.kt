/*
 * Converts java.util.Date to and from UTC timestamps with milliseconds and a zone offset, using
 * one SimpleDateFormat set to UTC. Both synchronized methods share that formatter. Before parsing,
 * each Z in the input becomes +0000, so the formatter reads a numeric offset instead of the
 * letter. Output always ends in Z, which deserialize turns back into +0000 on the way in.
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
class GsonUTCDateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {
    private val dateFormat: SimpleDateFormat

    init {
        // Milliseconds are required, so an input with no fractional seconds fails to parse. X
        // reads ISO 8601 offsets such as +00, +0000 or +00:00.
        dateFormat = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSSX", Locale.US)
        // Pinning the zone to UTC makes the formatted output independent of the device zone. On
        // parse, the instant comes from the offset in the string.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    @Synchronized
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Date? {
        return try {
            // The replace applies to every Z in the string, not only a trailing one; in this
            // pattern only the offset position can hold a Z. So an input ending in Z reaches the
            // parser ending in +0000.
            dateFormat.parse(jsonElement.asString.replace("Z", timeZoneForApiVersion23))
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }
    }

    /**
     * In UTC, X writes the zero offset as Z. The result looks like the date, T, time with
     * three-digit milliseconds, then Z.
     */
    @Synchronized
    override fun serialize(date: Date, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        return JsonPrimitive(dateFormat.format(date))
    }

    companion object {
        // Replaces a "Z" zone designator with an explicit +0000 offset before parsing
        const val timeZoneForApiVersion23 = "+0000"
    }
}
