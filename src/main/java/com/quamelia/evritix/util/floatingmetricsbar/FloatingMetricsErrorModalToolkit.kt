/*
 * Shows one reusable full-screen error modal, whose title, description and button action are
 * rewritten for each case before it is shown. Every show call tags the root with a Type, and
 * dismissing by type closes the modal only if it still holds that tag. For example, the
 * no-internet dismissal leaves an emergency modal open when that modal replaced the internet one.
 * The child views are bound lazily through id(), and a plain dismiss also hides the international
 * description.
 */
package com.quamelia.evritix.util.floatingmetricsbar

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.quamelia.evritix.R
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.getStringWithSecondsArg

class FloatingMetricsErrorModalToolkit(
    private val context: Context,
    private val appConfigStorage: AppConfigStorage,
    private val genericErrorUtil: GenericErrorUtil
) : BaseFloatingMetricsViewHelper<View>(context, R.layout.overlay_error_modal) {

    /**
     * These are looked up in the inflated root on first read, so they must reference ids that
     * exist in overlay_error_modal.
     */
    private val modalTitle by id<TextView>(R.id.title)
    private val modalDescription by id<TextView>(R.id.description)
    private val internationalModalDescription by id<TextView>(R.id.international_description)
    private val primaryButton by id<Button>(R.id.modal_button)

    fun dismissNoInternetConnection() {
        // This does nothing unless the current tag is NO_INTERNET_CONNECTION.
        dismiss(Type.NO_INTERNET_CONNECTION)
    }

    fun showBluetoothHeadphonesConnectionError() {
        modalTitle.text = context.getString(R.string.headphones_error_connecting)
        modalDescription.text = context.getString(R.string.headphones_connection_error_missing_name)

        primaryButton.onClick {
            dismiss()
        }
        show(Type.HEADPHONES_CONNECTION)
    }

    fun showConnectionLostModal(onExitClicked: () -> Unit) {
        modalTitle.text = context.getString(R.string.usb_connection_error_title)
        modalDescription.text = context.getString(
            R.string.usb_connection_error_msg,
            appConfigStorage.customerSupportEmail
        )

        // The exit callback runs before the modal is removed.
        primaryButton.onClick {
            onExitClicked()
            dismiss()
        }
        show(Type.NO_DEVICE_CONNECTION)
    }

    fun showInternetConnectionLostModal() {
        modalTitle.text = context.getString(R.string.no_connection_error_modal_title)
        val thresholdSeconds = appConfigStorage.workoutDurationThreshold
        // The stored threshold is passed as the seconds argument of the formatted message.
        modalDescription.text = context.getStringWithSecondsArg(
            R.string.workout_internet_lost_message,
            thresholdSeconds
        )

        primaryButton.onClick {
            dismiss()
        }
        show(Type.NO_INTERNET_CONNECTION)
    }

    fun showTreadmillEmergencyModal() {
        modalTitle.text = context.getString(R.string.eStop_headline)
        modalDescription.text = context.getString(R.string.eStop_detail_message)

        primaryButton.onClick {
            dismiss()
        }
        show(Type.EMERGENCY)
    }

    override fun dismiss() {
        super.dismiss()
        // The typed dismiss calls super.dismiss() directly, so it skips this reset and leaves the
        // international description's visibility as it was.
        internationalModalDescription.visibility = View.GONE
    }

    private fun dismiss(type: Type) {
        // The tag is compared by equality, so a null tag or a different case never matches and the
        // modal stays shown.
        if (type == rootView.tag) {
            super.dismiss()
        }
    }

    private fun show(type: Type) {
        // The tag is set before show(), so a later typed dismiss sees the newest case, and show()
        // re-adds the root if the modal is already displayed.
        rootView.tag = type
        show()
    }

    private enum class Type {
        NO_INTERNET_CONNECTION,
        NO_DEVICE_CONNECTION,
        HEADPHONES_CONNECTION,
        EMERGENCY
    }
}
