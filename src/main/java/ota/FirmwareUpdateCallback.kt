/*
 * Callbacks for the stages of one firmware update: start, progress, completion, error and
 * cancellation.
 */
package ota

import com.evritix.fitnessmachinesdk.api.firmware.OtaError
import com.evritix.fitnessmachinesdk.api.firmware.OtaStatus

/**
 * A client's view of a firmware update (added with FirmwareUpdateManager.addCallback).
 */
interface FirmwareUpdateCallback {
    fun onStart()

    /**
     * Carries the current OtaStatus alongside the percentage.
     */
    fun onProgress(percentComplete: Int, status: OtaStatus)

    /**
     * Completion still carries an OtaError value.
     */
    fun onComplete(error: OtaError)

    fun onError(error: OtaError, message: String)

    fun onCancel()
}
