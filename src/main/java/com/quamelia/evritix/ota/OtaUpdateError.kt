/*
 * Lists the update failures wrapped by OtaStatus.UpdateError, each tied to a client-side error
 * code string taken from the analytics constants.
 */
package com.quamelia.evritix.ota

import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode

enum class OtaUpdateError(val errorCode: String) {
    FILE_VALIDATION_FAILED(ClientSideErrorCode.ZEROE.value),
    RETRY_COUNT_EXCEEDED(ClientSideErrorCode.ZEROF.value),
    FILE_INVALID_HW_VARIANT(ClientSideErrorCode.ZEROG.value),
    FILE_NOT_FOUND(ClientSideErrorCode.ZEROH.value),
    INTERNAL_ERROR(ClientSideErrorCode.ZEROI.value),
    APPLY_VALIDATION_FAILED(ClientSideErrorCode.ZEROJ.value),
}
