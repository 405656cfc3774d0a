/*
 * Contract for caching update status responses, which are looked up and deleted by a string cache
 * key.
 */
package com.quamelia.evritix.managers.storage

import com.quamelia.evritix.data.UpdateStatusResponse

interface UpdateStatusStorage {

    fun getUpdateStatusResponse(key: String): UpdateStatusResponse?

    fun addUpdateStatusResponse(update: UpdateStatusResponse)

    fun deleteUpdateStatusResponse(key: String)
}
