/*
 * Runs a firmware update for one machine: startUpdate builds a BLE updater only when the
 * communicator is a BleCommunicator, then starts it. The updater reports through one internal
 * listener, which maps each domain error and status to the public enums and passes every event to
 * all registered callbacks. Incoming messages, communication errors, disconnects and cancel
 * requests are forwarded to the current updater, and they do nothing until startUpdate has created
 * one.
 */
package com.evritix.fitnessmachinesdk.api.firmware

import com.evritix.fitnessmachinesdk.data.communication.protocol.ProtocolMessage
import com.evritix.fitnessmachinesdk.domain.communication.ble.BleCommunicator
import com.evritix.fitnessmachinesdk.domain.firmware.BleFirmwareUpdater
import com.evritix.fitnessmachinesdk.domain.firmware.FirmwareUpdater
import com.evritix.fitnessmachinesdk.domain.firmware.OtaCallback
import app.machine2.FitnessMachineCommunicator
import ota.FirmwareUpdateCallback
import org.lighthousegames.logging.logging

/**
 * Drives a firmware update on the connected machine and forwards the
 * updater's events to the registered callbacks.
 */
public class FirmwareUpdateManager(
    private val communicator: FitnessMachineCommunicator,
    private val hardwareId: Int
) {

    private val log = logging("FirmwareUpdate")
    /**
     * Null until startUpdate creates an updater; each successful start replaces it.
     */
    private var updater: FirmwareUpdater? = null

    private val callbacks = mutableListOf<FirmwareUpdateCallback>()
    /**
     * The only listener given to the updater; it reads callbacks at event time, so callbacks added
     * after the start still get later events.
     */
    private val listener = object : OtaCallback {
        override fun onComplete(error: com.evritix.fitnessmachinesdk.domain.firmware.OtaError) {
            callbacks.forEach { it.onComplete(OtaError.fromDomain(error)) }
        }

        override fun onError(error: com.evritix.fitnessmachinesdk.domain.firmware.OtaError, message: String) {
            callbacks.forEach { it.onError(OtaError.fromDomain(error), message) }
        }

        override fun onProgress(
            percentComplete: Int,
            status: com.evritix.fitnessmachinesdk.domain.firmware.OtaStatus
        ) {
            callbacks.forEach {
                it.onProgress(percentComplete, OtaStatus.fromDomain(status))
            }
        }

        override fun onCancel() {
            callbacks.forEach { it.onCancel() }
        }

        override fun onStart() {
            callbacks.forEach { it.onStart() }
        }
    }

    public fun cancel() {
        updater?.cancel()
    }

    public fun handleError() {
        updater?.onCommError()
    }

    public fun handleDisconnect() {
        updater?.onConnectionLost()
    }

    public fun handleMessage(message: ProtocolMessage) {
        updater?.handleMessage(message)
    }

    public fun addCallback(callback: FirmwareUpdateCallback) {
        // Duplicate registrations are ignored, so each callback receives an event once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    public fun startUpdate(firmwareFilePath: String) {
        if (communicator is BleCommunicator) {
            updater = BleFirmwareUpdater(
                firmwareFilePath, hardwareId, listOf(listener), communicator
            )
            updater?.start()
        } else {
            // Any other communicator is only logged: no callback is notified, and updater keeps
            // its previous value.
            log.d { "No firmware update class compatible with ${communicator::class}" }
        }
    }
}
