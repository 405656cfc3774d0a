/*
 * Gson adapter that turns a JSON array into a RealmList of Int and back. Each element goes through
 * the Gson context, so Gson's own Int handling applies to every item.
 */
package com.quamelia.evritix.api

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import io.realm.RealmList
import java.lang.reflect.Type

class IntListConverter : JsonSerializer<RealmList<Int>>, JsonDeserializer<RealmList<Int>> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RealmList<Int> {
        val realmList = RealmList<Int>()
        // Any value other than a JSON array makes asJsonArray throw, so a bare number or object is
        // rejected rather than wrapped in a list.
        val jsonArray: JsonArray = json.asJsonArray
        for (int in jsonArray) {
            realmList.add(context.deserialize(int, Int::class.java))
        }
        return realmList
    }

    override fun serialize(
        src: RealmList<Int>,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonArray = JsonArray()
        // An empty list gives an empty JSON array.
        for(int in src){
            jsonArray.add(context.serialize(int))
        }
        return jsonArray
    }
}
