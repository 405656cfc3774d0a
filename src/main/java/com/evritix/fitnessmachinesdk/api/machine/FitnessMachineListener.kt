package com.evritix.fitnessmachinesdk.api.machine

import errors.SdkError

/**
 * Callbacks are delivered in registration order; onConnect fires after capabilities are received.
 */
interface FitnessMachineListener {

    fun onConnect(machine: FitnessMachine)

    fun onDisconnect(machine: FitnessMachine)

    /**
     * Receives an error caught somewhere in the SDK in processing with said machine.
     * @param machine The machine that the error occurred during processing of.
     * @param error Error that has occurred while processing with the machine.
     */
    fun onError(machine: FitnessMachine, error: SdkError)
}
