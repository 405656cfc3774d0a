/*
 * Generic Gson adapter between JSON arrays and RealmLists of Realm model objects. Subclasses only
 * supply the element type to decode into.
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
import io.realm.RealmModel
import java.lang.reflect.Type

abstract class RealmListGsonConverter<T : RealmModel> : JsonSerializer<RealmList<T>>, JsonDeserializer<RealmList<T>> {

    override fun serialize(
        src: RealmList<T>,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonArray = JsonArray()
        for(realmObject in src){
            jsonArray.add(context.serialize(realmObject))
        }
        return jsonArray
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RealmList<T> {
        val realmList = RealmList<T>()
        val jsonArray: JsonArray = json.asJsonArray
        for (realmObject in jsonArray) {
            // The list's element type is erased at runtime, so getObjectType supplies the concrete
            // type that each array element is deserialized as.
            realmList.add(context.deserialize(realmObject, getObjectType()))
        }
        return realmList
    }

    /**
     * Called once per array element during deserialization. Serialization never uses it, because
     * the context serializes each object by its runtime class.
     */
    abstract fun getObjectType(): Type
}
