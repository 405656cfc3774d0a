/*
 * Hands out one FitnessMachineCommunicator per ConnectionHandle and caches it. On a cache miss,
 * getCommunicator asks the CommunicatorFactory for a device-level communicator built from the
 * connection's commType and current device. It wraps that in a socket or BLE subclass, chosen by
 * commType, and stores the result. Nothing in this class removes entries.
 */
package app.machine2

import device.CommunicatorFactory
import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.communication.CommType
import com.evritix.fitnessmachinesdk.domain.communication.ble.BleCommunicator
import com.evritix.fitnessmachinesdk.domain.communication.socket.SocketCommunicator
import connection.ConnectionHandle

class CommunicatorManager(private val communicatorFactory: CommunicatorFactory) {

    /**
     * Acts as a cache keyed by each communicator's connection; a later call with the same handle
     * returns the stored instance even if the modality passed differs.
     */
    private val communicators: MutableList<FitnessMachineCommunicator> = mutableListOf()

    /**
     * Matching uses ===, so an equal but distinct handle object gets a new communicator.
     */
    fun getCommunicator(connection: ConnectionHandle, modality: Modality): FitnessMachineCommunicator {
        // Find
        return communicators.find { communicator ->
            communicator.connection === connection
        }
            ?: when(connection.commType) {
                // The SOCKET and BLE branches differ only in the wrapper class; any other
                // commType, such as UNKNOWN, throws.
                CommType.SOCKET -> {
                    val deviceCommunicator =
                        communicatorFactory.create(
                            connection.commType,
                            connection.currentDevice
                        )
                    val communicator = SocketCommunicator(
                        deviceCommunicator,
                        connection,
                        modality
                    )
                    communicators.add(communicator)
                    communicator
                }
                CommType.BLE -> {
                    val deviceCommunicator =
                        communicatorFactory.create(
                            connection.commType,
                            connection.currentDevice
                        )
                    val communicator = BleCommunicator(
                        deviceCommunicator,
                        connection,
                        modality
                    )
                    communicators.add(communicator)
                    communicator
                }
                else -> {throw Exception("No Communicator implementation with connection type ${connection.commType.name}")}
            }
    }
}
