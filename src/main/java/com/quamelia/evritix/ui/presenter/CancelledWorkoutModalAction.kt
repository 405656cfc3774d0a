/*
 * Holds a home view and an error modal type, and when invoked shows that modal on the view as a
 * dismissable error.
 */
package com.quamelia.evritix.ui.presenter

import com.quamelia.evritix.ui.contract.HomeContract
import com.quamelia.evritix.ui.view.modal.ErrorModalType

internal class CancelledWorkoutModalAction(private val view: HomeContract.View,
                                           private val event: ErrorModalType
) : () -> Unit {
    override fun invoke() { view.showDismissableErrorModal(event) }
}
