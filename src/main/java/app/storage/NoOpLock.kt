/*
 * SimpleLock whose lock and unlock do nothing, so acquiring it never blocks.
 */
package app.storage

import kotlin.reflect.jvm.internal.impl.storage.SimpleLock

object NoOpLock : SimpleLock {
  override fun lock() = Unit

  override fun unlock() = Unit
}
