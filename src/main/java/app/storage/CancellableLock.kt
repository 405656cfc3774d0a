/*
 * Acquires the lock in 50 ms tryLock attempts and runs the cancellation check between attempts, so
 * a throwing check ends the wait. Interruption goes to the handler instead of propagating.
 */
package app.storage

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CancellableLock(
  lock: Lock,
  private val checkCancelled: Runnable,
  private val interruptedExceptionHandler: (InterruptedException) -> Unit,
) : DelegatingLock(lock) {

  constructor(
    checkCancelled: Runnable, interruptedExceptionHandler: (InterruptedException) -> Unit,
  ) : this(ReentrantLock(), checkCancelled, interruptedExceptionHandler)

  override fun lock() {
    try {
      // Poll the lock so cancellation is checked while waiting
      while (!lock.tryLock(50, TimeUnit.MILLISECONDS)) {
        checkCancelled.run()
      }
    } catch (e: InterruptedException) {
      // If the handler returns normally, lock() returns without holding the lock.
      interruptedExceptionHandler(e)
    }
  }
}
