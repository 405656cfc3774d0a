/*
 * Pairs a view that can finish its activity with a presenter that can be destroyed; views may skip
 * updateUserInteraction.
 */
package com.quamelia.evritix.ui.contract

import com.quamelia.evritix.ui.presenter.BasePresenter
import com.quamelia.evritix.ui.view.BaseView

interface RunSocialPlayerMIPContract {

    interface View : BaseView {
        fun finishActivity()

        fun updateUserInteraction() {
            // Intentionally does nothing by default.
        }
    }

    interface Presenter : BasePresenter<View> {
        fun destroy()
    }
}
