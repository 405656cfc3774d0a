package app.registry

import kotlin.reflect.KClass as TypeKey

class ServiceCollection {
    /**
     * LinkedHashMap keeps registration order, and keys are unique per type.
     */
    val entries = LinkedHashMap<TypeKey<*>, Function0<Any>>()
    /**
     * Returns a separate map, so later changes to entries do not show up in it.
     */
    fun snapshot(): Map<TypeKey<*>, Function0<Any>> = entries.toMap()

    /** Registers the provider under T's class (a generic type such as Map<K, V> under Map). */
    inline fun <reified T : Any> register(noinline provider: () -> T) {
        entries[T::class] = provider
    }
}
