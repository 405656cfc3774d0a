/*
 * Each function is true when its ABI string appears anywhere in Build.SUPPORTED_ABIS, not only
 * first, so several checks can be true on one device.
 */
@file:JvmName("AbiIdentificationKt")

package com.quamelia.evritix.util.extensions

import android.os.Build

fun supportsArm7(): Boolean {
    return Build.SUPPORTED_ABIS.contains(AbiIdentification.ArmV7Abi.value)
}

fun supportsArm8(): Boolean {
    return Build.SUPPORTED_ABIS.contains(AbiIdentification.ArmV8Abi.value)
}

fun supportsX86(): Boolean {
    return Build.SUPPORTED_ABIS.contains(AbiIdentification.X86Abi.value)
}

fun supportsX8664(): Boolean {
    return Build.SUPPORTED_ABIS.contains(AbiIdentification.X8664Abi.value)
}
