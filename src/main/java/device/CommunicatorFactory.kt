/*
 * Lets callers obtain a communicator without naming the transport class.
 */
package device

import com.evritix.fitnessmachinesdk.data.communication.CommType

/**
 * Builds the DeviceCommunicator for a connected device; DeviceCommunicator's companion implements it.
 */
interface CommunicatorFactory {
    /**
     * device is nullable, so an implementation decides what a null device yields.
     */
    fun create(commType: CommType, device: Device?): DeviceCommunicator
}
