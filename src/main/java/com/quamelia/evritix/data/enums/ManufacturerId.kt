/*
 * Declaration order fixes each of the seventeen ordinals, so inserting a constant mid-list shifts
 * later ones. getUserStringId maps each constant to a display string.
 */
package com.quamelia.evritix.data.enums

enum class ManufacturerId {
    NLS_MFG_EVRITIX,
    NLS_MFG_NAUTILUS,
    NLS_MFG_SCHWINN,
    NLS_MFG_OCTANE,
    NLS_MFG_JOHNSON,
    UNKNOWN,
    NLS_MFG_TM_NAUTILUS,
    NLS_MFG_BK_NAUTILUS,
    NLS_MFG_WB_NAUTILUS,
    NLS_MFG_WEIGHTS_NAUTILUS,
    NLS_MFG_RECUMBENT_BK_SCHWINN,
    NLS_MFG_UPRIGHT_BK_SCHWINN,
    NLS_MFG_ELP_NAUTILUS,
    JRNY,
    WB_BY_JRNY,
    CALISTHENICS,
    BW_BY_JRNY
}
