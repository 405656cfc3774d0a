/*
 * Shows a modal and keeps the activity's spinner visible until the modal fragment's view is
 * created. pendingModal holds the single modal whose transition is in flight. Each listener clears
 * it or hides the spinner only while it still points at that listener's own modal, so a newer
 * modal takes over the claim. hasPendingTransitions reports whether such a modal is still waiting.
 */
package com.quamelia.evritix.util

import android.os.Handler
import android.os.Looper
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.fragments.BaseFragment

class ModalTransitionHelper(private val activity: BaseActivity) {

    private var pendingModal: BaseFragment? = null
    private val uiHandler = Handler(Looper.getMainLooper())

    private companion object {
        private const val TRANSITION_SPINNER_DISMISS_DELAY = 750L
    }

    fun displayModalViewWithProgressOnTransition(
        modalView: ModalView,
        rootTag: String? = null,
        animationType: AnimationType = AnimationType.SLIDE_UP_BOTTOM
    ): Boolean {
        val hasPendingTransitions = hasPendingTransitions()

        activity.showSpinner()
        if (modalView is BaseFragment) {
            // If an earlier modal is still pending, the spinner shown just above is hidden again
            // before this modal replaces it in pendingModal.
            if (hasPendingTransitions) {
                activity.hideSpinner()
            }
            pendingModal = modalView

            modalView.observeFragmentViewCreated(object : OnFragmentViewCreatedListener {
                override fun onViewCreated() {
                    if (pendingModal == modalView) {
                        pendingModal = null
                        // The spinner is force-hidden on the main thread 750 ms after the view
                        // exists.
                        uiHandler.postDelayed({
                            activity.forceHideSpinner()
                        }, TRANSITION_SPINNER_DISMISS_DELAY)
                    }
                }

                override fun onFragmentDestroyed() {
                    if (pendingModal == modalView) {
                        activity.hideSpinner()
                        pendingModal = null
                    }
                    // The listener unregisters itself on destroy, so a reused fragment does not
                    // keep this callback.
                    modalView.removeFragmentViewCreatedListener(this)
                }

                // Detach force-hides the spinner whether or not this modal is still pending.
                override fun onDetach() {
                    activity.forceHideSpinner()
                }
            })
        }

        return activity.displayModalView(modalView, rootTag, animationType)
    }

    fun hasPendingTransitions() = pendingModal != null

}
