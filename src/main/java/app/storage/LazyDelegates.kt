/*
 * Lets ComputedLazy and LazyValue back delegated properties, and each property read calls
 * invoke().
 */
package app.storage

import kotlin.reflect.KProperty

operator fun <T : Any> ComputedLazy<T>.getValue(thisRef: Any?, p: KProperty<*>): T =
  invoke()

operator fun <T : Any> LazyValue<T>.getValue(thisRef: Any?, p: KProperty<*>): T = invoke()
