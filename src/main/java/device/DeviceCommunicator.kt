package device

import com.evritix.fitnessmachinesdk.data.communication.CommType
import com.evritix.fitnessmachinesdk.data.communication.ble.BleDevice
import com.evritix.fitnessmachinesdk.data.communication.ble.BleDeviceCommunicator
import com.evritix.fitnessmachinesdk.data.communication.socket.SocketDevice
import com.evritix.fitnessmachinesdk.data.communication.socket.SocketDeviceCommunicator
import org.lighthousegames.logging.KmLog
import org.lighthousegames.logging.logging

/**
 * Reads, writes and subscribes on one connected device and reports to its listener.
 */
abstract class DeviceCommunicator(val remoteDevice: Device) {
    protected var listener: CommunicatorListener? = null
    protected var log: KmLog = logging()

    fun setListener(listener: CommunicatorListener) {
        this.listener = listener
    }

    /** Starts talking to the device (service discovery on BLE). */
    abstract fun start()

    abstract fun setDescriptorEnabled(descriptor: CharacteristicDescriptor, enable: Boolean)

    abstract fun readDescriptor(descriptor: CharacteristicDescriptor, ignoreNotFoundError: Boolean)

    abstract fun write(data: CommData)

    companion object : CommunicatorFactory {
        /** Only BLE and SOCKET devices have a communicator; any other pairing throws. */
        override fun create(commType: CommType, device: Device?): DeviceCommunicator =
            when {
                commType == CommType.BLE && device is BleDevice -> BleDeviceCommunicator(device)
                commType == CommType.SOCKET && device is SocketDevice -> SocketDeviceCommunicator(device)
                else -> throw Exception("No device communicator for ${commType.name} device $device")
            }
    }
}
