/*
 * Immutable option/value string pair; data class equality compares both fields.
 */
package com.quamelia.evritix.data

data class SettingsTableEntry(
    val option: String,
    val value: String
)
