/*
 * Groups callbacks by observer object: the first observe for an observer creates its CallbackList,
 * and later calls append to it.
 */
package platform

class ObserverRegistry<T> {

    private val observers: MutableMap<Any, CallbackList<T>> = mutableMapOf()

    fun observe(observer: Any, block: (T) -> Unit) {
        if (observer in observers) {
            observers[observer]?.add(block)
        } else {
            observers[observer] = CallbackList<T>().apply { add(block) }
        }
    }
}
