/*
 * Build flags fixed as constants, plus a class that exposes them to callers through instances. The
 * feature capabilities are derived entirely from the USB-connection-type flag.
 */
package com.quamelia.evritix.util

import android.app.Application
import com.quamelia.evritix.BuildConfig
import com.quamelia.evritix.data.BuildFeatureCapabilities

fun isDevelopmentBuild() = false

fun isFMSDKEnabled(): Boolean = BuildConfig.FMSDK_ENABLED

fun isProductionBuild() = true
fun isQABuild() = false
fun isUsbConnectionTypeBuild() = false

val currentBuildVersion: String get() = "2.23.1"
/**
 * With both flags constant false, this is always false.
 */
fun isQAorDevelopmentBuild() = isQABuild() || isDevelopmentBuild()

/**
 * Application.getProcessName() needs API 28. It is false in secondary processes whose names differ
 * from the package name.
 */
fun isJrnyAppMainProcess() = Application.getProcessName() == "com.quamelia.evritix"

class BuildUtils {
	// These two are read both as properties and through the functions of the same name; the JVM
	// names keep them apart.
	val buildFeatureCapabilities
		@JvmName("buildFeatureCapabilities") get() = getBuildFeatureCapabilities()

	val isUsbConnectionTypeBuild
		@JvmName("usbConnectionTypeBuild") get() = isUsbConnectionTypeBuild()

	/**
	 * Twenty-two flags from one value: the six negated positions are true and the rest false while
	 * the USB flag is false. All of them flip if it becomes true.
	 */
	fun getBuildFeatureCapabilities() = BuildFeatureCapabilities(
		isUsbConnectionTypeBuild(),
		isUsbConnectionTypeBuild(),
		isUsbConnectionTypeBuild(),
		isUsbConnectionTypeBuild(),
		isUsbConnectionTypeBuild(),
		isUsbConnectionTypeBuild(),
		!isUsbConnectionTypeBuild(),
		isUsbConnectionTypeBuild(),
		isUsbConnectionTypeBuild(),
		isUsbConnectionTypeBuild(),
		!isUsbConnectionTypeBuild(),
		!isUsbConnectionTypeBuild(),
		isUsbConnectionTypeBuild(),
		isUsbConnectionTypeBuild(),
		!isUsbConnectionTypeBuild(),
		isUsbConnectionTypeBuild(),
		!isUsbConnectionTypeBuild(),
		isUsbConnectionTypeBuild(),
		isUsbConnectionTypeBuild(),
		!isUsbConnectionTypeBuild(),
		isUsbConnectionTypeBuild(),
		isUsbConnectionTypeBuild()
	)

	/**
	 * The fully qualified name is needed; the bare name would resolve to this member and recurse.
	 */
	fun isQAorDevelopmentBuild(): Boolean = com.quamelia.evritix.util.isQAorDevelopmentBuild()

	fun isUsbConnectionTypeBuild(): Boolean = com.quamelia.evritix.util.isUsbConnectionTypeBuild()
}
