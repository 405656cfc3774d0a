/*
 * Declares a typed key-value store with one save overload per value type plus an Any overload,
 * nullable typed getters, a generic get that takes a reflection Type, a presence check and removal
 * of several keys at once.
 */
package com.quamelia.evritix.settings

import java.lang.reflect.Type

/**
 * Typed key-value storage for settings.
 */
interface SettingsStore {

    fun save(key: String, value: Int?)

    fun save(key: String, value: Float?)

    fun save(key: String, value: String?)

    fun save(key: String, value: Boolean?)

    fun save(key: String, value: Set<String>?)

    /**
     * Kotlin overload resolution picks the most specific overload, so only values matching none of
     * the typed overloads reach this one.
     */
    fun save(key: String, value: Any?)

    fun save(key: String, value: Long?)

    fun <T : Any?> get(key: String, type: Type): T?

    fun getInt(key: String): Int?

    fun getFloat(key: String): Float?

    fun getLong(key: String): Long?

    fun getString(key: String): String?

    fun getBoolean(key: String): Boolean?

    fun getStringsSet(key: String): Set<String>?

    fun hasValue(key: String): Boolean

    fun remove(vararg keys: String)
}
