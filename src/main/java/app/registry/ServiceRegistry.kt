package app.registry

import functions.Function0
import reflection.TypeKey

var registry: Map<TypeKey<*>, Function0<*>> = LinkedHashMap()
    private set

/**
 * Data services register before domain services, and the registry is replaced as a whole on each
 * call.
 */
fun initialize() {
    val registrar = ServiceCollection()
    com.evritix.fitnessmachinesdk.data.initializeServices(registrar)
    com.evritix.fitnessmachinesdk.domain.initializeServices(registrar)
    registry = registrar.snapshot()
}
