package com.evritix.fitnessmachinesdk.data

/**
 * Product ID values for each piece of equipment.
 *
 * @param id The value of the product ID.
 */
enum class ProductId(val id: Int) {
    NONE(0),
    NLS_BXT118_CONSOLE(0x09),                          // var 9
    NLS_BXT218_CONSOLE(0x0A),                          // var 10
    NLS_BXT318_CONSOLE(0x0B),                          // var 11
    NLS_M9M15_CONSOLE(0x0C),                           // var 12
    NLS_C9C10_CONSOLE(0x0D),                           // var 13
    NLS_C6_CONSOLE(0x0E),                              // var 14
    NLS_C7_CONSOLE(0x0F),                              // var 15
    NLS_MAX_SE_CONSOLE(0x10),                          // var 16
    NLS_IC_SE_CONSOLE(0x11),                           // var 17
    NLS_SCH_190_CONSOLE(0x12),
    NLS_SCH_290_CONSOLE(0x13),
    NLS_SCH_490_CONSOLE(0x14),
    BFX_BYOD_TM_24_CONSOLE(0x15),
    NLS_BXT9_CONSOLE(0x16),
    HRZ_T101_CONSOLE(0x17),
    ;

    /**
     * Blacklisted products still come back from fromAdvertisedName and still count as supported in
     * isSupportedDevice. Callers must check this flag separately.
     */
    val isBlacklisted: Boolean
        get() = PRODUCT_ID_BLACKLIST.contains(this)

    /**
     * This matches on the numeric id rather than the entry. Any product without a branch,
     * including all blacklisted ones, yields ADVERTISED_NAME_UNKNOWN.
     */
    fun toAdvertisedName(): String = when (id) {
        NLS_SCH_190_CONSOLE.id -> ADVERTISED_NAME_SCH190
        NLS_SCH_290_CONSOLE.id -> ADVERTISED_NAME_SCH290
        NLS_SCH_490_CONSOLE.id -> ADVERTISED_NAME_SCH490
        NLS_BXT9_CONSOLE.id -> ADVERTISED_NAME_BFX_T9
        BFX_BYOD_TM_24_CONSOLE.id -> ADVERTISED_NAME_TM24
        HRZ_T101_CONSOLE.id -> ADVERTISED_NAME_HRZ_101
        NLS_C6_CONSOLE.id -> ADVERTISED_NAME_C6
        NLS_MAX_SE_CONSOLE.id -> ADVERTISED_NAME_MAX_SE
        NLS_IC_SE_CONSOLE.id -> ADVERTISED_NAME_ICSE
        else -> ADVERTISED_NAME_UNKNOWN
    }

    companion object {
        const val ADVERTISED_NAME_BXT118 = "T118_326"
        const val ADVERTISED_NAME_BXT218 = "T218_426"
        const val ADVERTISED_NAME_BXT318 = "T318_526"
        const val ADVERTISED_NAME_M9 = "M9"
        const val ADVERTISED_NAME_M15 = "M15"
        const val ADVERTISED_NAME_C9C10 = "C9/C10"
        const val ADVERTISED_NAME_C6 = "IC Bike"
        const val ADVERTISED_NAME_C7 = "C7"
        const val ADVERTISED_NAME_MAX_SE = "QMSE"
        const val ADVERTISED_NAME_ICSE = "ICSE"
        const val ADVERTISED_NAME_GI_MAX_SE = "QMSEG"
        const val ADVERTISED_NAME_GI_ICSE = "ICSEG"
        const val ADVERTISED_NAME_SCH490 = "SCH_490"
        const val ADVERTISED_NAME_SCH190 = "SCH_190U"
        const val ADVERTISED_NAME_SCH290 = "SCH_290R"
        const val ADVERTISED_NAME_SCH590 = "SCH_590E"
        const val ADVERTISED_NAME_GI_SCH190 = "SCH_190G"
        const val ADVERTISED_NAME_GI_SCH290 = "SCH_290G"
        const val ADVERTISED_NAME_GI_SCH490 = "SCH_490G"
        const val ADVERTISED_NAME_GI_SCH590 = "SCH_590G"
        const val ADVERTISED_NAME_TM24 = "Tread-SE"
        const val ADVERTISED_NAME_GI_TM24 = "Tread-SEG"
        const val ADVERTISED_NAME_BFX_T9 = "BFX_T9"
        const val ADVERTISED_NAME_HRZ_101 = "HZ_T101"

        const val ADVERTISED_NAME_UNKNOWN = "UNKNOWN"

        /**
         * A list is scanned linearly, but it only holds six entries.
         */
        private val PRODUCT_ID_BLACKLIST = listOf(
            NLS_BXT118_CONSOLE,
            NLS_BXT218_CONSOLE,
            NLS_BXT318_CONSOLE,
            NLS_M9M15_CONSOLE,
            NLS_C9C10_CONSOLE,
            NLS_C7_CONSOLE,
        )

        /**
         * Get a product ID based on the name that is advertised by the device.
         *
         * @param advertisedName The name that is advertised by the equipment.
         * @return The [ProductId]
         */
        fun fromAdvertisedName(advertisedName: String): ProductId {
            // This is an exact match first. Names that are not matched exactly fall through to the
            // substring search in matchAdvertisedName.
            return when (advertisedName) {
                ADVERTISED_NAME_C6 -> NLS_C6_CONSOLE
                ADVERTISED_NAME_MAX_SE -> NLS_MAX_SE_CONSOLE
                ADVERTISED_NAME_ICSE -> NLS_IC_SE_CONSOLE

                // The advertised names that include "G" are the same as the ones that don't and are equivalent.
                ADVERTISED_NAME_GI_MAX_SE -> NLS_MAX_SE_CONSOLE
                ADVERTISED_NAME_GI_ICSE -> NLS_IC_SE_CONSOLE
                ADVERTISED_NAME_SCH190 -> NLS_SCH_190_CONSOLE
                ADVERTISED_NAME_SCH290 -> NLS_SCH_290_CONSOLE
                ADVERTISED_NAME_SCH490 -> NLS_SCH_490_CONSOLE
                ADVERTISED_NAME_TM24 -> BFX_BYOD_TM_24_CONSOLE

                // The advertised names that include "G" are the same as the ones that don't and are equivalent.
                ADVERTISED_NAME_GI_SCH190 -> NLS_SCH_190_CONSOLE
                ADVERTISED_NAME_GI_SCH290 -> NLS_SCH_290_CONSOLE
                ADVERTISED_NAME_GI_SCH490 -> NLS_SCH_490_CONSOLE
                // Both the SCH_590 names map to the 490 console, because this enum has no 590
                // entry.
                ADVERTISED_NAME_GI_SCH590 -> NLS_SCH_490_CONSOLE

                ADVERTISED_NAME_GI_TM24 -> BFX_BYOD_TM_24_CONSOLE

                ADVERTISED_NAME_SCH590 -> NLS_SCH_490_CONSOLE

                else -> matchAdvertisedName(advertisedName)
            }
        }

        /**
         * Last ditch effort to map an advertised name to a type of equipment, basically just checks to see if the
         * name contains a type.
         *
         * @param advertisedName The advertised name.
         * @return The [ProductId]
         */
        private fun matchAdvertisedName(advertisedName: String): ProductId {
            return when {
                // Branch order matters because the first substring hit wins. For example, a name
                // containing both "C7" and "M9" resolves to C7.
                advertisedName.contains(ADVERTISED_NAME_BFX_T9) -> NLS_BXT9_CONSOLE
                advertisedName.contains(ADVERTISED_NAME_HRZ_101) -> HRZ_T101_CONSOLE

                // "C9/C10" contains a slash, so only names carrying that exact text match here.
                advertisedName.contains(ADVERTISED_NAME_C9C10) -> NLS_C9C10_CONSOLE
                advertisedName.contains(ADVERTISED_NAME_C7) -> NLS_C7_CONSOLE
                advertisedName.contains(ADVERTISED_NAME_BXT118) -> NLS_BXT118_CONSOLE
                advertisedName.contains(ADVERTISED_NAME_BXT218) -> NLS_BXT218_CONSOLE
                advertisedName.contains(ADVERTISED_NAME_BXT318) -> NLS_BXT318_CONSOLE
                // "M9" and "M15" are loose substrings, so any name containing them matches. For
                // example, "XM9Z" maps to NLS_M9M15_CONSOLE.
                advertisedName.contains(ADVERTISED_NAME_M9) || advertisedName.contains(ADVERTISED_NAME_M15) -> NLS_M9M15_CONSOLE

                else -> NONE
            }
        }

        /**
         * Determines if a device is supported by name.
         *
         * @param deviceName The advertised name of the device.
         */
        fun isSupportedDevice(deviceName: String): Boolean {
            // A name is supported whenever any exact or substring rule matches. An empty string
            // matches none of them and returns false.
            val id = fromAdvertisedName(deviceName)
            return id != NONE
        }
    }
}
