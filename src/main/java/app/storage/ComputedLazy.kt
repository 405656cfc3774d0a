/*
 * A no-argument supplier that also exposes an isComputed flag.
 */
package app.storage

interface ComputedLazy<out T : Any> : () -> T {

  val isComputed: Boolean
}
