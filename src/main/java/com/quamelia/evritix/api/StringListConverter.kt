/*
 * Gson adapter between JSON arrays and RealmLists of String that accepts null arguments instead of
 * failing on them.
 */
package com.quamelia.evritix.api

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import io.realm.RealmList
import java.lang.reflect.Type

class StringListConverter : JsonSerializer<RealmList<String>>, JsonDeserializer<RealmList<String>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): RealmList<String> {
        val realmList = RealmList<String>()
        // A null json gives an empty list, and a null context adds a null entry for each element
        // rather than throwing.
        json?.asJsonArray?.forEach { realmList.add(context?.deserialize(it, String::class.java) as? String) }
        return realmList
    }

    override fun serialize(
        src: RealmList<String>?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonArray = JsonArray()
        // A null source list serializes as an empty JSON array.
        src?.forEach { jsonArray.add(context?.serialize(it)) }
        return jsonArray
    }
}
