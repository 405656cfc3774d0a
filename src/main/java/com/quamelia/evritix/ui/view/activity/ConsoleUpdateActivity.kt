/*
 * Drives the console update screen. User taps, fragment callbacks, network changes and Bluetooth
 * disconnections all go to ConsoleUpdateViewModel. The activity reacts to the view model's
 * LiveData by swapping fragments in the navigation container, showing or hiding the cancel button,
 * showing error modals, or starting another activity and finishing itself. onCreate calls
 * configureSubjects before it attaches any observer, and registers this activity as the user
 * interaction listener last. Every modal reports back through the ErrorModalClickListener
 * overrides: the primary button goes to the view model, while the secondary and close buttons
 * cancel the update.
 */
package com.quamelia.evritix.ui.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.databinding.ActivityConsoleUpdateBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ota.OtaStatusError
import com.quamelia.evritix.ui.view.fragments.ConsoleUpdateFragmentListener
import com.quamelia.evritix.ui.view.modal.ErrorModalClickListener
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.binding.activityDataBindByInflate
import com.quamelia.evritix.viewmodel.ConsoleUpdateViewModel
import timber.log.Timber
import javax.inject.Inject

class ConsoleUpdateActivity : BaseActivity(), ConsoleUpdateFragmentListener, ErrorModalClickListener {

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    companion object {
        const val BATTERY_LEVEL_THRESHOLD = 0.5f

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(context, ConsoleUpdateActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK empties the existing task, so this screen
                    // becomes its only activity and nothing earlier is left to return to. NEW_TASK
                    // also lets a non-activity context start it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                },
            )
        }
    }

    override val activityContext: Activity = this

    private val binding by activityDataBindByInflate(ActivityConsoleUpdateBinding::inflate)

    /**
     * The factory lambda runs on first access to viewModel, so modelFactory must already be
     * injected by then, or the lateinit read throws UninitializedPropertyAccessException.
     */
    private val viewModel: ConsoleUpdateViewModel by viewModels { modelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The cancel button uses the same cancellation path as the modal secondary and close
        // buttons and an offline resume.
        binding.cancelButton.onClick { viewModel.processUpdateCancellation() }
        isBackEnabled = false
        viewModel.configureSubjects()
        observeViewModelErrorEvents()
        observeViewModelEvents()
        setupNavigation()
        // Registration happens after all observers and navigation are set up.
        viewModel.configureUserInteractionListener(this)
    }

    override fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
        viewModel.onNetworkConnectionChanged(mipNetworkStatus)
    }

    override fun onResume() {
        super.onResume()

        // This check runs on every resume, not only the first, so returning to the screen while
        // offline cancels the update.
        if (!isNetworkAvailable()) {
            viewModel.processUpdateCancellation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clear()
    }

    override fun onFragmentNextTap() {
        viewModel.onNextTapped()
    }

    override fun onSkipConnection() {
        viewModel.skipConnection()
    }

    override fun onConnectionStateDisconnected(
        mipConnectionState: MipConnectionState,
        showModal: Boolean,
        showInWorkoutMsg: Boolean,
    ) {
        // The caller's showModal value is discarded and false is passed to the base handler. The
        // view model is then told of the disconnection.
        super.onConnectionStateDisconnected(mipConnectionState, false, showInWorkoutMsg)
        Timber.d("Received connection state callback - DISCONNECTION")
        viewModel.onConnectionStateDisconnected()
    }

    private fun observeViewModelErrorEvents() {
        // updateError carries an error code string, which is shown in the general retry/cancel
        // modal.
        viewModel.updateError.observe(this) { showErrorMessage(it) }
        // Only five statusError values open a modal; any other value is ignored.
        viewModel.statusError.observe(this) { error ->
            when (error) {
                OtaStatusError.BLUETOOTH_ERROR -> displayBluetoothLostError()
                OtaStatusError.CONFIRMATION_TIMEOUT_ERROR -> displayConfirmationTimeoutError()
                OtaStatusError.CONFIRMATION_REJECTED_ERROR -> displayConfirmationRejectedError()
                OtaStatusError.NOT_ENOUGH_CHARGE_ERROR -> displayNotEnoughChargeError()
                OtaStatusError.ZERO_PERCENT_TIMEOUT_ERROR -> displayZeroPercentTimeoutError()
                else -> Unit
            }
        }
    }

    private fun observeViewModelEvents() {
        // GONE, rather than INVISIBLE, also removes the button's layout space.
        viewModel.hideCancelButton.observe(this) { hide ->
            binding.cancelButton.visibility = if (hide) View.GONE else View.VISIBLE
        }

        viewModel.dismissReceived.observe(this) {
            // The activity treats this event as a dismissal of the zero-percent-timeout modal,
            // whether or not that modal is showing.
            errorModalDismissed(ErrorModalType.ZERO_PERCENT_TIMEOUT_ERROR)
        }

        viewModel.spannableReceived.observe(this) {
            launchStalledOtaUpdateSupportUrl()
        }
    }

    private fun setupNavigation() {
        // The first four events swap the fragment inside this activity. The other three start
        // another activity and finish this one.
        viewModel.navigationEvent.observe(this) { screen ->
            when (screen) {
                ConsoleUpdateViewModel.OtaNavigationEvent.OpenOtaWarningEvent -> navigateUpdateWarning()
                ConsoleUpdateViewModel.OtaNavigationEvent.OpenOtaDownloadEvent -> navigateUpdateDownload()
                ConsoleUpdateViewModel.OtaNavigationEvent.OpenOtaInstallEvent -> navigateUpdateInstall()
                ConsoleUpdateViewModel.OtaNavigationEvent.OpenOtaCompleteEvent -> navigateUpdateCompletion()
                is ConsoleUpdateViewModel.OtaNavigationEvent.OpenHomeScreenEvent -> navigateToHomeScreen(screen)
                ConsoleUpdateViewModel.OtaNavigationEvent.OpenAccountLandingEvent -> navigateToAccountLanding()
                is ConsoleUpdateViewModel.OtaNavigationEvent.OpenDeviceConnectionEvent -> navigateToDeviceConnection(screen)
            }
        }
    }

    private fun navigateUpdateWarning() {
        // This findNavController is the private helper below, which resolves the controller from
        // the container's fragment.
        findNavController().apply {
            navigate(R.id.consoleUpdateWarningFragment)
        }
    }

    private fun navigateUpdateDownload() {
        findNavController().apply {
            navigate(R.id.consoleUpdateDownloadFragment)
        }
    }

    private fun navigateUpdateInstall() {
        findNavController().apply {
            navigate(R.id.consoleUpdateInstallFragment)
        }
    }

    private fun navigateUpdateCompletion() {
        findNavController().apply {
            navigate(R.id.consoleUpdateCompletionFragment)
        }
    }

    private fun navigateToHomeScreen(navigationInfo: ConsoleUpdateViewModel.OtaNavigationEvent.OpenHomeScreenEvent) {
        // finish follows the start, so the update screen is not kept behind the home screen. The
        // connectionLost flag is passed through from the event.
        HomeActivity.start(this, showConnectionLost = navigationInfo.connectionLost)
        finish()
    }

    private fun navigateToAccountLanding() {
        OnboardingActivity.startAccountLanding(this)
        finish()
    }

    private fun navigateToDeviceConnection(navigationInfo: ConsoleUpdateViewModel.OtaNavigationEvent.OpenDeviceConnectionEvent) {
        DeviceConnectionActivity.start(this, navigationInfo.extras)
        finish()
    }

    /**
     * Takes the fragment hosted in binding.container and returns its controller. The container
     * must already hold a fragment when a navigation event arrives.
     */
    private fun findNavController(): NavController = binding.container.getFragment<Fragment>().findNavController()

    override fun onUpdateFinished() {
        viewModel.onUpdateFinished()
    }

    /**
     * The errorCode is formatted into error_code_message and passed as its own errorCodeMessage
     * argument, separate from the general message. For example, code "E12" fills that format
     * string's placeholder.
     */
    override fun showErrorMessage(errorCode: String) {
        val title = getString(R.string.console_update_error_general_title)
        val errorMessage = getString(R.string.error_code_message, errorCode)
        val message = getString(R.string.console_update_error_general_message)
        val primaryButtonText: String = getString(R.string.console_update_error_retry_button)
        val secondaryButtonText: String = getString(R.string.console_update_error_cancel_button)

        ErrorModalFragment.newInstance(
            title,
            message,
            errorCodeMessage = errorMessage,
            primaryButton = primaryButtonText,
            secondaryButton = secondaryButtonText,
        ).apply {
            listener = this@ConsoleUpdateActivity
            // A non-cancelable modal cannot be dismissed by back or an outside tap, so the user
            // has to choose retry or cancel, and both choices reach the listener.
            isCancelable = false
            displayAlertView(this, null)
        }
    }

    private fun displayBluetoothLostError() {
        val title = getString(R.string.console_update_error_bluetooth_title)
        val message = getString(R.string.console_update_error_bluetooth_message)
        val primaryButtonText: String = getString(R.string.console_update_error_retry_button)
        val secondaryButtonText: String = getString(R.string.console_update_error_cancel_button)

        ErrorModalFragment.newInstance(title, message, primaryButton = primaryButtonText, secondaryButton = secondaryButtonText)
            .apply {
                listener = this@ConsoleUpdateActivity
                isCancelable = false
                displayAlertView(this, null)
            }
    }

    private fun displayConfirmationTimeoutError() {
        // USB builds get the general error title. Other builds get the confirmation-timeout title.
        // The message is the same in both cases.
        val title =
            if (viewModel.isUsbBuild()) {
                getString(R.string.console_update_error_general_title)
            } else {
                getString(R.string.console_update_error_confirmation_timeout_title)
            }
        val message = getString(R.string.console_update_error_confirmation_timeout_message)
        val primaryButtonText: String = getString(R.string.console_update_error_retry_button)
        val secondaryButtonText: String = getString(R.string.console_update_error_cancel_button)

        ErrorModalFragment.newInstance(
            title,
            message,
            primaryButton = primaryButtonText,
            secondaryButton = secondaryButtonText,
        ).apply {
            listener = this@ConsoleUpdateActivity
            isCancelable = false
            displayAlertView(this, null)
        }
    }

    private fun displayConfirmationRejectedError() {
        val title = getString(R.string.console_update_error_confirmation_rejected_title)
        val message = getString(R.string.console_update_error_confirmation_rejected_message)
        val primaryButtonText: String = getString(R.string.console_update_error_retry_button)
        val secondaryButtonText: String = getString(R.string.console_update_error_cancel_button)

        ErrorModalFragment.newInstance(title, message, primaryButton = primaryButtonText, secondaryButton = secondaryButtonText)
            .apply {
                listener = this@ConsoleUpdateActivity
                isCancelable = false
                displayAlertView(this, null)
            }
    }

    private fun displayNotEnoughChargeError() {
        // Title, text and buttons come from the preset modal type. isCancelable is left unchanged
        // here, unlike in the string-built modals above.
        val errorView = ErrorModalFragment.newInstance(ErrorModalType.OTA_NOT_ENOUGH_CHARGE_ERROR)
        errorView.listener = this
        displayAlertView(errorView, null)
    }

    private fun displayZeroPercentTimeoutError() {
        // The same preset type is used when dismissReceived is handled above.
        val errorView = ErrorModalFragment.newInstance(ErrorModalType.ZERO_PERCENT_TIMEOUT_ERROR)
        errorView.listener = this
        displayAlertView(errorView, null)
    }

    override fun errorModalPrimaryClicked(errorModalType: ErrorModalType?) {
        // The modal's type, which may be null, is handed through unchanged. The view model decides
        // what retry means for it.
        viewModel.handleErrorClicked(errorModalType)
    }

    override fun errorModalSecondaryClicked() {
        // Cancel on any modal stops the update the same way the cancel button does.
        viewModel.processUpdateCancellation()
    }

    override fun errorModalSpannableTextClicked() {
        // The tap is only forwarded here. Opening the support URL happens when spannableReceived
        // fires.
        viewModel.handleSpannableTextClicked()
    }

    override fun errorModalCloseClicked() {
        // Closing a modal is treated as cancellation, not as retry.
        viewModel.processUpdateCancellation()
    }

}
