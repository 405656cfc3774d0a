/*
 * Keeps the id in an instance field: null until the first save, lost with the instance.
 */
package com.quamelia.evritix.analytics.util.storage

class LastSummaryIdStorageImpl : LastSummaryIdStorage {
    private var lastSummaryId: String? = null

    override fun getSummaryId() = lastSummaryId

    override fun saveSummaryId(id: String) {
        lastSummaryId = id
    }
}
