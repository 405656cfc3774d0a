/*
 * Answers analytics property lookups by key using device properties, console state and build info.
 * Some keys are renamed to dotted device-property keys before the device provider is queried, some
 * are computed from console state or build info, and any unmatched key goes to the device provider
 * unchanged. Nothing is cached, so every lookup reads its provider again.
 */
package analytics

import analytics.config.ConsoleState
import analytics.config.VersionInfo
import jrny.analytics.dataprovider.DevicePropertiesProvider
import jrny.analytics.dataprovider.PropertyProvider
import jrny.analytics.impl.amplitude.AmplitudeConstants

class DeviceDataProvider(
        private val devicePropertiesProvider: DevicePropertiesProvider,
        private val machineConfigurationProvider: ConsoleState,
        private val buildConfigurationProvider: VersionInfo): PropertyProvider{

    companion object{

        const val CONNECTED_MODALITY_KEY = "product_connected_category"
        const val CONNECTED_PRODUCT_KEY = "product_connected_name"
        const val TESTING_VARIATION_GROUPS_KEY = "testing_variation_groups"
        const val JRNY_CONTEXT_KEY = "jrny_context"

        const val SCREEN_ORIENTATION = "screen_orientation"
        /**
         * Callers ask for the plain names; SCREEN_ORIENTATION_KEY, JRNY_VERSION_KEY and
         * JRNY_SERIAL_NUMBER_KEY are what getValue sends to the device properties provider in
         * their place.
         */
        const val SCREEN_ORIENTATION_KEY = "nls.maxTrainer.deviceOrientation"
        const val SCREEN_SMALL_SIDE = "screen_small_side"
        const val SCREEN_BIG_SIDE = "screen_big_side"

        const val JRNY_VERSION = "jrny_version"
        const val JRNY_VERSION_KEY = "nls.maxTrainer.appVersion"
        const val CONSOLE_SERIAL_NUMBER = "console_serial_number"
        const val JRNY_SERIAL_NUMBER_KEY = "nls.maxTrainer.consoleSerialNumber"
        const val PRODUCT_BLUETOOTH_IS_CONNECTED = "product_bluetooth_is_connected"

    }

    private fun connectedModality():String{
        // A null name gives an empty string rather than null, and any other name is lowercased, so
        // "Bike" is reported as "bike".
        return machineConfigurationProvider.connectedModalityName?.lowercase() ?: ""
    }

    private fun connectedProduct():String{
        return machineConfigurationProvider.connectedProductName?.lowercase() ?: ""
    }


    private fun jrnyContext():String{
        // A USB build is reported as the embedded context and any other build as mobile.
        return when(buildConfigurationProvider.isUsbBuild){
            true -> AmplitudeConstants.JrnyContext.EMBEDDED.value
            false -> AmplitudeConstants.JrnyContext.MOBILE.value
        }
    }

    private fun testingVariationGroups():String{
        // No testing variation groups are reported
        return ""
    }


    /**
     * The screen side keys are forwarded unchanged, the same as the else branch. The Bluetooth
     * flag is reported as the text "true" or "false".
     */
    override fun getValue(key: String): String = when(key){
        // Specific key cases for Max Trainer
        SCREEN_ORIENTATION -> devicePropertiesProvider.getValue(SCREEN_ORIENTATION_KEY)
        SCREEN_SMALL_SIDE -> devicePropertiesProvider.getValue(key)
        SCREEN_BIG_SIDE -> devicePropertiesProvider.getValue(key)
        CONNECTED_MODALITY_KEY -> connectedModality()
        JRNY_VERSION -> devicePropertiesProvider.getValue(JRNY_VERSION_KEY)
        CONNECTED_PRODUCT_KEY -> connectedProduct()
        TESTING_VARIATION_GROUPS_KEY -> testingVariationGroups()
        JRNY_CONTEXT_KEY -> jrnyContext()
        PRODUCT_BLUETOOTH_IS_CONNECTED -> machineConfigurationProvider.isBleMachineConnected.toString()
        CONSOLE_SERIAL_NUMBER -> devicePropertiesProvider.getValue(JRNY_SERIAL_NUMBER_KEY)
        else -> devicePropertiesProvider.getValue(key)
    }
}
