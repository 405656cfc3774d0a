package com.quamelia.evritix.data

import android.content.Context

fun MipModality.getUserString(context: Context): String = context.getString(userStringRes)

fun MipModality.getUserStringTitleCase(context: Context): String = context.getString(titleStringRes)

/**
 * Only WHOLE_BODY reports no products, so any new modality has products by default.
 */
fun MipModality.hasProducts(): Boolean = when (this) {
    MipModality.WHOLE_BODY -> false
    else -> true
}
