/*
 * Supplier of a non-null value with no members beyond invoking it.
 */
package app.storage

interface LazyValue<out T : Any> : () -> T
