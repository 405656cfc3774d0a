/*
 * Links a resource id to its event's creation time in nanoseconds.
 */
package app.rum.resource

data class InternalResourceContext(
    val resourceId: String,
    val eventCreatedAtNanos: Long
)
