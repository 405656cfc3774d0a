/*
 * Report whether the running SDK level is below a given Android release; each check is strict, so
 * isPreS is false on S itself.
 */
@file:JvmName("ApiIdentificationKt")

package com.quamelia.evritix.util.extensions

import android.os.Build

fun isPreT(): Boolean {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
}

fun isPreS(): Boolean {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
}

fun isPreR(): Boolean {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.R
}

fun isPreQ(): Boolean {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
}
