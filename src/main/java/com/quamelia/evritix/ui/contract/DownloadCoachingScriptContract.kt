/*
 * Pairs a script-download presenter, bound to the nested View through BasePresenter, with a view
 * whose showLoading takes a nullable percentage and whose downloadsFailed receives both the
 * Throwable and a string error code.
 */
package com.quamelia.evritix.ui.contract

import com.quamelia.evritix.ui.presenter.BasePresenter
import com.quamelia.evritix.ui.view.BaseView

interface DownloadCoachingScriptContract {
    interface Presenter : BasePresenter<View> {
        var hasCompletedIFA: Boolean

        fun downloadCoachingScript(scriptId: String, workoutName: String)
        fun onViewPaused()
        fun onViewResumed()
        fun onUserCancelledDownload()
    }

    interface View : BaseView {
        fun showNoNetworkState()
        fun showLoading(percentComplete: Int?)
        fun downloadsFailed(err: Throwable, errorCode: String)
        fun finishedDownloads()
        fun userCanceled()
    }
}
