package com.quamelia.evritix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.data.enums.ScreenErrorType
import com.quamelia.evritix.util.SingleLiveEvent
import javax.inject.Inject

class GeneralEventsViewModel @Inject constructor(): ViewModel() {

    /**
     * Stream of open WiFi Settings requests.
     */
    private val _openWiFiSettings = SingleLiveEvent<Unit>()
    /**
     * Exposed read-only. Observers cannot post, only this view model can.
     */
    val openWiFiSettings: LiveData<Unit> get() = _openWiFiSettings

    /**
     * Stream of open Secret Menu requests
     */
    private val _openSecretMenu = SingleLiveEvent<Unit>()
    val openSecretMenu: LiveData<Unit> get() = _openSecretMenu

    /**
     * Each error is delivered as a single event, so a screen that is observed again does not show
     * a stale error.
     */
    private val _generalError = SingleLiveEvent<GeneralError>()
    val generalError: LiveData<GeneralError> get() = _generalError

    data class GeneralError(val type: ScreenErrorType, val errorCode: String)

    /**
     * Requests the Secret Menu to open
     */
    fun requestSecretMenu() {
        /**
         * postValue allows requests from any thread. Delivery happens later on the main thread.
         */
        this._openSecretMenu.postValue(Unit)
    }

    /**
     * Requests the WiFi Settings to open
     */
    fun requestWiFiSettings() {
        this._openWiFiSettings.postValue(Unit)
    }

    fun showGeneralError(error: GeneralError) {
        this._generalError.postValue(error)
    }

}
