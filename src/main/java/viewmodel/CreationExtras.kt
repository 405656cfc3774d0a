package viewmodel

/**
 * Extras passed to [ViewModelFactory.create] when creating a view model
 */
abstract class CreationExtras {

    /**
     * Key for a value stored in [CreationExtras]
     */

    interface Key<T>

    /**
     * Returns the value for [key] if it was set. Otherwise, it returns `null`.
     */
    abstract operator fun <T : Any> get(key: Key<T>): T?

    internal val data = mutableMapOf<Key<*>, Any?>()

    /** Implementation of [CreationExtras] that does not contain any extras */
    object EmptyCreationExtras : CreationExtras() {
        /**
         * Always null, whatever data holds. As the default source for MutableCreationExtras it
         * adds nothing.
         */
        override fun <T : Any> get(key: Key<T>): T? = null
    }
}
