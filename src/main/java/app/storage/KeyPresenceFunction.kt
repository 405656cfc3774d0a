/*
 * A function from key to result that can also answer whether a key is present.
 */
package app.storage

interface KeyPresenceFunction<P : Any, R : Any> : (P) -> R {
  fun isPresent(p: P): Boolean
}
