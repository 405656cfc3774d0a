/*
 * Drives an update modal for a required firmware, required app or optional firmware update.
 * initViewModel reads the UpdateStatus from the arguments and stores it in two places: in _status,
 * which uiData maps to title and message resource ids plus a flag, and in the updateStatus field
 * that the tap handlers read. The tap handlers post navigation events that the screen reacts to.
 * Analytics calls are limited to the two firmware statuses. Taps made before initViewModel act on
 * the FIRMWARE_UPDATE_REQUIRED default.
 */
package com.quamelia.evritix.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quamelia.evritix.R
import com.quamelia.evritix.data.UiOtaModal
import com.quamelia.evritix.data.enums.UpdateStatus
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.util.SingleLiveEvent
import javax.inject.Inject

class UpdateRequiredViewModel @Inject constructor(
    private val connectionManager: MachineConnectionWrapper,
    private val settingsManager: SettingsManager,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
) : ViewModel() {

    private val _status = SingleLiveEvent<UpdateStatus>()
    /**
     * The flag is true only for FIRMWARE_UPDATE_REQUIRED over a wired connection; for example,
     * OPTIONAL_UPDATE on a wired connection gives false, and the connection is checked again on
     * each emission.
     */
    val uiData: LiveData<UiOtaModal> = _status.map {
        UiOtaModal(
            title(it),
            message(it),
            connectionManager.isWiredConnection() && it == UpdateStatus.FIRMWARE_UPDATE_REQUIRED
        )
    }

    private val _navigationEvent = SingleLiveEvent<OtaStartNavigationEvent>()
    val navigationEvent: LiveData<OtaStartNavigationEvent> = _navigationEvent

    /**
     * The default the tap handlers act on if initViewModel has not run.
     */
    private var updateStatus: UpdateStatus = UpdateStatus.FIRMWARE_UPDATE_REQUIRED

    /**
     * Both firmware statuses count as console updates; APP_UPDATE_REQUIRED and any other status
     * return false, so the modal analytics skip them.
     */
    private fun isConsoleUpdate(): Boolean {
        return when (updateStatus) {
            UpdateStatus.FIRMWARE_UPDATE_REQUIRED,
            UpdateStatus.OPTIONAL_UPDATE -> true
            else -> false
        }
    }

    /**
     * Any status other than the three listed yields 0, as title does too.
     */
    private fun message(status: UpdateStatus): Int {
        return when (status) {
            UpdateStatus.FIRMWARE_UPDATE_REQUIRED -> R.string.console_update_firmware_required_message
            UpdateStatus.APP_UPDATE_REQUIRED -> R.string.console_update_app_required_message
            UpdateStatus.OPTIONAL_UPDATE -> R.string.console_update_firmware_optional_message
            else -> 0
        }
    }

    /**
     * Because postValue is asynchronous, the field is already updated by the time observers
     * receive the value.
     */
    private fun setUpdateStatus(value: UpdateStatus) {
        _status.postValue(value)
        updateStatus = value
    }

    private fun title(status: UpdateStatus): Int {
        return when (status) {
            UpdateStatus.FIRMWARE_UPDATE_REQUIRED -> R.string.console_update_firmware_required_title
            UpdateStatus.APP_UPDATE_REQUIRED -> R.string.console_update_app_required_title
            UpdateStatus.OPTIONAL_UPDATE -> R.string.console_update_firmware_optional_title
            else -> 0
        }
    }


    private fun trackActionNotNowConsoleUpdate() {
        if (isConsoleUpdate()) {
            legacyAnalyticsMgr.trackActionConsoleUpdateModal(LegacyAnalyticsMgr.ActionType.ConsoleUpdateModalNotNow)
        }
    }

    private fun trackStateConsoleUpdate() {
        if (isConsoleUpdate()) {
            legacyAnalyticsMgr.trackStateConsoleUpdateModal()
        }
    }

    fun trackStateConsoleUpdateConfirmation() {
        legacyAnalyticsMgr.trackStateConsoleUpdate(
            LegacyAnalyticsMgr.StateType.ConsoleUpdateConfirmOnConsole,
            LegacyAnalyticsMgr.Screen.ConsoleUpdateConfirmOnConsole,
            null
        )
    }

    /**
     * Only optional updates refresh the cache date under this key; required updates leave it
     * untouched.
     */
    private fun updateCacheDate() {
        if (updateStatus == UpdateStatus.OPTIONAL_UPDATE) {
            settingsManager.deviceSettings.updateCacheDate("OPTIONAL_API_UPDATE_CACHE_KEY")
        }
    }

    fun handleCancelTap() {
        trackActionNotNowConsoleUpdate()
        // Carries the current status so the receiver can tell which kind of update was declined.
        _navigationEvent.postValue(OtaStartNavigationEvent.CancelOtaEvent(updateStatus))
    }

    /**
     * Both firmware statuses record the update action and open the update flow; an app update goes
     * to the store without analytics, and any other status does nothing.
     */
    fun handleUpdateTap() {
        when (updateStatus) {

            UpdateStatus.FIRMWARE_UPDATE_REQUIRED -> {
                legacyAnalyticsMgr.trackActionConsoleUpdateModal(LegacyAnalyticsMgr.ActionType.ConsoleUpdateModalUpdate)
                _navigationEvent.postValue(OtaStartNavigationEvent.OpenUpdateEvent)
            }

            UpdateStatus.APP_UPDATE_REQUIRED -> {
                _navigationEvent.postValue(OtaStartNavigationEvent.OpenPlayStoreEvent)
            }

            UpdateStatus.OPTIONAL_UPDATE -> {
                legacyAnalyticsMgr.trackActionConsoleUpdateModal(LegacyAnalyticsMgr.ActionType.ConsoleUpdateModalUpdate)
                _navigationEvent.postValue(OtaStartNavigationEvent.OpenUpdateEvent)
            }

            else -> {}

        }
    }

    fun initViewModel(arguments: Bundle?) {
        // A null bundle, a missing key or a value that isn't an UpdateStatus all fall back to
        // FIRMWARE_UPDATE_REQUIRED.
        setUpdateStatus(arguments?.get("updateStatus") as? UpdateStatus ?: UpdateStatus.FIRMWARE_UPDATE_REQUIRED)
        updateCacheDate()
        trackStateConsoleUpdate()
    }

    /**
     * Being sealed, these three events are the only navigation outcomes observers must handle.
     */
    sealed class OtaStartNavigationEvent {
        data object OpenPlayStoreEvent : OtaStartNavigationEvent()
        data object OpenUpdateEvent : OtaStartNavigationEvent()
        data class CancelOtaEvent(val status: UpdateStatus) : OtaStartNavigationEvent()
    }

}
