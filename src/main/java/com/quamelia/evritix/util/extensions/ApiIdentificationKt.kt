@file:JvmName("ApiIdentificationKt")

package com.quamelia.evritix.util.extensions

import android.os.Build

/**
 * Each flag is true when the running SDK is below the named release, e.g. isPreT on SDK 32.
 */
val isPreT: Boolean
    get() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
    }

val isPreS: Boolean
    get() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
    }

val isPreR: Boolean
    get() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R
    }

val isPreQ : Boolean
    get() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
    }
