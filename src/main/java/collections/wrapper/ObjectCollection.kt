package collections.wrapper

import kotlin.jvm.internal.markers.KMappedMarker

/**
 * Read-only collection of untyped elements, marked read-only for Kotlin with KMappedMarker.
 */
abstract class ObjectCollection : Collection<Any>, KMappedMarker
