/*
 * Holds the android entry of the update-status response returned by getUpdateStatus.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.data.UpdateStatusResponse

data class ApiUpdateStatusResponse(
    val android: UpdateStatusResponse
)
