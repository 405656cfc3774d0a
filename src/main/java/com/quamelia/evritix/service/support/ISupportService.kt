/*
 * Declares the support contract: per-user support records are saved and read back by user ID,
 * rendered into a report string with machine connection state, and sent with a user message.
 */
package com.quamelia.evritix.service.support

import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.SupportDetails

interface ISupportService {

    val subject: String

    val email: String

    fun messageFromDetails(supportDetails: SupportDetails?, isMachineConnected: Boolean): String

    /**
     * activeIndex defaults to null when the caller has no machine slot to record.
     */
    fun saveSupportDetails(
        scanData: ConsoleData,
        uuid: String?,
        isMachineConnected: Boolean,
        activeIndex: Int? = null
    )

    fun getSupportDetailsBy(uuid: String?): SupportDetails?

    fun sendSupportMessage(message: String?, supportDetails: String, serialNumber: String?)
}
