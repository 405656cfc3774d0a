package com.quamelia.evritix.ui.contract

import android.os.Bundle

import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.presenter.BasePresenter
import com.quamelia.evritix.ui.presenter.EntryPresenter
import com.quamelia.evritix.ui.view.BaseActivityView
import com.quamelia.evritix.ui.view.BaseNavigateView
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.util.errors.GenericErrorUtil

/**
 * Interface class for entry contract that defines all the functionalities of EntryPresenter
 */
interface EntryContract {
    /**
     * Interface class for entry contract Presenter
     */
    interface Presenter : GenericErrorUtil, BasePresenter<View> {
        /**
         * The default asks the application whether a UI test is running, so normal callers never
         * pass this flag.
         */
        fun startApp(isTesting: Boolean = AppApplication.isRunningUITest)
        fun updateEntryState(entryState: EntryPresenter.EntryState?)
        /**
         * A non-null string, so callers get a value even when no product is connected.
         */
        val connectedProductId: String
        fun saveWiredProductId(wiredProductId: String)
        fun setLocalFirebaseConfig(extras: Bundle?)
        fun clearGuestMode()
    }

    /**
     * Interface class for entry view
     */
    interface View : BaseView, BaseNavigateView, BaseActivityView {
        fun navigateToSbcNoWifi()
        fun showUSBConnectionError()
        fun notifyConfigLoaded()
        /**
         * The default empty code lets callers show the message without an error code.
         */
        fun showErrorMessage(errorCode: String = "")
        fun handleAppOrRemoteConfigError(ex: Throwable)
        /**
         * The extra message is shown together with the network status detail.
         */
        fun showNoNetworkState(mipNetworkStatus: MipNetworkStatus, extraMsg: String?)
        fun showErrorMessageGuestMode()
    }
}
