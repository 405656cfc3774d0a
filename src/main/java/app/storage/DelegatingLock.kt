/*
 * Adapts any java.util.concurrent Lock to SimpleLock by forwarding lock and unlock, using a
 * ReentrantLock by default.
 */
package app.storage

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock

open class DelegatingLock(protected val lock: Lock = ReentrantLock()) : SimpleLock {
  override fun lock() = lock.lock()

  override fun unlock() = lock.unlock()
}
