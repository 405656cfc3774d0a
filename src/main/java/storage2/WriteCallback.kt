/*
 * Signals whether a write or a removal succeeded or failed.
 */
package storage2

interface WriteCallback {
    fun onSuccess()
    fun onError()
}
