/*
 * Callback asking the host to offer a subscription upgrade for the given content data.
 */
package com.quamelia.evritix.adapter.entertainment

import com.quamelia.evritix.data.JrnyContentData

interface EntertainmentSubscriptionListener {
    fun onShowUpgradeSubscription(jrnyContentData: JrnyContentData)
}
