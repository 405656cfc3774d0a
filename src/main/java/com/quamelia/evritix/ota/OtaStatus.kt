/*
 * Represents the stages of an over-the-air update as a sealed hierarchy, with two error cases each
 * carrying an enum detail.
 */
package com.quamelia.evritix.ota

sealed class OtaStatus {

    data object SensorUpdate : OtaStatus()
    data object BleUpdate : OtaStatus()
    data object ReadyToTransfer : OtaStatus()
    data object DataTransfer : OtaStatus()
    data object Confirmed : OtaStatus()
    data object Complete : OtaStatus()
    data object Canceled : OtaStatus()
    data class StatusError (
        val error: OtaStatusError,
    ) : OtaStatus()
    data class UpdateError (
        val error: OtaUpdateError,
    ) : OtaStatus()


    /**
     * True only for SensorUpdate, BleUpdate and DataTransfer; false for ReadyToTransfer and later
     * stages.
     */
    val isAnyDataTransfer: Boolean
        get() =
            this is DataTransfer || this is BleUpdate || this is SensorUpdate

    val isError: Boolean
        get() = this is StatusError || this is UpdateError
}
