/*
 * Keeps an update status result in Realm under a string cache key, together with an error code and
 * a firmware link. The status is held as the enum's name string, which Gson maps to the
 * "updateStatus" JSON field and which is turned back into UpdateStatus on read. Status writes go
 * through RealmManager.update, so the full constructor needs a RealmManager.
 */
package com.quamelia.evritix.data

import com.google.gson.annotations.SerializedName
import com.quamelia.evritix.data.enums.UpdateStatus
import com.quamelia.evritix.managers.storage.realm.RealmManager
import io.realm.RealmObject

open class UpdateStatusResponse : RealmObject {

    companion object {
        /**
         * String matching the name of the cacheKey field, for code that refers to that field by
         * name.
         */
        const val primaryKey = "cacheKey"
    }

    private lateinit var cacheKey: String
    private var errorCode: Int = 0

    private var firmwareLink: String? = null

    @SerializedName("updateStatus")
    private var _updateStatus: String? = null

    /**
     * No-argument constructor, which Realm requires; filling the lateinit cacheKey means reading
     * it never throws before a key is set.
     */
    constructor() {
        cacheKey = ""
        firmwareLink = ""
    }

    constructor(cacheKey: String = "",
                updateStatus: UpdateStatus = UpdateStatus.NO_UPDATE,
                firmwareLink: String? = "",
                errorCode: Int = 0,
                realmManager: RealmManager) : this() {
        this.cacheKey = cacheKey
        _updateStatus = updateStatus.toString()
        setNewUpdateStatus(updateStatus, realmManager)
        this.firmwareLink = firmwareLink
        this.errorCode = errorCode
    }

    fun getCacheKey(): String {
        return cacheKey
    }

    fun setCacheKey(cacheKey: String) {
        this.cacheKey = cacheKey
    }

    fun getErrorCode(): Int {
        return errorCode
    }

    fun setErrorCode(errorCode: Int) {
        this.errorCode = errorCode
    }

    fun getFirmwareLink(): String? {
        return firmwareLink
    }

    fun setFirmwareLink(firmwareLink: String?) {
        this.firmwareLink = firmwareLink
    }

    /**
     * Parses the stored name back into the enum: null yields NO_UPDATE, while a string naming no
     * constant makes valueOf throw.
     */
    fun getUpdateStatus(): UpdateStatus = _updateStatus?.let {
        UpdateStatus.valueOf(_updateStatus as String)
    } ?: UpdateStatus.NO_UPDATE

    /**
     * Stores the enum by its toString name, which getUpdateStatus later parses with valueOf.
     */
    fun setNewUpdateStatus(value: UpdateStatus, realmManager: RealmManager) {
        realmManager.update {
            _updateStatus = value.toString()
        }
    }
}
