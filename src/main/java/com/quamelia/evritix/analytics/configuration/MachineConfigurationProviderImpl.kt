/*
 * Exposes the fitness machine connection to analytics by reading the connection wrapper on every
 * access: the connected machine, the machine still connecting, the console update status response
 * and the last connection error. Connected product name and modality pass through a filter that
 * keeps only products requiring a machine connection, while the model mapping uses the raw product
 * id. Signal strength and battery level are reported only for non-wired connections, through
 * isConsoleConnected.
 */
package com.quamelia.evritix.analytics.configuration

import analytics.config.ConsoleState
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.enums.ConsoleError
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.UpdateStatus
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import jrny.analytics.JrnyAnalyticsConstant.MachineModel
import jrny.analytics.model.UpdateType

class MachineConfigurationProviderImpl(
    private val connectionManager: MachineConnectionWrapper,
) : ConsoleState {

    private val connectedMachine: ConsoleData?
        get() = connectionManager.connectedMachine
    /**
     * Null when nothing is connected or the product does not require a machine connection, which
     * hides name and modality for such products.
     */
    private val connectedProduct: ProductId?
        get() = connectedMachine?.productId?.takeIf { it.requiresMachineConnection() }

    override val connectedMachineMacAddress: String?
        get() = connectedMachine?.macAddress

    /**
     * Null for wired connections even when a machine is connected, because isConsoleConnected
     * excludes them.
     */
    override val signalStrength: Int?
        get() = if (isConsoleConnected) connectedMachine?.rssiStrength else null

    override val machineModel: MachineModel?
        get() = when (connectedMachine?.productId) {
            ProductId.NLS_M6_CONSOLE -> MachineModel.MAX_TRAINER_M6
            ProductId.NLS_M8_CONSOLE -> MachineModel.MAX_TRAINER_M8
            ProductId.NLS_MAX_SE_CONSOLE -> MachineModel.MAX_TRAINER_SE
            ProductId.NLS_M9_CONSOLE -> MachineModel.MAX_TRAINER_M9
            ProductId.NLS_M11_CONSOLE -> MachineModel.MAX_TRAINER_M11
            ProductId.NLS_T6_CONSOLE -> MachineModel.TREADMILL_T6
            ProductId.NLS_T16_CONSOLE -> MachineModel.TREADMILL_T16
            ProductId.NLS_T116_226_CONSOLE -> MachineModel.TREADMILL_T116
            ProductId.NLS_T216_326_CONSOLE -> MachineModel.TREADMILL_T216
            ProductId.NLS_BXT8_CONSOLE -> MachineModel.TREADMILL_BXT8
            ProductId.NLS_C6_CONSOLE -> MachineModel.BIKE_C6
            ProductId.NLS_IC_SE_CONSOLE -> MachineModel.IC_BIKE_SE
            ProductId.NLS_C7_CONSOLE -> MachineModel.CBIKE_C7
            ProductId.NLS_C9_CONSOLE -> MachineModel.CBIKE_C9
            ProductId.NLS_C10_CONSOLE -> MachineModel.CBIKE_C10
            ProductId.NLS_SCH_190_CONSOLE -> MachineModel.SCHWINN190_BIKE
            ProductId.NLS_SCH_290_CONSOLE -> MachineModel.SCHWINN290_BIKE
            ProductId.NLS_SCH_490_CONSOLE -> MachineModel.SCHWINN490_ELLIPTICAL
            ProductId.NLS_BXT118_CONSOLE -> MachineModel.TREADMILL_T118
            ProductId.NLS_BXT218_CONSOLE -> MachineModel.TREADMILL_T218
            ProductId.NLS_BXT318_CONSOLE -> MachineModel.TREADMILL_T318
            ProductId.NLS_BXT9_CONSOLE -> MachineModel.TREADMILL_T9
            ProductId.HRZ_T101_CONSOLE -> MachineModel.TREADMILL_T101
            ProductId.EVRITIX_GENERIC_FTMS_TREADMILL -> MachineModel.TREADMILL_GENERIC_BFX
            ProductId.HORIZON_GENERIC_FTMS_TREADMILL -> MachineModel.TREADMILL_GENERIC_HZN
            ProductId.EVRITIX_GENERIC_FTMS_BIKE,
            ProductId.EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE -> MachineModel.BIKE_GENERIC_BFX
            ProductId.HORIZON_GENERIC_FTMS_BIKE,
            ProductId.HORIZON_GENERIC_FTMS_UPRIGHT_BIKE -> MachineModel.BIKE_GENERIC_HZN
            ProductId.EVRITIX_GENERIC_FTMS_ELLIPTICAL -> MachineModel.ELLIPTICAL_GENERIC_BFX
            ProductId.HORIZON_GENERIC_FTMS_ELLIPTICAL -> MachineModel.ELLIPTICAL_GENERIC_HZN
            else -> null
        }

    /**
     * Not declared by ConsoleState, unlike the other properties; it reads the machine still
     * connecting rather than the connected one.
     */
    val connectingFirmwareVersion: String?
        get() = connectionManager.currentConnectingMachine?.apiVersion

    override val connectedProductName: String?
        get() = connectedProduct?.name

    override val connectedFirmwareVersion: String?
        get() = connectedMachine?.apiVersion

    override val connectedConsoleSdkVersion: String?
        get() = connectedMachine?.consoleVersion

    override val deviceBatteryLevel: Int?
        get() = if (isConsoleConnected) connectedMachine?.batteryLevel else null

    override val connectingProductName: String?
        get() = connectionManager.currentConnectingMachine?.productName

    override val connectingConsoleMacAddress: String?
        get() = connectionManager.currentConnectingMachine?.macAddress

    override val connectingConsoleSdkVersion: String?
        get() = connectionManager.currentConnectingMachine?.consoleVersion

    override val connectedModalityName: String?
        get() = connectedProduct?.modality?.name

    override val updateType: UpdateType
        get() = connectionManager.consoleUpdateStatusResponse?.getUpdateStatus().let {
            when (it) {
                UpdateStatus.FIRMWARE_UPDATE_REQUIRED ->
                    UpdateType.Required
                UpdateStatus.OPTIONAL_UPDATE ->
                    UpdateType.Available
                UpdateStatus.APP_UPDATE_REQUIRED ->
                    UpdateType.AppUpdateRequired
                UpdateStatus.NO_UPDATE,
                null ->
                    UpdateType.NoUpdate
            }
        }

    override val availableConsoleVersion: String
        get() {
            // Derives a version from the firmware link: keep the text before the first underscore,
            // cut from the last .txt onward when more than three characters remain, and fall back
            // to the whole link if the result has two characters or fewer.
            val firmwareLink = connectionManager.consoleUpdateStatusResponse?.getFirmwareLink() ?: ""
            val version = firmwareLink
                .substringBefore("_")
                .run {
                    if (length > 3) {
                        substringBeforeLast(".txt")
                    } else {
                        this
                    }
                }
            // For example, v10.txt has no underscore, loses .txt to give v10 and is returned; ab
            // stays ab through both checks and the whole link is returned; an empty or missing
            // link gives an empty string.
            return if (version.length > 2) {
                version
            } else {
                firmwareLink
            }
        }

    /**
     * A non-null error argument is returned unchanged; otherwise the last connection error name is
     * used, with ConsoleError.NONE or no error giving an empty string.
     */
    override fun getLastConsoleUpdateError(error: String?): String = error ?: run {
        connectionManager.lastConnectionErrorCondition
            ?.takeIf { it != ConsoleError.NONE }
            ?.name
            ?: ""
    }

    /**
     * True only for a non-wired connection; isMachineConnected below also counts wired machines.
     */
    override val isConsoleConnected: Boolean
        get() = connectionManager.isMachineConnected() && !connectionManager.isWiredConnection()

    override val isBleMachineConnected: Boolean get() = connectionManager.isBleMachineConnected()

    override val isMachineConnected: Boolean get() = connectionManager.isMachineConnected()
}
