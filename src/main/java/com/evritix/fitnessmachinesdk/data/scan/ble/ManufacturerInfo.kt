/*
 * Maps BLE manufacturer ids to display names using a fixed registry of three entries, and falls
 * back to the unknown entry for any other id. Instances exist only as the companion's constants,
 * equality compares both id and name, and toString renders the id as hex.
 */
package com.evritix.fitnessmachinesdk.data.scan.ble

import java.util.Locale

class ManufacturerInfo private constructor(
    private val manufacturerId: Int,
    private val displayName: String
) {
    companion object {
        private val UNKNOWN = ManufacturerInfo(0x0000, "Unknown")
        private val ALTERNATE_VENDOR = ManufacturerInfo(0x00F4, "Northwind Fitness")
        private val DEFAULT_VENDOR = ManufacturerInfo(0x07C4, "Fabrikam Sports")
        private val REGISTRY: HashMap<Int, ManufacturerInfo> = hashMapOf(
            UNKNOWN.manufacturerId to UNKNOWN,
            ALTERNATE_VENDOR.manufacturerId to ALTERNATE_VENDOR,
            DEFAULT_VENDOR.manufacturerId to DEFAULT_VENDOR
        )

        val unknown get() = UNKNOWN
        val alternateVendor get() = ALTERNATE_VENDOR
        val defaultVendor get() = DEFAULT_VENDOR

        /**
         * Any id outside the registry, such as 0x1234, yields UNKNOWN.
         */
        fun fromId(id: Int) = REGISTRY.get(id) ?: UNKNOWN

        fun formatId(id: Int?): String =
            id?.let { it.toString(16).uppercase(Locale.ROOT).padStart(4, '0') }.orEmpty()
    }

    val id: Int get() = manufacturerId

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ManufacturerInfo) {
            return false
        }
        return !(other.manufacturerId != manufacturerId || other.displayName != displayName)
    }

    /**
     * This gives the hex id rather than the display name, which is available through name.
     */
    override fun toString(): String = formatId(manufacturerId)

    val name get() = displayName
}
