/*
 * Base state shared by every connectable machine type.
 */
package device

/**
 * A machine reached over a connection (BleDevice, SocketDevice); ConnectionHandle keeps its
 * connected flag.
 */
abstract class Device {
    /**
     * Empty unless a subclass overrides it.
     */
    open val address2: String = ""

    var connected = false

    fun isConnected(): Boolean = connected
}
