package viewmodel

/**
 * [CreationExtras] that creates its contents from another [CreationExtras].
 */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.EmptyCreationExtras) :
    CreationExtras() {

    init {
        // Copies the entries once. Later changes to initialExtras are not seen here.
        data.putAll(initialExtras.data)
    }

    /**
     * Unchecked cast. It holds because set ties each value's type to its key.
     */
    override fun <T : Any> get(key: Key<T>): T? = data[key] as T?

    /** Places a value for the [key]. */
    operator fun <T> set(key: Key<T>, t: T) {
        data[key] = t
    }
}
