/*
 * Runs the machine connection flow. The user picks one of three machine types, the screen scans
 * over Bluetooth, and the user taps a found device; after connecting or skipping, the account
 * landing screen opens. The activity is the view of a DeviceConnectionContract.Presenter, attached
 * in onResume and detached in onPause. The presenter holds scanning, connection state, screenState
 * and the device list, and this class calls it from its show and onMachine methods.
 * modalitySelected, kept across recreation, decides in onResume between the type picker and the
 * scan screen. Steps chain through animation callbacks, so the scan starts only after the
 * selection slide and the label fade finish.
 */
package com.quamelia.evritix.ui.view.activity

import android.view.View
import com.quamelia.evritix.extensions.animateAlpha
import com.quamelia.evritix.extensions.isVisible
import com.quamelia.evritix.util.AnimationCompleteListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quamelia.evritix.R
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.UpdateStatus
import com.quamelia.evritix.databinding.ActivityDeviceConnectionBinding
import com.quamelia.evritix.databinding.ActivityDeviceConnectionLottieContainerBinding
import com.quamelia.evritix.extensions.setTextWithClickableSpan
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.contract.DeviceConnectionContract
import com.quamelia.evritix.ui.presenter.DeviceConnectionState
import com.quamelia.evritix.ui.view.components.MachineSelectionButton
import com.quamelia.evritix.ui.view.fragments.TroubleshootingFragment
import com.quamelia.evritix.ui.view.modal.ConsoleUpdateModalFragment
import com.quamelia.evritix.ui.view.modal.ConsoleUpdateModalListener
import com.quamelia.evritix.ui.view.modal.ErrorModalClickListener
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.NoUnderlineClickableSpan
import com.quamelia.evritix.util.binding.ActivityBindingDelegate
import com.quamelia.evritix.util.animateTranslation
import com.quamelia.evritix.util.handleIn
import com.quamelia.evritix.extensions.centerPoint
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import timber.log.Timber
import javax.inject.Inject

/**
 * Shows or hides a view, returning at once when it is already in the requested state. The view's
 * tag marks whether it has been handled before. On the first call (tag null), visibility is set
 * directly and true is stored in the tag. Later calls cancel any running animation and fade over
 * 500 ms. Any existing tag counts as already handled. A fade-out restores alpha to 1 after setting
 * GONE, so the next fade-in starts from a known alpha.
 */
fun setFadeVisible(view: View, visible: Boolean) {

    if (view.isVisible() == visible) return

    if (view.tag == null) {
        view.tag = true
        view.visibility = if (visible) View.VISIBLE else View.GONE
    } else {
        view.animate().cancel()
        if (visible) {
            view.visibility = View.VISIBLE
            view.alpha = 0f
            view.animateAlpha(1f, 500L, AnimationCompleteListener { view.alpha = 1f })
        } else {
            view.animateAlpha(0f, 500L, AnimationCompleteListener {
                view.alpha = 1f
                view.visibility = View.GONE
            })
        }
    }
}

@Suppress("TooManyFunctions")
class DeviceConnectionActivity : BaseActivity(),
    DeviceConnectionContract.View,
    ConsoleUpdateModalListener,
    ErrorModalClickListener {

    /**
     * Read from EXTRA_KEEP_MACHINE_CONNECTED_FLAG in onCreate; it stays false when the extra is
     * missing.
     */
    override var skipDisconnect = false
    /**
     * Read from EXTRA_FIRST_TIME_LAUNCH_FLAG and passed to every presenter tracking call and to
     * the account landing screen.
     */
    override var isFirstTimeVisit: Boolean = false
    /**
     * Set once a machine type is picked and saved under KEY_MODALITY_SELECTION.
     * onRestoreInstanceState runs before onResume, so the restored value is what onResume branches
     * on.
     */
    private var modalitySelected: Boolean = false

    /**
     * Device view kept to retry the connection from the error modal
     */
    private var selectedDevice: View? = null
    /**
     * Id of the device view from the last connectDevice call, 0 before any call; every lookup uses
     * findViewById with ?. so a missing view is skipped.
     */
    private var deviceConnectingViewId: Int = 0

    @Inject
    lateinit var presenter: DeviceConnectionContract.Presenter

    override val activityContext: Activity = this
    /**
     * Created by the delegate from this activity's layoutInflater; onCreate passes binding.root to
     * setContentView.
     */
    private val binding: ActivityDeviceConnectionBinding by ActivityBindingDelegate { activity ->
        ActivityDeviceConnectionBinding.inflate(activity.layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter is lateinit and used here right after super.onCreate, so it must be injected
        // by then or the access throws.
        intent.extras?.let {
            isFirstTimeVisit = it.getBoolean(EXTRA_FIRST_TIME_LAUNCH_FLAG, false)
            skipDisconnect = it.getBoolean(EXTRA_KEEP_MACHINE_CONNECTED_FLAG, false)
            presenter.connectedDeviceAfterConsoleUpdate =
                it.getParcelable(EXTRA_CONNECTED_MACHINE_DATA)
        }
        setContentView(binding.root)
        configureListeners()
        configureTroubleshootingSpan()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_MODALITY_SELECTION, modalitySelected)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        modalitySelected = savedInstanceState.getBoolean(KEY_MODALITY_SELECTION)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // State is tracked and the view attached before the branches below call into the
        // presenter.
        presenter.trackState(isFirstTimeVisit)
        presenter.attachView(this)

        // There are three cases. If no type has been picked yet, the view is reset and the picker
        // shown. If a type is picked but nothing is connected, the scan screen is shown. If a type
        // is picked and a machine is already connected, onMachineConnected runs directly and opens
        // the account landing screen.
        if (!modalitySelected) {
            resetView()
            showModalities()
        } else {
            if (!isDeviceConnected()) {
                hideModalities()
                showBluetoothConnectionScreen()
            } else {
                Timber.d("machine already connected, proceeding to Account Landing")
                onMachineConnected(false)
            }
        }
        configureHal()
        updateNetworkState()
    }

    override fun onPause() {
        super.onPause()
        presenter.detachView(this)
    }

    private fun configureHal() {
        val container = binding.halContainer
        presenter.configureHal(container, this)
    }

    private fun configureTroubleshootingSpan() {
        val prefix = getString(R.string.device_connection_no_machines_found)
        val fullMessage = getString(R.string.machine_connection_error_troubleshooting_link_text)

        // The span starts at prefix.length and ends one past the message, covering the joining
        // space and the link text. For example, with a 20-character prefix and a 10-character
        // message the text has 31 characters and the span covers 20 to 31. Tapping it opens
        // TroubleshootingFragment as a modal.
        val onlyMessage =
            SpannableStringBuilder("$prefix $fullMessage").apply {
                setSpan(
                    NoUnderlineClickableSpan(
                        { displayModalView(TroubleshootingFragment(), null) },
                        getColor(R.color.light_blue_two)
                    ),
                    prefix.length,
                    prefix.length + fullMessage.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        binding.deviceConnectionScanErrorMessage.setTextWithClickableSpan(onlyMessage)
    }

    private fun isConnecting() = presenter.isConnecting()

    private fun isDeviceConnected() = presenter.isConnected()

    override fun refreshDeviceCircles() {
        // Does nothing while the presenter has no view model; otherwise it hides both status texts
        // and binds the device list from that view model.
        presenter.viewModel?.let { viewModel ->
            binding.lookingForMachines.hide()
            binding.deviceConnectionScanErrorMessage.hide()
            binding.setAvailableDevices(viewModel)
        }
    }

    override fun showLookingState() {
        val textViewAnimationTime = 500L

        // The looking text starts fully transparent and fades in over 500 ms; the rings animation
        // is shown and played only when that fade completes.
        binding.lookingForMachines.alpha = 0f
        binding.lookingForMachines.show()
        refreshDeviceCircles()
        binding.deviceConnectionPermissionErrorMessage.hide()
        binding.deviceConnectionScanErrorMessage.hide()

        binding.lookingForMachines.animateAlpha(
            alpha = 1f,
            duration = textViewAnimationTime,
            listener = AnimationCompleteListener {
                binding.lottieContainer.ringsLookingAnimation.show()
                binding.lottieContainer.ringsLookingAnimation.playAnimation()
            }
        )
    }

    /**
     * View state when no machines were found
     */
    override fun showNoMachinesFoundState() {
        // The span is rebuilt each time before the looking text fades out and the scan error fades
        // in.
        configureTroubleshootingSpan()
        fadeInScanErrorLayout(binding.deviceConnectionScanErrorMessage)
    }

    /**
     * Shows the permission explanation with a link to retry or to open the app settings
     */
    override fun showLocationPermissionNotGrantedState(userSetDoNotAskAgain: Boolean) {
        Timber.d("showPermissionNotGranted $userSetDoNotAskAgain")

        val firstMessage = getString(
            if (!userSetDoNotAskAgain) {
                R.string.bluetooth_permission_explanation
            } else {
                R.string.bluetooth_permission_explanation_after_do_not_ask_again
            }
        )
        val secondMessage =
            getString(R.string.drawer_connect_tap_to_grant_permission)
        val message =
            SpannableStringBuilder("$firstMessage \n\n $secondMessage").apply {
                setSpan(
                    NoUnderlineClickableSpan(
                        {
                            // After do-not-ask-again the tap opens the app settings; otherwise it
                            // asks the presenter to prompt for the permission again.
                            if (userSetDoNotAskAgain) {
                                presenter.goToAppSettings(this@DeviceConnectionActivity)
                            } else {
                                presenter.userPromptedLocationPermissionRetry(this@DeviceConnectionActivity)
                            }
                        },
                        ContextCompat.getColor(this@DeviceConnectionActivity, R.color.light_blue_two)
                    ),
                    firstMessage.length,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        binding.deviceConnectionPermissionErrorMessage.setTextWithClickableSpan(message)
        fadeInScanErrorLayout(binding.deviceConnectionPermissionErrorMessage)
    }

    /**
     * User has location turned off, we have to warn them for the scan
     */
    override fun showLocationServicesDisabledState() {
        val firstMessage = getString(R.string.location_services_explanation)
        val secondMessage = getString(R.string.drawer_connect_tap_to_enable_location)
        val message =
            SpannableStringBuilder("$firstMessage \n\n $secondMessage").apply {
                setSpan(
                    NoUnderlineClickableSpan(
                        { presenter.goToLocationSettings(this@DeviceConnectionActivity) },
                        ContextCompat.getColor(this@DeviceConnectionActivity, R.color.light_blue_two)
                    ),
                    firstMessage.length,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        binding.deviceConnectionPermissionErrorMessage.setTextWithClickableSpan(message)
        fadeInScanErrorLayout(binding.deviceConnectionPermissionErrorMessage)
    }

    /**
     * Fades out the current status message and refreshes the device circles
     */
    override fun onMachineFound() {
        val screenState = presenter.screenState

        // Only LOOKING and NO_MACHINES_FOUND have a status text to fade; any other state refreshes
        // the circles at once and returns.
        val currentMessage: TextView = screenState.let {
            when (it) {
                DeviceConnectionState.LOOKING -> binding.lookingForMachines
                DeviceConnectionState.NO_MACHINES_FOUND -> binding.deviceConnectionScanErrorMessage
                else -> {
                    refreshDeviceCircles()
                    return
                }
            }
        }

        // After the 500 ms fade, the looking text and rings are hidden and the rings animation is
        // cancelled before the circles are refreshed. The scan error text is left at alpha 0;
        // refreshDeviceCircles hides it when a view model exists.
        currentMessage.animateAlpha(
            alpha = 0f,
            duration = 500L,
            listener = AnimationCompleteListener {
                binding.lookingForMachines.hide()
                binding.lottieContainer.ringsLookingAnimation.hide()
                binding.lottieContainer.ringsLookingAnimation.cancelAnimation()
                refreshDeviceCircles()
            }
        )
    }

    fun selectMachine(selectedMachine: View) {
        // Maps the three picker icons to machine types; any other id logs a warning and returns
        // with nothing changed.
        val modality = when (selectedMachine.id) {
            R.id.modality_left_icon -> MipModality.MAX_TRAINER
            R.id.modality_center_icon -> MipModality.BIKE
            R.id.modality_right_icon -> MipModality.TREADMILL
            else -> {
                Timber.w("Incorrect maping of machine selection buttons")
                return
            }
        }

        // The cast throws ClassCastException if a picker icon is not a MachineSelectionButton.
        animateSelectedMachine(selectedMachine as MachineSelectionButton)
        presenter.selectModalitySavingProductId(modality)
        fadeOutWhichMachineLabel()
        // Set last, after the animations and the presenter call have started; a recreation from
        // this point returns to the scan screen.
        modalitySelected = true
    }

    /**
     * Ignores the selection while a connection attempt is still in progress
     */
    fun connectDevice(deviceSelected: View) {
        // A tap during a running connection attempt is ignored.
        if (isConnecting()) return

        // The id and the view are kept so the circle can be hidden, restored or marked connected
        // later, and so the error modal can retry.
        deviceConnectingViewId = deviceSelected.id
        selectedDevice = deviceSelected
        // The view's tag, as a string, identifies the device to the presenter; a view with no tag
        // passes the text null.
        presenter.connectDevice(deviceSelected.tag.toString())
        animateMachineModelToConnect(deviceSelected)
        binding.skip.hide()
    }

    override fun onMachineConnected(skipDetectingSelectedButton: Boolean) {
        val lottieContainer: ActivityDeviceConnectionLottieContainerBinding =
            binding.lottieContainer

        presenter.trackConnectedAction(isFirstTimeVisit)

        // Display the mirror
        lottieContainer.mirror.show()

        // Mark the selected circle as connected
        if (!skipDetectingSelectedButton) {
            findViewById<View>(deviceConnectingViewId)?.setBackgroundResource(R.drawable.available_devices_circle_connected)
        }
        // Mark the mirror image as connected
        lottieContainer.mirror.setBackgroundResource(R.drawable.available_devices_circle_connected)

        // The attempting rings are paused and hidden, and both connected ring animations start
        // before navigating.
        lottieContainer.ringsAttemptingAnimation.pauseAnimation()
        lottieContainer.ringsAttemptingAnimation.hide()
        lottieContainer.ringsConnectedAnimation.show()
        lottieContainer.ringsConnectedAnimation.playAnimation()
        lottieContainer.ringsConnectedBigAnimation.show()
        lottieContainer.ringsConnectedBigAnimation.playAnimation()

        navigateToAccount()
    }

    override fun onUpdateCanceled(updateStatus: UpdateStatus) {
        // Only a required app or firmware update resets the view; the presenter is told of every
        // cancellation.
        if (updateStatus == UpdateStatus.APP_UPDATE_REQUIRED || updateStatus == UpdateStatus.FIRMWARE_UPDATE_REQUIRED) {
            resetView()
        }
        presenter.consoleUpdateCanceled(updateStatus)
    }

    override fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
        super.onNetworkConnectionChanged(mipNetworkStatus)
        updateNetworkState()
    }

    override fun updateNetworkState(errorContainerView: View?) {
        super.updateNetworkState(errorContainerView)
        // INVISIBLE rather than GONE keeps the banner's space when the network is available.
        binding.deviceNoConnectionContainer.visibility =
            if (isNetworkAvailable()) View.INVISIBLE else View.VISIBLE
    }

    override fun showConsoleUpdateMessage(updateStatus: UpdateStatus) {
        displayAlertView(
            ConsoleUpdateModalFragment.newInstance(updateStatus)
                .apply { updateListener = this@DeviceConnectionActivity }
        )
    }

    override fun showConnectionErrorMessage() {
        // The view is reset before the modal. With this activity as listener, the primary button
        // retries through errorModalPrimaryClicked and the secondary one goes through
        // errorModalSecondaryClicked.
        resetView()
        displayAlertView(
            ErrorModalFragment.newInstance(ErrorModalType.BLE_CONNECTION_FAILED)
                .apply { listener = this@DeviceConnectionActivity },
            null
        )
    }

    /**
     * Two chained 500 ms fades: the looking text fades out and is hidden, then the error layout is
     * shown at alpha 0 and fades in, about 1 s in total.
     */
    private fun fadeInScanErrorLayout(errorLayout: View) {
        binding.lookingForMachines.animateAlpha(
            alpha = 0f,
            duration = 500L,
            listener = AnimationCompleteListener {
                binding.lookingForMachines.hide()
                errorLayout.alpha = 0f
                errorLayout.show()
                errorLayout.animateAlpha(
                    alpha = 1f,
                    duration = 500L
                )
            }
        )
    }

    override fun errorModalPrimaryClicked(errorModalType: ErrorModalType?) {
        // Retries the last tapped device. Nothing happens if no device was tapped, and
        // connectDevice still ignores the retry while an attempt is running.
        selectedDevice?.let { connectDevice(it) }
    }

    override fun errorModalSecondaryClicked() {
        // Only when not connected: the presenter's asked-permission flag is cleared and the view
        // reset before scanning again.
        if (!isDeviceConnected()) {
            presenter.setHasAskedPermissionToFalse()
            resetView()
            showBluetoothConnectionScreen()
        }
    }

    /**
     * Shows the scanning state when Bluetooth is enabled,
     * otherwise the disabled Bluetooth layout
     */
    override fun showBluetoothConnectionScreen() {
        // When Bluetooth is on, scanning starts only after a machine type is picked and while no
        // connection attempt is running; when it is off, only the disabled layout is shown.
        if (BluetoothStateManager.isBluetoothEnabled()) {
            binding.disabledBluetoothLayout.visibility = View.GONE
            if (modalitySelected) {
                binding.connectYourMachine.show()
                binding.skip.show()

                if (!isConnecting()) {
                    presenter.scanForDevices(this)
                }
            }
        } else {
            binding.disabledBluetoothLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Resets the view and shows an error modal for a machine that is already connected
     */
    override fun showDeviceAlreadyConnectedErrorMessage(
        title: String,
        message: String
    ) {
        // The view is reset before the modal so the device circle and rings return to their
        // not-connected state.
        resetView()
        val okayMessage = getString(R.string.machine_connection_error_okay)
        displayAlertView(
            ErrorModalFragment.newInstance(
                title,
                message,
                primaryButton = "",
                secondaryButton = okayMessage
            ),
            null
        )
    }

    private fun resetView() {
        val lottieContainer: ActivityDeviceConnectionLottieContainerBinding =
            binding.lottieContainer

        // The device circle hidden during the slide is shown again, if it still exists.
        findViewById<View>(deviceConnectingViewId)?.show()

        // Turn off mirror image and reset the rings
        lottieContainer.mirror.hide(true)
        lottieContainer.ringsNotConnectedAnimation.show()
        lottieContainer.ringsNotConnectedAnimation.playAnimation()
        lottieContainer.ringsAttemptingAnimation.hide()
        lottieContainer.ringsAttemptingAnimation.pauseAnimation()
    }

    private fun animateMachineModelToConnect(selectedDeviceView: View): Animation {
        val lottieContainer: ActivityDeviceConnectionLottieContainerBinding =
            binding.lottieContainer
        val whichMachineIconCenter =
            lottieContainer.ringsNotConnectedAnimation.centerPoint

        // Slides the tapped device over 1000 ms to the centre of the not-connected rings. On
        // completion isConnecting is checked again. If still connecting, the mirror is shown and
        // the circle hidden; otherwise the mirror is hidden and the circle shown. Either way, the
        // not-connected rings stop and the attempting rings play.
        return selectedDeviceView
            .animateTranslation(
                fromPoint = selectedDeviceView.centerPoint,
                destPoint = whichMachineIconCenter,
                durationMs = SLIDE_ANIMATION_DURATION,
                onComplete = {
                    if (isConnecting()) {
                        // Turn on mirror image and fade in the rings
                        lottieContainer.mirror.show()
                        findViewById<View>(deviceConnectingViewId)?.hide()
                    } else {
                        // Turn off mirror image and reset the rings
                        lottieContainer.mirror.hide(true)
                        findViewById<View>(deviceConnectingViewId)?.show()
                    }
                    lottieContainer.ringsNotConnectedAnimation.pauseAnimation()
                    lottieContainer.ringsNotConnectedAnimation.hide()
                    lottieContainer.ringsAttemptingAnimation.show()
                    lottieContainer.ringsAttemptingAnimation.playAnimation()
                }
            )
            .handleIn(animationRegistry)
    }

    private fun animateSelectedMachine(button: MachineSelectionButton) {
        // The icon slides over 1000 ms from its centre to the ring container's centre while its
        // text fades over 500 ms. When the slide ends, the picker is hidden, the connect label
        // fades in and skip appears.
        val containerCenter = binding.lottieContainer.root.centerPoint

        button.animateTranslation(
            fromPoint = button.iconView.centerPoint,
            destPoint = containerCenter,
            durationMs = SLIDE_ANIMATION_DURATION,
            onComplete = {
                hideModalities()
                fadeInConnectMachineLabel()
                // Availability for skipping the connection screen
                binding.skip.show()
            }
        ).handleIn(animationRegistry)
        button.fadeTextOut(FADE_ANIMATION_DURATION)
    }

    private fun fadeInConnectMachineLabel() {
        val textViewAnimationTime = 500L
        // Scanning begins only when this 500 ms fade completes, through
        // showBluetoothConnectionScreen.
        binding.connectYourMachine.show()

        binding.connectYourMachine.animateAlpha(
            alpha = 1f,
            duration = textViewAnimationTime,
            listener = AnimationCompleteListener {
                showBluetoothConnectionScreen()
            }
        )
    }

    private fun fadeOutWhichMachineLabel() {
        val textViewFadeAnimationTime = 500L
        binding.whichMachine.animateAlpha(
            alpha = 0f,
            duration = textViewFadeAnimationTime,
            listener = AnimationCompleteListener {
                binding.whichMachine.hide()
            }
        )
    }

    private fun showModalities() {
        // Besides showing the picker, this hides the connect and looking texts so only the type
        // question is visible.
        binding.whichMachine.show()
        binding.modalityLeftIcon.show()
        binding.modalityRightIcon.show()
        binding.connectYourMachine.hide()
        binding.lookingForMachines.hide()
        binding.modalityCenterIcon.show()
    }

    private fun hideModalities() {
        binding.whichMachine.hide()
        binding.modalityLeftIcon.hide()
        binding.modalityRightIcon.hide()
        binding.modalityCenterIcon.hide()
    }

    private fun navigateToAccount() {
        // The app bar fades and the nav bar slides down before the account landing screen starts.
        fadeOutAppBar()
        slideDownNavBar()

        // Always opens the account landing; both a successful connection and the skip button take this path.
        OnboardingActivity.startAccountLanding(
                context = this,
                isFirstTimeVisit = isFirstTimeVisit
        )
    }

    private fun configureListeners() {
        // A skip is tracked with the first-visit flag and opens the account landing screen without
        // a connection.
        binding.skip.setOnClickListener {
            presenter.trackSkipAction(isFirstTimeVisit)
            navigateToAccount()
        }
    }

    companion object {
        /**
         * Public, unlike the slide duration; here it times the selected button's text fade.
         */
        const val FADE_ANIMATION_DURATION = 500L

        private const val SLIDE_ANIMATION_DURATION = 1000L

        private const val EXTRA_FIRST_TIME_LAUNCH_FLAG = "EXTRA_FIRST_TIME_LAUNCH_FLAG"
        private const val EXTRA_KEEP_MACHINE_CONNECTED_FLAG =
            "EXTRA_KEEP_MACHINE_CONNECTED_FLAG"
        private const val EXTRA_CONNECTED_MACHINE_DATA = "EXTRA_CONNECTED_MACHINE_DATA"
        private const val KEY_MODALITY_SELECTION = "MODALITY_SELECTION_KEY"

        fun buildParamsBundle(
            connectedMachineData: ConsoleData? = null,
            keepMachineConnected: Boolean = false,
            firstTimeLaunch: Boolean = false
        ) = Bundle().apply {
            // All three keys are written every time, with false defaults and possibly null machine
            // data; onCreate reads the same keys back.
            putBoolean(EXTRA_FIRST_TIME_LAUNCH_FLAG, firstTimeLaunch)
            putBoolean(EXTRA_KEEP_MACHINE_CONNECTED_FLAG, keepMachineConnected)
            putParcelable(
                EXTRA_CONNECTED_MACHINE_DATA,
                connectedMachineData
            )
        }

        @JvmStatic
        fun start(
            context: Context,
            extras: Bundle?
        ) {
            val intent = Intent(context, DeviceConnectionActivity::class.java).apply {
                // Null extras add nothing, so onCreate's defaults apply.
                extras?.let { putExtras(it) }
                // The flags start the screen in a new task and clear the old one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }

            context.startActivity(intent)
        }
    }

    override fun onConnectionStateDisconnected(
        mipConnectionState: MipConnectionState,
        showModal: Boolean,
        showInWorkoutMsg: Boolean
    ) {
        super.onConnectionStateDisconnected(mipConnectionState, showModal, showInWorkoutMsg)
        // After the base handling, skip is shown when the machine disconnects or cannot reconnect,
        // and hidden once connected.
        binding.skip.show()
    }

    override fun onConnectionStateCouldNotReconnect() {
        super.onConnectionStateCouldNotReconnect()
        binding.skip.show()
    }

    override fun onConnectionStateConnected() {
        super.onConnectionStateConnected()
        binding.skip.hide()
    }
}
