/*
 * Receives connect, disconnect and error events, each naming the handle that raised it.
 */
package connection

import app.error.ErrorReport

interface ConnectionListener {
    fun onConnected(connection: ConnectionHandle)
    fun onDisconnected(connection: ConnectionHandle)
    fun onError(connection: ConnectionHandle, error: ErrorReport)
}
