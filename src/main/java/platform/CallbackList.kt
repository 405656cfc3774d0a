/*
 * Collects callbacks taking a T, kept in insertion order.
 */
package platform

class CallbackList<T> {

    private val blocks: MutableList<(T) -> Unit> = mutableListOf()

    fun add(block: (T) -> Unit) { blocks.add(block) }
}
