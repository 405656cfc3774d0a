/*
 * Process-wide registry mapping a string key to an ObserverRegistry; the first observe for a key
 * creates that registry, and later calls add to it.
 */
package platform

object EventBus {
    private val registry: MutableMap<String, ObserverRegistry<Any>> = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    fun <T> observe(observer: Any, key: String, block: (T) -> Unit) {
        val anyBlock = (block as? (Any) -> Unit) ?: return
        if (key in registry) {
            registry[key]?.observe(observer, anyBlock)
        } else {
            registry[key] = ObserverRegistry<Any>()
                .apply { observe(observer, anyBlock) }
        }
    }
}
