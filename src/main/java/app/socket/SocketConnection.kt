/*
 * Opens a local socket to a fixed address, wraps it in a SocketDevice and notifies each registered
 * callback, keeping the inherited connected flag in step.
 */
package app.socket

import android.net.LocalSocket
import android.net.LocalSocketAddress
import app.connection.ChannelConnection
import com.evritix.fitnessmachinesdk.data.communication.CommType
import com.evritix.fitnessmachinesdk.data.communication.socket.SocketDevice
import org.lighthousegames.logging.logging

class SocketConnection(address: String): ChannelConnection(CommType.SOCKET, address) {

    private var socket: LocalSocket? = null
    private var device: SocketDevice? = null
    private val log = logging()

    override fun connect() {
        try {
            log.d { "Connecting to socket" }
            socket = LocalSocket()
            // The constructor's address goes to the superclass; this call always uses the fixed
            // name.
            socket?.connect(LocalSocketAddress("com.jht.matrixcomm"))
            device = SocketDevice(socket!!)
            connected = true
            callbacks.forEach {
                log.d { "SocketDeviceConnection callback.onConnect" }
                it.onConnected(device!!)
            }
        } catch (e: Exception) {
            // Any exception, including one thrown by a callback after the flag was set, leaves
            // connected false.
            log.e(e) { "Error connecting to socket" }
            connected = false
        }
    }

    override fun dispose() {

    }

    override fun disconnect() {
        try {
            socket?.close()
            connected = false
            callbacks.forEach { it.onDisconnected() }
        } catch (e: Exception) {
            // If close throws, connected goes back to true and the callbacks hear of no
            // disconnect.
            log.e(e) { "Error closing socket" }
            connected = true
        }
    }
}
