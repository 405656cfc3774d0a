/*
 * Bundles one build's feature switches into a single immutable value that code can pass around and
 * compare.
 */
package com.quamelia.evritix.data

/**
 * Every flag is a required constructor argument with no default, so adding one touches each
 * construction site; equality and copy() cover all flags.
 */
data class BuildFeatureCapabilities(
	val supportsThirdPartyEntertainment: Boolean,
	val supportsUserSelectionScreen: Boolean,
	val supportsJrnyLockScreen: Boolean,
	val supportsInteractionsThresholdLogger: Boolean,
	val supportsBluetoothHeadphones: Boolean,
	val runsCannedWorkouts: Boolean,
	val supportsI18n: Boolean,
	val expectsFullScreenAvailability: Boolean,
	val supportsSecretMenu: Boolean,
	val supportsGuestMode: Boolean,
	val requiresPermissionManagement: Boolean,
	val supportsLocalThirdPartyAppIntegration: Boolean,
	val usesJrnyLauncher: Boolean,
	val supportsBtc: Boolean,
	val supportsUserSlots: Boolean,
	val supportsSerialNumbers: Boolean,
	val supportsBtDisconnectError: Boolean,
	val useSbcWhatsNewSlides: Boolean,
	val cacheVolumeSettingsByUser: Boolean,
	val supportsUserProductConnectionControl: Boolean,
	val supportsAssetManager: Boolean,
	val supportsHwInteraction: Boolean
)
