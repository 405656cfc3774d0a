package app.analytics3

import analytics.config.ConsoleState
import analytics.config.VersionInfo
import jrny.analytics.dataprovider.DevicePropertiesProvider
import jrny.analytics.dataprovider.PropertyProvider
import jrny.analytics.impl.braze.BrazeConstants.JrnyContext

/**
 * Property provider for Braze. Resolves the selected modality, the connected product name
 * and the JRNY context itself and hands every other key to the device properties provider.
 */
class BrazeDevicePropertiesProvider(private val devicePropertiesProvider: DevicePropertiesProvider, private val machineConfigurationProvider: ConsoleState, private val buildConfigurationProvider: VersionInfo): PropertyProvider {

    /**
     * Three keys are resolved here; every other key, known or not, goes to the device properties
     * provider, whose result may be null.
     */
    override fun getValue(key: String): String = when(key) {
        "selected_modality" -> getSelectedModality()
        "product_connected_name" -> getProductName()
        "jrny_context" -> getJrnyContext()
        else -> devicePropertiesProvider.getValue(key)
    }

    /**
     * Lowercased with Kotlin's locale-independent lowercase(); with no connected modality this is
     * an empty string, not null.
     */
    private fun getSelectedModality(): String = machineConfigurationProvider.connectedModalityName?.lowercase() ?: ""

    private fun getProductName(): String = machineConfigurationProvider.connectedProductName?.lowercase() ?: ""

    /**
     * A USB build reports the embedded context; every other build reports mobile.
     */
    private fun getJrnyContext(): String = if (buildConfigurationProvider.isUsbBuild) JrnyContext.EMBEDDED.value else JrnyContext.MOBILE.value

    companion object
}
