/*
 * Response body holding the Android subscription receipt under androidRequest.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.data.SubscriptionReceipt

data class SubscriptionReceiptResponse(val androidRequest : SubscriptionReceipt)
