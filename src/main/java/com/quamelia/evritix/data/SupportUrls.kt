/*
 * Realm-persisted holder for an optional support URL for stalled OTA updates.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class SupportUrls(
    stalledOTAUpdateSupportURL: String? = null,
) : RealmObject() {
    var stalledOTAUpdateSupportURL: String? = stalledOTAUpdateSupportURL
}
