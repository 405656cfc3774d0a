package app.registry

import functions.Function0
import reflection.TypeKey

class ServiceCollection {
    /**
     * LinkedHashMap keeps registration order, and keys are unique per type.
     */
    val entries = LinkedHashMap<TypeKey<*>, Function0<Any>>()
    /**
     * Returns a separate map, so later changes to entries do not show up in it.
     */
    fun snapshot(): Map<TypeKey<*>, Function0<Any>> = entries.toMap()
}
