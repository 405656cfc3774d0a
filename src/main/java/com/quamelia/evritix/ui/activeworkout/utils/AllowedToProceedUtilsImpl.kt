/*
 * Decides whether a content item may proceed by combining console state, the connected machine and
 * the session. allowedToProceed first derives a compatible-product flag and a text of BLE-capable
 * products for the active modality. It then blocks on a stuck console button, and otherwise hands
 * off to ensureReadyToProceedOrShowError, which maps connection state through getProceedAllowance
 * to either true or an error modal. Modals are never shown here directly: they go to the optional
 * ShowWarningsListener, while the optional onErrorModalShown callback receives the modal type.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.extensions.getStringOrEmpty
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import com.quamelia.evritix.ui.view.modal.BaseModalFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.ProceedAllowance

class AllowedToProceedUtilsImpl(
    private val context: Context,
    private val pickerBarDataStore: PickerBarDataStore,
    private val connectionManager: MachineConnectionWrapper,
    private val sessionStore: SessionStore,
    private val workoutService: WorkoutServiceWrapper,
) : AllowedToProceedUtils {

    /**
     * Determines whether proceeding is allowed, based on the required and current connection state.
     */
    private fun getProceedAllowance(
        isStateRequiresConnection: Boolean,
        isConnectedToCompatibleProduct: Boolean,
        isWiredConnection: Boolean
    ): ProceedAllowance {
        // Order matters here: a state that needs no connection, or a compatible connection, allows
        // proceeding before wiring is looked at. For example, required=true, compatible=false and
        // wired=false yields CONNECT_INFO_BLE.
        return when {
            isStateRequiresConnection.not() -> ProceedAllowance.ALLOWED
            isConnectedToCompatibleProduct -> ProceedAllowance.ALLOWED
            isWiredConnection -> ProceedAllowance.NOT_CONNECTED_WIRED
            else -> ProceedAllowance.CONNECT_INFO_BLE

        }
    }

    private fun isButtonStuckOnConsole(): FirmwareStuckButtonInfo? {
        return workoutService.isButtonStuck()
    }

    override fun allowedToProceed(
        isStateRequiresConnection: Boolean,
        content: JrnyContentData,
        listener: ShowWarningsListener?,
        onErrorModalShown: ((ErrorModalType) -> Unit)?
    ): Boolean {
        val connectedToCompatibleProduct: Boolean
        val activeModality = pickerBarDataStore.activeModality

        // Only products matching the picker bar's active modality count; of those, the BLE-capable
        // ones supply the names shown in the error modal as alternatives.
        val supportedProducts =
            content.supportedProducts.filter { it.modality == activeModality }
        val bleCompatibleSupportedProducts = supportedProducts.filter { it.isBleDevice }

        val alternativeProductNames = bleCompatibleSupportedProducts.map { productId ->
            context.getStringOrEmpty(productId.getDisplayProductName())
        }
        val alternativeProductText = FormattingUtil.joinListWithDifferentFinalSeperator(
            alternativeProductNames, ", ",
            context.getString(R.string.or_seperator)
        )

        val connectedMachine = connectionManager.connectedMachine
        val productId = connectedMachine?.let { it.productId }
        // False when nothing is connected or the connected machine has no product id; otherwise
        // the content decides compatibility against the active modality.
        connectedToCompatibleProduct =
            if (connectedMachine == null || productId == null) false
            else content.isCompatibleWithProduct(
                productId = productId,
                activeModality = activeModality
            )

        // A stuck console button blocks non-educational, on-product, non-demo content before any
        // connection check. It returns false even when no listener exists to show the modal; other
        // content falls through to the connection check.
        isButtonStuckOnConsole()?.let { info ->
            if (content.isEducational.not() && content.isOffProductWorkout.not() && content.isGuestDemoContent.not()) {
                when (listener) {
                    null -> false
                    else -> listener.showButtonStuckErrorModalIfNeeded(info)
                }
                return false
            }
        }

        // The product-name text is passed as the modality argument, so the modal shows those
        // names. The error lambda reports the type first, then hands the fragment to the listener;
        // with both null, false is returned and nothing is shown.
        return ensureReadyToProceedOrShowError(
            isStateRequiresConnection = isStateRequiresConnection,
            isConnectedToCompatibleProduct = connectedToCompatibleProduct,
            isWiredConnection = connectionManager.isWiredConnection(),
            requiresMachineConnection = content.contentType.requiresMachineConnection(),
            guestMode = sessionStore.isGuestSession,
            modality = alternativeProductText
        ) { modalType: ErrorModalType, errorModal: BaseModalFragment ->
            onErrorModalShown?.invoke(modalType)
            listener?.displayAlertView(errorModal)
        }
    }

    @Suppress("LongParameterList")
    fun ensureReadyToProceedOrShowError(
        isStateRequiresConnection: Boolean,
        isConnectedToCompatibleProduct: Boolean,
        isWiredConnection: Boolean,
        requiresMachineConnection: Boolean,
        guestMode: Boolean,
        modality: String?,
        onShowError: (ErrorModalType, BaseModalFragment) -> Unit
    ): Boolean {
        // Only content whose type needs a machine, outside a guest session, is gated; everything
        // else returns true without consulting the connection.
        when {
            requiresMachineConnection && !guestMode -> {
                val proceedAllowance = getProceedAllowance(
                    isStateRequiresConnection,
                    isConnectedToCompatibleProduct,
                    isWiredConnection
                )
                when (proceedAllowance) {
                    ProceedAllowance.NOT_CONNECTED_WIRED, ProceedAllowance.NOT_CONNECTED_BLE -> {
                        val modalType = proceedAllowance.correspondingErrorModalType
                        onShowError(
                            modalType,
                            ErrorModalFragment.newInstance(modalType, modality)
                        )
                    }
                    // Same modal as the not-connected cases, but with a no-Bluetooth icon added.
                    ProceedAllowance.CONNECT_INFO_BLE -> {
                        val modalType = proceedAllowance.correspondingErrorModalType
                        onShowError(
                            modalType,
                            ErrorModalFragment.newInstance(
                                modalType, modality, R.drawable.ic_no_bluetooth
                            )
                        )
                    }

                    ProceedAllowance.ALLOWED -> return true
                }
                // Reached after an error modal has been passed to onShowError.
                return false
            }
            else -> return true
        }
    }

}
