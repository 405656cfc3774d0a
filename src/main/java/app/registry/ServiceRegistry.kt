/*
 * Global map from class to provider, filled by initialize; inject invokes the provider registered
 * for the requested type.
 */
package app.registry

import kotlin.reflect.KClass as TypeKey

var registry: Map<TypeKey<*>, Function0<*>> = LinkedHashMap()
    private set

fun initialize() {
    val registrar = ServiceCollection()
    com.evritix.fitnessmachinesdk.data.initializeServices(registrar)
    // This runs second, so a domain provider replaces a data provider registered for the same
    // class.
    com.evritix.fitnessmachinesdk.domain.initializeServices(registrar)
    registry = registrar.snapshot()
}

/** Builds the service registered for T; throws when none is. */
inline fun <reified T : Any> inject(): T =
    (registry[T::class] ?: throw IllegalArgumentException("Unregistered service ${T::class} requested!")).invoke() as T
