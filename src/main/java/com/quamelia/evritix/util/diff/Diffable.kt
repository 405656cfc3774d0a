package com.quamelia.evritix.util.diff

/**
 * Payloads default to null, meaning no partial-change data. Content is compared with equals, so
 * it may be a string or a list of items with value equality.
 */
interface Diffable {
    val id: String
    val content: Any
    val payloads: Any? get() = null
}
