package com.quamelia.evritix.ui.presenter

/**
 * Callbacks the machine scan flow uses to move the screen between its searching, empty and
 * permission states.
 */
interface ScanResultListener {

    /**
     * Called to indicate the machine scan states:
     * Display searching Message, Initiate machine Scan or transition to No Machine Found state
     */
    fun startMachineScanOrUpdateMessages()


    fun showLookingState()

    fun showNoMachinesFoundState()

    /**
     * If the location permission is denied
     */
    fun showLocationPermissionDeniedState(userSetDoNotAskAgain: Boolean)
}
