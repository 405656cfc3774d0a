package com.evritix.fitnessmachinesdk.api.discovery

import scan.ProductIdLookup

/** Enumeration of fitness machine product IDs
 */
enum class ProductId(val id: Int) {
    NONE(0),
    NLS_BXT118_CONSOLE(9),
    NLS_BXT218_CONSOLE(10),
    NLS_BXT318_CONSOLE(11),
    NLS_M9M15_CONSOLE(12),
    NLS_C9C10_CONSOLE(13),
    NLS_C6_CONSOLE(14),
    NLS_C7_CONSOLE(15),
    NLS_MAX_SE_CONSOLE(16),
    NLS_IC_SE_CONSOLE(17),
    NLS_SCH_190_CONSOLE(18),
    NLS_SCH_290_CONSOLE(19),
    NLS_SCH_490_CONSOLE(20),
    BFX_BYOD_TM_24_CONSOLE(21),
    NLS_BXT9_CONSOLE(22),
    HRZ_T101_CONSOLE(23);

    companion object {

        /** Converts an integer product id to a ProductId enum value, falling back to NONE  */
        fun fromId(id: Int): ProductId {
            // IDs unknown to the lookup or without an equal id here resolve to NONE.
            return ProductIdLookup.fromId(id).let { found ->
                entries.filter { found.id == it.id }.firstOrNull() ?: NONE
            }
        }
    }
}
