/*
 * Contract for reading and saving support details, keyed by an optional user uuid.
 */
package com.quamelia.evritix.managers.storage

import com.quamelia.evritix.data.SupportDetails

interface SupportDetailsStorage {
    fun getSupportDetailsBy(uuid: String?): SupportDetails?
    fun saveSupportDetails(details: SupportDetails, uuid: String?)
}
