/*
 * Shows a modal error dialog whose title, message, buttons, optional tappable link and error code
 * come either from text passed to newInstance or from a built-in table keyed by ErrorModalType.
 * onCreate reads the arguments. For a predefined type, it overwrites the text fields through
 * loadPredefinedError and logs an analytics event. onCreateDialog then binds those fields to the
 * inflated views in setupViews. Each user action goes through internalListener, which forwards it
 * to the optional listener and also publishes an ErrorResultAction as a fragment result and on a
 * navigation back stack entry.
 */
package com.quamelia.evritix.ui.view.modal

import analytics5.AnalyticsEvent2
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.util.Linkify
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.findNavController
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.GenericModalBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.setTextWithClickableSpan
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.ui.model.ErrorResultAction
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.fragments.RightDrawerPageAdapter
import com.quamelia.evritix.util.NoUnderlineClickableSpan
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.getStringWithSecondsArg
import javax.inject.Inject
import analytics.config.ConsoleState
import analytics4.CompositeTracker

/**
 * The injected lateinit fields must be set before onCreate, because loadPredefinedError reads them
 * there; reading one earlier throws UninitializedPropertyAccessException.
 */
class ErrorModalFragment : BaseModalFragment() {
    @Inject
    lateinit var machineConfigurationProvider: ConsoleState

    @Inject
    lateinit var genericErrorUtil: GenericErrorUtil

    @Inject
    lateinit var jrnyEventTracker: CompositeTracker

    @Inject
    lateinit var appConfigStorage: AppConfigStorage

    /**
     * Built at construction, but its methods read listener only when called, so a listener set
     * later through setClickListener is still reached.
     */
    private val internalListener: ErrorModalClickListener = createInternalListener()

    /**
     * Inflated from the fragment's layoutInflater the first time setupViews touches it, which
     * happens inside onCreateDialog.
     */
    private val binding by DialogFragmentBindingDelegate(
        { dialogFragment: DialogFragment -> GenericModalBinding.inflate(dialogFragment.layoutInflater) },
        false
    )

    /**
     * Text fields start empty; setupViews treats an empty message, button label or error code as a
     * signal to hide that view.
     */
    private var title = ""
    private var message = ""
    private var tappableMessage = ""
    private var primaryButton = ""
    private var secondaryButton = ""
    private var errorCodeMessage = ""

    /**
     * Readable by callers but set only inside this class, from the arguments in onCreate and again
     * in loadPredefinedError; it stays null for dialogs built from plain text.
     */
    var errorModalType: ErrorModalType? = null
        private set

    /**
     * Public and read only in setupViews, so a change made after onCreateDialog has no effect on
     * the shown dialog.
     */
    var shouldShowIcon = true
    /**
     * Cleared only by the MOTION_TRACKING_ERROR case, which hides the close button.
     */
    private var shouldShowCloseButton = true

    /**
     * Set by dismiss when state was already saved, so onResume can finish the dismissal later.
     */
    private var dismissOnResume = false

    /**
     * Read only by the HEART_RATE_CONNECTION_ERROR case, where null falls back to a missing-name
     * string.
     */
    private var extraStr: String? = null

    /**
     * Set only for ZERO_PERCENT_TIMEOUT_ERROR on a non-phone layout; setupViews then replaces the
     * description with applySupportPageSpannable as its last step.
     */
    private var makeSupportPageTappable = false

    private fun createInternalListener() = object : ErrorModalClickListener {
        // Publishes the result as a fragment result and, when a nav controller is available,
        // on a back stack entry's saved state.
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        private fun setResult(result: ErrorResultAction) = try {
            // Uses parentFragmentManager, which throws once the fragment is detached; the
            // surrounding catch turns that into a failure Result that every caller here ignores.
            setFragmentResult(
                KEY_RESULT,
                bundleOf(KEY_RESULT_ACTION to result)
            )

            // findNavController throws when the fragment is not hosted by navigation, for example
            // when shown straight through a fragment manager; runCatching turns that into null, so
            // the fragment result above is then the only delivery.
            runCatching { findNavController() }.getOrNull()?.apply {
                // Only an already-created live data for KEY_RESULT gets the value set; a click is
                // written to the calling entry, skipping a current entry that is a dialog destination.
                // Dismissed, which onDismiss sends before the click, stays on the current entry, so
                // a caller observing once still gets the click.
                val target = if (result !is ErrorResultAction.Dismissed && currentBackStackEntry?.destination is DialogFragmentNavigator.Destination) previousBackStackEntry else currentBackStackEntry
                target?.savedStateHandle?.getLiveData<ErrorResultAction>(KEY_RESULT)?.apply { value = result }
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }

        // Reached from onDismiss on every dismissal, including the ones a button click starts, so
        // observers may see Dismissed in addition to the click result.
        override fun errorModalDismissed(errorModalType: ErrorModalType?) {
            listener?.errorModalDismissed(errorModalType)
            setResult(ErrorResultAction.Dismissed(errorModalType))
        }

        override fun errorModalPrimaryClicked(type: ErrorModalType?) {
            listener?.errorModalPrimaryClicked(type)
            setResult(ErrorResultAction.PrimaryClicked(type))
        }

        override fun errorModalSecondaryClicked() {
            listener?.errorModalSecondaryClicked()
            setResult(ErrorResultAction.SecondaryClicked)
        }

        // Neither forwards to listener nor publishes a result; the close button in setupViews
        // calls listener directly instead, and only the Dismissed result from onDismiss reaches
        // result observers.
        override fun errorModalCloseClicked() {
            super.errorModalCloseClicked()
        }

        override fun errorModalSpannableTextClicked() {
            listener?.errorModalSpannableTextClicked()
            setResult(ErrorResultAction.SpannableTextClicked)
        }

        // Called from loadPredefinedError during onCreate for USB_CONNECTION_ERROR, so it fires
        // before the dialog is shown and reaches only a listener already set by then.
        override fun broadcastToAssetManager() {
            listener?.broadcastToAssetManager()
            setResult(ErrorResultAction.BroadcastToAssetManager)
        }
    }

    /**
     * Joins message and tappableMessage with one space and makes everything from message.length to
     * the end clickable, the space included: message "Failed" (6 chars) and link "Help" give
     * "Failed Help" with the span over [6, 11).
     */
    private fun getSpannable(): SpannableStringBuilder {
        val spannable = SpannableStringBuilder("$message $tappableMessage")
        // Null when the fragment has no context.
        val linkColor = context?.getColor(R.color.light_blue_two)

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span. A click
        // dismisses first, then reports the spannable click.
        spannable.setSpan(
            NoUnderlineClickableSpan(
                onClickSpannable = {
                    dismiss()
                    internalListener.errorModalSpannableTextClicked()
                },
                linkColor = linkColor
            ),
            message.length,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Same layout as getSpannable but with fixed resource strings in place of the message fields;
     * the local message shadows the field, so the span starts after the tablet text, not after the
     * dialog's own message.
     */
    private fun applySupportPageSpannable(): SpannableStringBuilder {
        val tappableText = getString(R.string.support_page)
        val message = getString(R.string.zero_percent_issue_text_tablet)

        val spannable = SpannableStringBuilder("$message $tappableText")

        val linkColor = context?.getColor(R.color.light_blue_two)

        spannable.setSpan(
            NoUnderlineClickableSpan(
                onClickSpannable = {
                    dismiss()
                    internalListener.errorModalSpannableTextClicked()
                },
                linkColor = linkColor
            ),
            message.length,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Fills the five text fields from fixed resources. They are written only at the end, so every
     * predefined type replaces any title, message, tappable text or button text from the
     * arguments, while errorCodeMessage and extraStr are kept.
     */
    private fun loadPredefinedError(type: ErrorModalType) {
        // Defaults kept by each case that does not override them: the generic error title, an OK
        // primary button, and no secondary button or link.
        var newTitle = getString(R.string.error)
        var newMessage = ""
        var newTappableMessage = ""
        var newPrimaryButton = getString(R.string.error_generic_ok)
        var newSecondaryButton = ""

        // Passed as a format argument into several messages below.
        val customerService = appConfigStorage.customerSupportEmail
        appConfigStorage.intlContactLink
        // A type not listed falls to else and shows only the default title and OK button; its
        // empty message hides the description.
        errorModalType = type

        when (type) {
            ErrorModalType.GENERIC_ERROR -> {
                newTitle = getString(R.string.generic_error_title)
                newMessage = genericErrorUtil.getGenericErrorDescription(requireContext())
            }

            ErrorModalType.SLOTLESS_ERROR -> {
                newMessage = getString(R.string.error_generic_slotless)
            }

            ErrorModalType.TOO_MANY_MACHINES_ERROR -> {
                newTitle = getString(R.string.pair_user_too_many_machines_title)
                newMessage = getString(R.string.pair_user_too_many_machines_message, customerService)
            }

            ErrorModalType.USB_CONNECTION_ERROR -> {
                // Runs before any text is set, so the listener and result observers hear of it
                // while the dialog is still being created.
                internalListener.broadcastToAssetManager()
                newTitle = getString(R.string.usb_connection_error_title)
                newMessage = getString(R.string.usb_connection_error_msg, customerService)
            }

            ErrorModalType.BLE_CONNECTION_ERROR -> {
                newTitle = getString(R.string.no_machine_connected_modal_title)
                newMessage = getString(R.string.no_machine_connected_modal_message)
            }

            ErrorModalType.BLE_CONNECTION_INFO -> {
                newTitle = getString(R.string.connect_your_machine)
                newMessage = getString(R.string.connect_info_modal_message_connect_to_your_product)
                newPrimaryButton = getString(R.string.connect)
                newSecondaryButton = getString(R.string.cancel)
                newTappableMessage = ""
            }

            ErrorModalType.MACHINE_SLOTS_FULL -> {
                newMessage = getString(
                    R.string.user_slots_full_description,
                    appConfigStorage.customerSupportEmail,
                    machineConfigurationProvider.connectingConsoleMacAddress
                )
                newTitle = getString(R.string.user_slots_full_title)
            }

            ErrorModalType.HEART_RATE_CONNECTION_ERROR -> {
                newTitle = getString(R.string.error_connecting)
                // extraStr comes only from the predefined newInstance; a null value uses the
                // generic missing-name string.
                val heartRateSensorName = extraStr
                    ?: getString(R.string.heart_rate_connection_error_missing_name)
                newMessage = getString(R.string.heart_rate_connection_error_msg, heartRateSensorName)
            }

            ErrorModalType.HEADPHONE_CONNECTION_ERROR -> {
                newTitle = getString(R.string.headphones_error_connecting)
                newMessage = getString(R.string.headphones_connection_error_missing_name)
            }

            ErrorModalType.UNKNOWN_MACHINE_ERROR -> {
                newTitle = getString(R.string.unknown_machine)
                newMessage = getString(R.string.unknown_machine_error)
            }

            ErrorModalType.START_BUTTON_NOT_LOGGED_IN -> {
                newTitle = getString(R.string.choose_a_workout)
                newMessage = getString(R.string.choose_a_workout_msg)
            }

            ErrorModalType.BLE_MACHINE_CONNECTION_LOST_IN_WORKOUT_ETW -> {
                newTitle = getString(R.string.machine_connection_error_connection_lost_workout_title)
                val workoutWarningTime = appConfigStorage.workoutDurationThreshold
                newMessage = requireContext().getStringWithSecondsArg(
                    R.string.machine_connection_error_connection_lost_workout_message_etw,
                    workoutWarningTime
                )
            }

            ErrorModalType.BLE_MACHINE_CONNECTION_LOST_IN_WORKOUT_BT_ON -> {
                newTitle = getString(R.string.machine_connection_error_connection_lost_workout_title)
                newMessage = getString(R.string.machine_connection_error_connection_lost_workout_message)
            }

            ErrorModalType.BLE_MACHINE_CONNECTION_LOST_IN_WORKOUT_BT_ON_WORKOUT_TOO_SHORT -> {
                newTitle = getString(R.string.machine_connection_error_connection_lost_workout_title)
                newMessage = getString(R.string.machine_connection_error_connection_lost_workout_message_when_too_short)
            }

            ErrorModalType.BLE_MACHINE_CONNECTION_LOST_IN_WORKOUT_BT_OFF -> {
                newTitle = getString(R.string.machine_connection_error_connection_lost_workout_title)
                newMessage = getString(R.string.enable_bluetooth_message)
            }

            ErrorModalType.BLE_MACHINE_CONNECTION_LOST_BT_OFF -> {
                newTitle = getString(R.string.connection_lost)
                newMessage = getString(R.string.enable_bluetooth_message)
            }

            ErrorModalType.BLE_MACHINE_CONNECTION_LOST_BT_ON -> {
                newTitle = getString(R.string.machine_connection_error_connection_lost_title)
                newMessage = getString(R.string.machine_connection_error_connection_lost_message)
                newPrimaryButton = getString(R.string.cancel)
            }

            ErrorModalType.WORKOUT_SAVED_LATER_ERROR -> {
                newTitle = getString(R.string.alert_workouts_saved_title)
                newMessage = getString(R.string.alert_workouts_saved_description)
            }

            ErrorModalType.WORKOUT_NOT_SAVED_TOO_SHORT_ERROR -> {
                newTitle = getString(R.string.error_workouts_not_saved_too_short_title)
                val workoutWarningTime = appConfigStorage.workoutDurationThreshold
                newMessage = requireContext().getStringWithSecondsArg(
                    R.string.error_workouts_not_saved_too_short_description,
                    workoutWarningTime
                )
            }

            ErrorModalType.WORKOUT_NOT_SAVED_NO_ACTIVITY -> {
                newTitle = getString(R.string.error_workouts_not_saved_no_activity_title)
                newMessage = getString(R.string.error_workouts_not_saved_no_activity_description)
            }

            ErrorModalType.MOTION_TRACKING_ERROR -> {
                newTitle = getString(R.string.motion_tracking_error_modal_title)
                newMessage = getString(R.string.motion_tracking_error_modal_message)
                newPrimaryButton = getString(R.string.skip)
                newSecondaryButton = getString(R.string.cancel)
                // The only case that hides the close button, leaving the two buttons as the ways
                // out when the dialog was built by the predefined newInstance, which also makes it
                // non-cancelable.
                shouldShowCloseButton = false
            }

            ErrorModalType.OTA_NOT_ENOUGH_CHARGE_ERROR -> {
                newTitle = getString(R.string.console_update_error_battery_title)
                newMessage = getString(R.string.console_update_error_battery_message)
                newPrimaryButton = getString(R.string.console_update_error_retry_button)
                newSecondaryButton = getString(R.string.cancel)
                newTappableMessage = ""
            }

            ErrorModalType.BLE_CONNECTION_FAILED -> {
                newTitle = getString(R.string.machine_connection_error_title)
                newMessage = getString(R.string.machine_connection_error_message)
                // With a non-empty tappable text, setupViews renders the message through
                // getSpannable with a clickable troubleshooting link and skips Linkify.
                newTappableMessage = getString(R.string.machine_connection_error_troubleshooting_link_text)
                newPrimaryButton = getString(R.string.machine_connection_error_try_again)
                newSecondaryButton = getString(R.string.machine_connection_error_cancel)
            }

            ErrorModalType.ACCOUNT_AUTHORIZATION_ISSUE -> {
                newTitle = getString(R.string.account_authorization_issue_title)
                newMessage = getString(R.string.account_authorization_issue_text, customerService)
                newPrimaryButton = getString(R.string.restart_auth)
                newSecondaryButton = getString(R.string.dismiss)
                newTappableMessage = ""
            }

            ErrorModalType.ZERO_PERCENT_TIMEOUT_ERROR -> {
                newTitle = getString(R.string.zero_percent_issue_title)
                // Phone layouts get the link through tappableMessage and getSpannable; other
                // layouts keep tappableMessage empty and set makeSupportPageTappable, so
                // setupViews builds applySupportPageSpannable instead.
                if (isPhoneLayout()) {
                    newMessage = getString(R.string.zero_percent_issue_text)
                    newTappableMessage = getString(R.string.support_page)
                } else {
                    newMessage = getString(R.string.zero_percent_issue_text_tablet)
                    makeSupportPageTappable = true
                }

                newPrimaryButton = getString(R.string.error_generic_ok)
                newSecondaryButton = ""
            }

            else -> Unit
        }

        // Assigned together after the when, so one code path writes all five fields for every
        // type.
        title = newTitle
        message = newMessage
        tappableMessage = newTappableMessage
        primaryButton = newPrimaryButton
        secondaryButton = newSecondaryButton
    }

    /**
     * Binds the state loaded in onCreate to the views; it must run after onCreate, which calling
     * it from onCreateDialog ensures.
     */
    private fun setupViews() {
        binding.run {
            modalTitle.text = title

            // A non-empty tappable text takes precedence over Linkify, so links inside message are
            // not auto-detected in that case.
            if (tappableMessage.isNotEmpty()) {
                binding.modalDescription.setTextWithClickableSpan(getSpannable())
            } else {
                modalDescription.text = message

                // Phone layouts linkify every pattern Linkify knows; other layouts linkify only
                // web URLs and email addresses, and only when genericErrorUtil allows external
                // links.
                if (isPhoneLayout()) {
                    Linkify.addLinks(modalDescription, Linkify.ALL)
                } else if (genericErrorUtil.supportsExternalLinks) {
                    Linkify.addLinks(modalDescription, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
                }
            }

            if (shouldShowIcon) {
                // Dialogs from the text-based newInstance have no ICON entry, so they get the
                // default alert icon; requireArguments throws if no arguments were set at all.
                requireArguments().getInt(
                    ICON,
                    R.drawable.ic_alerticon
                ).let {
                    binding.modalIcon.setImageResource(it)
                    binding.modalIcon.show()
                }
            }

            if (secondaryButton.isEmpty()) {
                modalSecondary.hide()
            } else {
                binding.modalSecondary.text = secondaryButton
            }
            if (this@ErrorModalFragment.primaryButton.isEmpty()) {
                modalPrimary.hide()
            } else {
                modalPrimary.text = this@ErrorModalFragment.primaryButton
            }

            // With neither button label, the whole row is hidden, not just the two buttons.
            if (this@ErrorModalFragment.primaryButton.isEmpty() && secondaryButton.isEmpty()) {
                buttonContainer.hide()
            }

            if (message.isEmpty()) {
                modalDescription.hide()
            }

            if (errorCodeMessage.isEmpty()) {
                modalErrorCode.hide()
            } else {
                modalErrorCode.visibility = View.VISIBLE
                modalErrorCode.text = errorCodeMessage
            }

            // Dismisses before reporting, so for BLE_CONNECTION_INFO the right drawer opens on the
            // connect tab after the dialog is gone; that step is skipped when baseActivity is not
            // a HomeActivity.
            modalPrimary.setOnClickListener {
                dismiss()
                if (errorModalType == ErrorModalType.BLE_CONNECTION_INFO) {
                    (baseActivity as? HomeActivity)?.onRightDrawerClicked(
                        RightDrawerPageAdapter.TabType.CONNECT
                    )
                }
                internalListener.errorModalPrimaryClicked(errorModalType)
            }
            modalSecondary.setOnClickListener {
                dismiss()
                internalListener.errorModalSecondaryClicked()
            }

            // closeButtonContainer is nullable in the binding, so the layout may lack it, and both
            // branches then do nothing. Close clicks go straight to listener, bypassing
            // internalListener and its result publishing.
            if (shouldShowCloseButton) {
                closeButtonContainer?.setOnClickListener {
                    dismiss()
                    listener?.errorModalCloseClicked()
                }
            } else {
                closeButtonContainer?.hide()
            }
            // Runs after the description text and Linkify above, so it replaces whatever they set.
            if (makeSupportPageTappable) {
                modalDescription.setTextWithClickableSpan(applySupportPageSpannable())
            }
        }
    }

    /**
     * Only the two connection-lost types with Bluetooth on send an event; all other types are
     * ignored.
     */
    private fun trackError(errorModalType: ErrorModalType) {
        when (errorModalType) {
            ErrorModalType.BLE_MACHINE_CONNECTION_LOST_BT_ON,
            ErrorModalType.BLE_MACHINE_CONNECTION_LOST_IN_WORKOUT_BT_ON -> {
                jrnyEventTracker.trackEvent(event = AnalyticsEvent2.ConnectionError.Ble.ConnectionLost)
            }

            else -> Unit
        }
    }

    /**
     * Dismissing after onSaveInstanceState would commit a fragment transaction the fragment
     * manager rejects, so the call is recorded and repeated in onResume. Each call overwrites the
     * flag, so a dismiss while state is not saved clears an earlier pending one.
     */
    override fun dismiss() {
        dismissOnResume = isStateSaved
        if (!isStateSaved) {
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getString with a default also returns that default for a key stored as null, so
        // null optional text from newInstance becomes "" here.
        arguments?.run {
            title = getString(TITLE, "")
            message = getString(MESSAGE, "")
            // extraStr is stored with putSerializable; getString reads it back because the stored
            // object is a String.
            extraStr = getString(EXTRA_STR, null)
            tappableMessage = getString(TAPPABLE_MESSAGE, "")
            primaryButton = getString(PRIMARY_BUTTON, "")
            secondaryButton = getString(SECONDARY_BUTTON, "")
            errorCodeMessage = getString(ERROR_CODE_MESSAGE, "")
        }

        // A value that is not an ErrorModalType fails the safe cast and is ignored, leaving the
        // text from the arguments in place.
        if (arguments?.containsKey(PREDEFINED_ERROR_MODAL_TYPE) == true) {
            arguments?.getSerializable(PREDEFINED_ERROR_MODAL_TYPE).let {
                val predefinedType = it as? ErrorModalType
                predefinedType?.let { type ->
                    errorModalType = type
                    loadPredefinedError(type)
                    // Runs on every onCreate, so a recreated dialog logs the same event again.
                    trackError(type)
                }
            }
        }
    }

    /**
     * setupViews must run before the binding root is handed to createDialogFromView; a null from
     * that call falls back to the default dialog of DialogFragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setupViews()
        return createDialogFromView(binding.root) ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        internalListener.errorModalDismissed(errorModalType)
    }

    /**
     * Completes a dismissal that dismiss deferred while state was saved.
     */
    override fun onResume() {
        super.onResume()
        if (dismissOnResume) {
            dismiss()
        }
    }

    /**
     * A plain field, so it is not kept in the arguments and is null after the fragment is
     * recreated; the published results are then the only channel.
     */
    var listener: ErrorModalClickListener? = null
    fun setClickListener(listener: ErrorModalClickListener) {
        this.listener = listener
    }

    /**
     * Argument keys stay private; PREDEFINED_ERROR_MODAL_TYPE, KEY_RESULT and KEY_RESULT_ACTION
     * are public so callers can inspect arguments and listen for results.
     */
    companion object {
        private const val TITLE = "title"
        private const val ERROR_CODE_MESSAGE = "errorMessageCode"
        private const val MESSAGE = "message"
        private const val EXTRA_STR = "extra_message"
        private const val TAPPABLE_MESSAGE = "tappable_message"
        private const val PRIMARY_BUTTON = "primaryButton"
        private const val SECONDARY_BUTTON = "secondary_button"
        const val PREDEFINED_ERROR_MODAL_TYPE = "errorModalType"

        private const val ICON = "icon"

        /**
         * Used both as the fragment-result request key and as the savedStateHandle key;
         * KEY_RESULT_ACTION is the bundle key that holds the ErrorResultAction.
         */
        const val KEY_RESULT = "errormodal.result"
        const val KEY_RESULT_ACTION = "errormodal.result_action"

        /**
         * Builds a plain text dialog with no predefined type, no ICON entry and default
         * cancelability. Optional strings may be null, and onCreate reads them back as "".
         */
        fun newInstance(
            title: String,
            message: String,
            tappableMessage: String? = "",
            errorCodeMessage: String? = "",
            primaryButton: String,
            secondaryButton: String? = ""
        ): ErrorModalFragment = ErrorModalFragment().apply {
            val args = Bundle().apply {
                putString(TITLE, title)
                putString(ERROR_CODE_MESSAGE, errorCodeMessage)
                putString(MESSAGE, message)
                putString(TAPPABLE_MESSAGE, tappableMessage)
                putString(PRIMARY_BUTTON, primaryButton)
                putString(SECONDARY_BUTTON, secondaryButton)
            }
            arguments = args
        }

        /**
         * Builds a dialog whose text comes from loadPredefinedError. It is made non-cancelable, so
         * back presses and outside taps do not close it; only buttons, links or the close button
         * do.
         */
        fun newInstance(
            errorType: ErrorModalType,
            extraStr: String? = null,
            @DrawableRes
            iconId: Int = R.drawable.ic_alerticon
        ): ErrorModalFragment = ErrorModalFragment().apply {
            val errorModalArgs = Bundle().apply {
                putInt(ICON, iconId)
                putSerializable(PREDEFINED_ERROR_MODAL_TYPE, errorType)
                // Left out when null, so onCreate reads null and the heart-rate case falls back to
                // its missing-name string.
                if (extraStr != null) { putSerializable(EXTRA_STR, extraStr) }
            }
            arguments = errorModalArgs
            isCancelable = false
        }
    }
}
