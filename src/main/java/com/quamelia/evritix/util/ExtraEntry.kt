/*
 * Pairs a string key with a string value; equality compares both.
 */
package com.quamelia.evritix.util

data class ExtraEntry(
    val key: String,
    val value: String
)
