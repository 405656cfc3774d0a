/*
 * A function from a non-null parameter to a non-null result, with no extra members.
 */
package app.storage

interface CachedValueFunction<P : Any, R : Any> : (P) -> R
