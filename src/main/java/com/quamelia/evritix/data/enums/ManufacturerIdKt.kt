/*
 * Maps a ManufacturerId to an Android string resource id, grouping brand variants onto one shared
 * string.
 */
@file:JvmName("ManufacturerIdKt")

package com.quamelia.evritix.data.enums

import com.quamelia.evritix.R

fun ManufacturerId.getUserStringId(): Int =
    when (this) {
        ManufacturerId.NLS_MFG_NAUTILUS,
        ManufacturerId.NLS_MFG_TM_NAUTILUS,
        ManufacturerId.NLS_MFG_BK_NAUTILUS,
        ManufacturerId.NLS_MFG_WB_NAUTILUS,
        ManufacturerId.NLS_MFG_WEIGHTS_NAUTILUS -> R.string.nautilus

        ManufacturerId.NLS_MFG_EVRITIX -> R.string.evritix

        // Membership goes by constant, not by name: NLS_MFG_ELP_NAUTILUS is listed here and so
        // returns R.string.schwinn.
        ManufacturerId.NLS_MFG_SCHWINN,
        ManufacturerId.NLS_MFG_UPRIGHT_BK_SCHWINN,
        ManufacturerId.NLS_MFG_RECUMBENT_BK_SCHWINN,
        ManufacturerId.NLS_MFG_ELP_NAUTILUS -> R.string.schwinn

        ManufacturerId.NLS_MFG_OCTANE -> R.string.octane
        // Every constant not listed (UNKNOWN and the JRNY content brands) falls to the unknown string.
        ManufacturerId.NLS_MFG_JOHNSON -> R.string.jht
        else -> R.string.unknown
    }
