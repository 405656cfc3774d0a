/*
 * Shows a screen where the user accepts or declines video and audio biometric data consent; the
 * view model owns all state and this activity only renders it and forwards input. The start helper
 * launches it with the navigation origin in the extras. In onCreate, observers are attached and
 * listeners wired before the view model parses the intent, builds the description and tracks
 * analytics. Checked changes go to the view model, which publishes acceptance states, button
 * texts, visibility, Next enablement and one-shot navigation or error events back. Network changes
 * and onResume toggle a no-connection container.
 */
package com.quamelia.evritix.ui.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.ActionMode
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.BiometricNavigationOrigin
import com.quamelia.evritix.databinding.ActivityBiometricDataConsentBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.setTextWithClickableSpan
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.NoUnderlineClickableSpan
import com.quamelia.evritix.util.binding.ActivityBindingDelegate
import com.quamelia.evritix.viewmodel.BiometricDataConsentViewModel
import jrny.analytics.JrnyAnalyticsConstant
import javax.inject.Inject

class BiometricDataConsentActivity : BaseActivity() {

    companion object {
        /**
         * Extra key under which start stores the origin; the view model later receives the whole
         * extras bundle in parseIntent.
         */
        const val DIRECTION = "direction"

        @JvmStatic
        fun start(context: Context, origin: BiometricNavigationOrigin) {
            context.startActivity(
                Intent(context, BiometricDataConsentActivity::class.java).apply {
                    putExtra(DIRECTION, origin)
                },
            )
        }
    }

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * Created lazily from the injected factory, so modelFactory must be set before the first
     * viewModel access in onCreate.
     */
    private val viewModel: BiometricDataConsentViewModel by viewModels { modelFactory }

    private val binding: ActivityBiometricDataConsentBinding by ActivityBindingDelegate {
        ActivityBiometricDataConsentBinding.inflate(it.layoutInflater)
    }
    /**
     * Each view is resolved once from the binding on first use and reused afterwards.
     */
    private val videoAcceptButton by lazy { binding.videoAccept }
    private val videoDeclineButton by lazy { binding.videoDecline }
    private val audioAcceptButton by lazy { binding.audioAccept }
    private val audioDeclineButton by lazy { binding.audioDecline }
    private val biometricConsentNextButton by lazy { binding.biometricDataConsentNext }
    private val biometricConsentBackButton by lazy { binding.biometricDataConsentBack }
    private val errorBar by lazy { binding.errorBar }
    private val errorBarRoot by lazy { binding.errorBar.root }
    private val biometricConsentNoConnectionContainer by lazy { binding.biometricDataConsentNoConnectionContainer }
    private val halContainer by lazy { binding.halContainer }

    /**
     * Gives the base class a reference to this screen as its Activity.
     */
    override val activityContext: Activity = this@BiometricDataConsentActivity

    private fun configureHal() {
        viewModel.addHal(halContainer, this@BiometricDataConsentActivity, HalPosition.APPBAR)
    }

    private fun configureObservers() {
        liveDataSpinnerCounter.connectToMainLiveData(viewModel.isLoading)

        viewModel.navigateToHomeEvent.observe(
            this,
            EventObserver {
                navigateToHome()
            },
        )

        viewModel.finishActivityEvent.observe(
            this,
            EventObserver {
                onBackClicked()
            },
        )

        viewModel.showClientEulaErrorMessageEvent.observe(
            this,
            EventObserver {
                showClientEulaErrorMessage()
            },
        )

        viewModel.showErrorMessageEvent.observe(
            this,
            EventObserver {
                showErrorMessage(it)
            },
        )

        viewModel.videoAcceptanceState.observe(
            this,
        ) {
            // One state drives both buttons, so at most one is checked, and any other state clears
            // both. Calling setChecked fires the listeners below. For example, ACCEPTED unchecks a
            // checked decline button, whose listener then sends setVideoAcceptanceState(true),
            // which agrees with the state already held.
            videoAcceptButton.setChecked(it == BiometricDataConsentViewModel.Companion.AcceptanceState.ACCEPTED)
            videoDeclineButton.setChecked(it == BiometricDataConsentViewModel.Companion.AcceptanceState.DECLINED)
        }

        viewModel.audioAcceptanceState.observe(
            this,
        ) {
            audioAcceptButton.setChecked(it == BiometricDataConsentViewModel.Companion.AcceptanceState.ACCEPTED)
            audioDeclineButton.setChecked(it == BiometricDataConsentViewModel.Companion.AcceptanceState.DECLINED)
        }

        viewModel.isNextEnabled.observe(
            this,
        ) {
            // Both properties follow the same flag, so a disabled Next button also takes no
            // clicks.
            biometricConsentNextButton.isEnabled = it
            biometricConsentNextButton.isClickable = it
        }

        viewModel.backButtonText.observe(
            this,
        ) { biometricConsentBackButton.setText(it) }

        viewModel.isBackButtonVisible.observe(
            this,
        ) { biometricConsentBackButton.isVisible = it }

        viewModel.nextButtonText.observe(
            this,
        ) { biometricConsentNextButton.setText(it) }

        viewModel.descriptionText.observe(
            this,
        ) { setDescriptionText(it) }

        viewModel.showErrorBar.observe(
            this,
        ) { errorBarRoot.isVisible = it }
    }

    private fun configureView() {
        errorBar.errorLabel.text = getString(R.string.biometric_error)

        // Next only notifies the view model; where it leads comes back through the event
        // observers.
        biometricConsentNextButton.setOnClickListener { viewModel.onNextClicked() }
        // Back closes the screen directly without asking the view model.
        biometricConsentBackButton.setOnClickListener { onBackClicked() }

        videoAcceptButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setVideoAcceptanceState(isChecked)
        }

        // Decline reports the inverse, so checking it sends false and unchecking it sends true.
        videoDeclineButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setVideoAcceptanceState(!isChecked)
        }

        audioAcceptButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAudioAcceptanceState(isChecked)
        }

        audioDeclineButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAudioAcceptanceState(!isChecked)
        }

        configureHal()
    }

    private fun launchPolicyUrl() {
        openUrl(getString(R.string.privacy_policy_url))
    }

    private fun onBackClicked() {
        finish()
    }

    /**
     * Links the privacy policy phrase inside the description text; clicking it opens the policy
     * URL in launchPolicyUrl.
     */
    private fun setDescriptionText(descriptionText: String) {
        val privacyPolicy = getString(R.string.privacy_policy)
        val clickableSpan = NoUnderlineClickableSpan(::launchPolicyUrl, linkColor = getColor(R.color.light_blue_two))
        val spannableString = SpannableStringBuilder(descriptionText)

        // Matched case-insensitively. For example, with the phrase "privacy policy" and the text
        // "Read our Privacy Policy", this gives 9, and the span covers 9 to 23.
        val startIndex = descriptionText.indexOf(
            privacyPolicy,
            ignoreCase = true,
        )

        // If the phrase is missing, the text is shown with no link.
        if (startIndex != -1) {
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                startIndex + privacyPolicy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        binding.biometricSubTitle.setTextWithClickableSpan(spannableString)
    }

    /**
     * Client EULA errors use the shared error display with a fixed client-side error code.
     */
    private fun showClientEulaErrorMessage() =
        showErrorMessage(
            JrnyAnalyticsConstant.ClientSideErrorCode.ZEROR.value,
        )

    /**
     * The primary button of every error modal closes this screen, whatever its type.
     */
    override fun errorModalPrimaryClicked(errorModalType: ErrorModalType?) {
        onBackClicked()
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        // Emptying the menu removes the text-selection actions before the base handling runs.
        mode?.menu?.clear()
        super.onActionModeStarted(mode)
    }

    // //////////////////////////
    // Activity Lifecycle
    // //////////////////////////
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // System back goes through the same finish path as the on-screen back button and
        // finishActivityEvent.
        onBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before any observer or listener touches the binding views.
        setContentView(binding.root)

        configureObservers()
        configureView()

        viewModel.apply {
            // This runs after the observers are attached, so any state the view model sets here is
            // rendered when LiveData delivers it.
            parseIntent(intent?.extras)
            initDescriptionText(this@BiometricDataConsentActivity)
            trackStateAnalytics()
        }
    }

    override fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
        super.onNetworkConnectionChanged(mipNetworkStatus)
        // Called with no argument, so the base default for errorContainerView applies.
        updateNetworkState()
    }

    override fun onResume() {
        super.onResume()

        // Registered again on every resume, with this activity as the listener.
        viewModel.configureUserInteractionListener(this)

        updateNetworkState()
    }

    override fun updateNetworkState(errorContainerView: View?) {
        super.updateNetworkState(errorContainerView)

        // On top of the base handling, this screen shows its own no-connection container while the
        // network is unavailable.
        if (isNetworkAvailable()) {
            biometricConsentNoConnectionContainer.hide()
        } else {
            biometricConsentNoConnectionContainer.show()
        }
    }
}
