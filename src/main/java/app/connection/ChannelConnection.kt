/*
 * Base for a device link that is keyed by communication type and address, tracks a connected flag
 * and keeps listeners for subclasses to notify. Its companion acts as the factory.
 */
package app.connection

import app.socket.SocketConnection
import com.evritix.fitnessmachinesdk.data.communication.CommType
import com.evritix.fitnessmachinesdk.data.connection.ble.BleDeviceConnection

abstract class ChannelConnection(
  val type: CommType,
  val address: String,
) {
  var connected = false

  /**
   * Kept in insertion order; adding one callback twice registers it twice, and removeCallback
   * drops only the first match.
   */
  protected val callbacks = mutableListOf<ConnectionCallback>()

  fun addCallback(callback: ConnectionCallback) {
    callbacks.add(callback)
  }

  fun removeCallback(callback: ConnectionCallback) {
    callbacks.remove(callback)
  }

  abstract fun connect()

  abstract fun disconnect()

  abstract fun dispose()

  companion object ConnectionFactory : DeviceConnectionFactory {

    // BLE and SOCKET get their own implementations; any other type throws a plain Exception naming
    // the type.
    override fun createConnection(commType: CommType, address: String): ChannelConnection =
      when (commType) {
        CommType.BLE -> BleDeviceConnection(address)
        CommType.SOCKET -> SocketConnection(address)
        else -> throw Exception("Connection type ${commType.name} has no implementation")
      }
  }
}
