/*
 * Backs the settings store with Android SharedPreferences and uses Gson for values with no native
 * preference type. Each typed getter goes through load, which returns null unless the key exists,
 * so a stored zero or false can be told apart from absence. Each save goes through put, which
 * removes the key on null and otherwise writes with the matching Editor method.
 */
package com.quamelia.evritix.settings

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import timber.log.Timber

class SettingsStoreImpl(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : SettingsStore {

    /**
     * Helper function used to retrieve a saved value.
     * Returns null when there is no entry for the key.
     */
    private fun <T : Any?> load(key: String, defaultValue: T, retrieveAction:(
        SharedPreferences,
        String,
        T
    ) -> T?): T? =
        sharedPreferences.takeIf { it.contains(key) }?.let { retrieveAction(it,key,defaultValue) }

    /**
     * Helper function used to store a value.
     * If the value provided is null, we remove the corresponding entry
     * from the preferences
     */
    private fun <T : Any?> put(key: String, value: T?, saveAction:(
        SharedPreferences.Editor,
        String,
        T
    ) -> Unit) {
        // Each call opens its own editor and applies it at once, so every save is a separate
        // asynchronous write.
        sharedPreferences
            .edit()
            .apply {
                // A null value deletes the entry: after save(key, null as Int?), hasValue(key) is
                // false and getInt(key) returns null.
                when (value) {
                    null -> remove(key)
                    else -> saveAction(this,key,value)
                }
            }.apply()
    }

    /**
     * Reads the JSON text that the Any overload of save stored and deserializes it to the given
     * Type; an absent key yields null without parsing.
     */
    override fun <T> get(key: String, type: Type): T? = try {
        getString(key)?.let { gson.fromJson(it, type) }
    } catch (e: JsonParseException) {
        // Malformed JSON is logged and returned as null, so callers see it the same way as a
        // missing value.
        Timber.w(e, "Unable to parse setting value for key $key")
        null
    }

    override fun getBoolean(key: String): Boolean? =
        load(key, false, SharedPreferences::getBoolean)

    override fun getFloat(key: String): Float? =
        load(key, 0f, SharedPreferences::getFloat)

    override fun getInt(key: String): Int? =
        load(key, 0, SharedPreferences::getInt)

    override fun getLong(key: String): Long? =
        load(key, 0L, SharedPreferences::getLong)

    override fun getString(key: String): String? =
        load(key, "", SharedPreferences::getString)

    override fun getStringsSet(key: String): Set<String>? =
        load(key, emptySet(), SharedPreferences::getStringSet)

    override fun hasValue(key: String): Boolean = sharedPreferences.contains(key)

    /**
     * All keys are removed in a single editor, so they are committed together by one apply.
     */
    override fun remove(vararg keys: String) = sharedPreferences
        .edit()
        .apply {
            keys.forEach { remove(it) }
        }.apply()

    override fun save(key: String, value: Int?) =
        put(key, value, Editor::putInt)

    override fun save(key: String, value: Float?) =
        put(key, value, Editor::putFloat)

    override fun save(key: String, value: String?) =
        put(key, value, Editor::putString)

    override fun save(key: String, value: Boolean?) =
        put(key, value, Editor::putBoolean)

    override fun save(key: String, value: Set<String>?) =
        put(key, value, Editor::putStringSet)

    /**
     * The value is serialized to a JSON string before put, so even a null value reaches put as
     * non-null text and is stored rather than removed.
     */
    override fun save(key: String, value: Any?) =
        put(key, gson.toJson(value), Editor::putString)

    override fun save(key: String, value: Long?) =
        put(key, value, Editor::putLong)
}
