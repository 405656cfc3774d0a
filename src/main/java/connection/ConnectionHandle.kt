/*
 * Wraps one channel connection, passing its connect, disconnect and error callbacks on to a list
 * of listeners and keeping track of the connected device. The handle registers its callback on the
 * channel when it is built; close removes that callback and disposes of the channel.
 */
package connection

import app.connection.ChannelConnection
import app.connection.ConnectionCallback
import app.error.ErrorReport
import device.Device

class ConnectionHandle(private val deviceConnection: ChannelConnection) {

    val commType = deviceConnection.type
    val address = deviceConnection.address
    /**
     * Inside the callback object below, this refers to that object, so listeners get the handle
     * through this field instead.
     */
    val self = this

    var currentDevice: Device? = null

    private val callbacks = arrayListOf<ConnectionListener>()

    /**
     * A listener that is already present is not added again, so each listener is notified once per
     * event.
     */
    fun addCallback(callback: ConnectionListener) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun removeCallback(callback: ConnectionListener): Boolean = callbacks.remove(callback)

    fun connect() = deviceConnection.connect()
    fun disconnect() = deviceConnection.disconnect()

    /**
     * Unregistering first stops later channel events from reaching the listeners; close sends
     * onDisconnected to them itself, and only if the channel is still connected.
     */
    fun close() {
        deviceConnection.removeCallback(listener)
        if (isConnected) {
            disconnect()
            callbacks.forEach { callback -> callback.onDisconnected(this) }
        }
        deviceConnection.dispose()
        callbacks.clear()
    }

    val isConnected: Boolean get() = deviceConnection.connected

    private val listener =
        object : ConnectionCallback {
            override fun onError(error: ErrorReport) {
                callbacks.forEach { it.onError(self, error) }
            }

            // currentDevice keeps its value after a disconnect and is only flagged as not
            // connected.
            override fun onConnected(device: Device) {
                currentDevice = device
                currentDevice?.connected = true
                callbacks.forEach { it.onConnected(self) }
            }

            override fun onDisconnected() {
                currentDevice?.connected = false
                callbacks.forEach { it.onDisconnected(self) }
            }
        }

    // Registered once the listener above has been created
    init {
        deviceConnection.addCallback(listener)
    }
}
