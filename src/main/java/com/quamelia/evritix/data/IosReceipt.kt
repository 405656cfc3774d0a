/*
 * Holds one receipt's expiry time, which defaults to the moment of construction when omitted.
 */
package com.quamelia.evritix.data

import java.util.Date

data class IosReceipt(
    val expiresDateTime: Date = Date()
)
