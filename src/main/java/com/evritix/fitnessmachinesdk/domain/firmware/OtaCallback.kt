/*
 * Receives OTA update events for start, progress, cancel, completion and error, with defaults for
 * the completion error and the error message.
 */
package com.evritix.fitnessmachinesdk.domain.firmware

interface OtaCallback {
    fun onStart()
    fun onComplete(error: OtaError = OtaError.NO_ERROR)
    fun onProgress(percentComplete: Int, status: OtaStatus)
    fun onCancel()
    fun onError(error: OtaError, message: String = "")
}
