package com.quamelia.evritix.util.diff

/**
 * Payloads default to null, meaning no partial-change data.
 */
interface Diffable {
    val id: String
    val content: String
    val payloads: Any? get() = null
}
