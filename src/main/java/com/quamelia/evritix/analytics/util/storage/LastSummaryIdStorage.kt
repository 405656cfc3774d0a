/*
 * Contract for reading and saving the last summary id.
 */
package com.quamelia.evritix.analytics.util.storage

interface LastSummaryIdStorage {
    fun getSummaryId(): String?
    fun saveSummaryId(id: String)
}
