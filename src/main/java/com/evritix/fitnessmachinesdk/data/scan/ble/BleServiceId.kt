/*
 * Ties each recognised manufacturer id to an entry with a display name; any id that is not
 * recognised maps to third.
 */
package com.evritix.fitnessmachinesdk.data.scan.ble

/**
 * The manufacturer (company) ids a scan recognises, in order of preference; names come from
 * ManufacturerInfo.
 */
enum class BleServiceId(val id: Int) {
    first(ManufacturerInfo.defaultVendor.id),
    second(ManufacturerInfo.alternateVendor.id),
    third(ManufacturerInfo.unknown.id);

    /**
     * The name is looked up through ManufacturerInfo on each access rather than stored.
     */
    val displayName: String get() = ManufacturerInfo.fromId(id).name

    companion object {
        fun fromId(id: Int): BleServiceId = entries.firstOrNull { it.id == id } ?: third
    }
}
