/*
 * Runs the screen where a user types a numeric confirmation code, feeding the registration user
 * and source from the navigation arguments into the view model in onCreate. Button taps, the
 * keyboard's Done action and resend taps go to the view model. The view model drives the screen
 * back through observed streams: loading state, one-shot navigation and error events, the resend
 * countdown, and the email shown in the subtitle. The HAL view is added in onResume and removed in
 * onPause, so it is requested only while the screen is in the foreground.
 */
package com.quamelia.evritix.ui.view.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quamelia.evritix.R
import com.quamelia.evritix.data.TimeDuration
import com.quamelia.evritix.databinding.FragmentCodeConfirmationBinding
import com.quamelia.evritix.extensions.dismissKeyboard
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.extensions.showKeyboard
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.components.ResendConfirmationCodeButton
import com.quamelia.evritix.ui.view.fragments.model.ErrorDescriptor
import com.quamelia.evritix.ui.view.modal.ErrorModalClickListener
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.observeEvents
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.CodeConfirmationViewModel
import com.quamelia.evritix.viewmodel.CodeConfirmationViewModel.StateNavigateTo
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import javax.inject.Inject

class CodeConfirmationFragment : BaseFragment(), ErrorModalClickListener {

    /**
     * Must be set before onCreate first reads viewModel, because the viewModels delegate builds
     * the view model from this factory on first access.
     */
    @Inject lateinit var modelFactory: ViewModelProvider.Factory

    private val binding: FragmentCodeConfirmationBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentCodeConfirmationBinding.inflate(fragment.layoutInflater)
    }
    private val viewModel: CodeConfirmationViewModel by viewModels { modelFactory }
    private val args: CodeConfirmationFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again after the fragment is recreated, so initialize can be called on a
        // view model instance that survived from before.
        viewModel.initialize(args.registrationUser, this, args.source)
    }

    /**
     * Returns the binding held by the delegate; the supplied inflater and container are not used
     * for inflation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.root

    override fun onPause() {
        super.onPause()
        // Pairs with addHal in onResume, so each resume adds the HAL once and each pause removes
        // it.
        viewModel.removeHal()
    }

    override fun onResume() {
        super.onResume()
        val halContainer = binding.halContainer
        viewModel.addHal(halContainer, requireActivity() as PermissionsHandlerMixin, HalPosition.APPBAR)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
        configureObservers()
    }

    private fun configureObservers() {
        // When liveDataSpinnerCounter is null, this call does not connect the loading state.
        liveDataSpinnerCounter?.connectToMainLiveData(viewModel.isLoading)
        viewModel.stateNavigateTo.observeEvents(viewLifecycleOwner) { handleNavigationState(it) }
        viewModel.showErrorMessageEvent.observeEvents(viewLifecycleOwner) { showErrorMessage(it) }
        // The event's content is ignored; EventObserver only triggers the invalid-code display.
        viewModel.showInvalidCodeError.observe(viewLifecycleOwner, EventObserver { showInvalidCodeError() })
        viewModel.showCountDownView.observe(viewLifecycleOwner) { showCountDownView(it) }
        // Each email emission rewrites the subtitle and replaces the resend click listener, so a
        // later resend uses the latest email.
        viewModel.userEmail.observe(viewLifecycleOwner) {
            setCodeConfirmationSubtitlesText(it)
            configureResendCode(it)
        }
    }

    private fun configureResendCode(userEmail: String) {
        with(binding.layoutCodeConfirmationBottomButtons.resendConfirmationLayout) {
            setOnClickListener { viewModel.resendConfirmationCode(userEmail) }
            show()
        }
    }

    /**
     * Returns the requestFocus result from configureFormFields; onViewCreated ignores it.
     */
    private fun configureView(): Boolean {
        with(binding) {
            layoutCodeConfirmationBottomButtons.validateCode.onClick { onClickNext() }
            cancel.setOnClickListener {
                viewModel.trackCancelTapped()
                onBackPressed()
            }
            // Done submits the code just like the button. Returning true consumes that action, and
            // false leaves every other action to the default handling.
            formCodeConfirmation.confirmationCode.input.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        onClickNext()
                        true
                    }
                    else -> false
                }
            }
        }
        return configureFormFields()
    }

    @VisibleForTesting
    fun handleNavigationState(stateNavigateTo: StateNavigateTo) {
        // ToSetRunningAbility is matched with is because it carries the scope passed to the
        // running ability screen.
        when (stateNavigateTo) {
            StateNavigateTo.ToHome -> navigateToHome()
            StateNavigateTo.ToAdditionalInfo -> navigateToEnterAdditionalDetails()
            is StateNavigateTo.ToSetRunningAbility ->
                navigateToSetRunningAbility(stateNavigateTo.scope)
            StateNavigateTo.ToEula -> navigateToEula()
        }
    }

    private fun navigateToEnterAdditionalDetails() {
        // Returns to the previous destination instead of opening a new one.
        findNavController().navigateUp()
    }

    private fun navigateToEula() {
        navigate(CodeConfirmationFragmentDirections.openEula())
    }

    private fun navigateToSetRunningAbility(scopeFeatureOpen: ScopeFeatureOpen) {
        navigate(CodeConfirmationFragmentDirections.openRunningAbility(true, scopeFeatureOpen))
    }

    private fun onBackPressed() {
        // With inclusive set to false, accountLanding stays on the back stack and becomes the top
        // destination.
        findNavController().popBackStack(R.id.accountLanding, false)
    }

    @VisibleForTesting
    fun onClickNext() {
        with (binding.formCodeConfirmation) {
            // Clears any earlier invalid-code state before submitting, so a stale error is not
            // shown while the new result is pending.
            confirmationCode.inputLayout.isErrorEnabled = false
            errorBar.root.visibility = View.INVISIBLE
        }
        // No length check happens here; a code shorter than six digits still goes to the view
        // model as typed.
        val code = binding.formCodeConfirmation.confirmationCode.input.text.toString()
        dismissKeyboard()
        viewModel.submitConfirmationCode(code)
    }

    private fun setCodeConfirmationSubtitlesText(subtitleEmail: String) {
        val fullSubtitle = resources.getString(R.string.get_confirmation_code, subtitleEmail)
        val confirmationCodeText = binding.formCodeConfirmation.getConfirmationCodeText
        val fullSubtitleSpannable: CharSequence = if (subtitleEmail.isNotBlank()) {
            val spannable = SpannableString(fullSubtitle)
            val start: Int = fullSubtitle.indexOf(subtitleEmail)
            val end: Int = start + subtitleEmail.length
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable
        } else fullSubtitle
        confirmationCodeText.text = fullSubtitleSpannable
    }

    private fun showCountDownView(timeFrom: TimeDuration) {
        binding.layoutCodeConfirmationBottomButtons.resendConfirmationLayout
            .setState(ResendConfirmationCodeButton.State.CountDown(timeFrom.time, timeFrom.timeUnit))
    }

    @VisibleForTesting
    fun showErrorMessage(errorDescriptor: ErrorDescriptor) {
        // The dialog's primary button uses the generic OK label; its click comes back through
        // errorModalPrimaryClicked.
        navigate(
            HealthDataConsentFragmentDirections.showError(
                title = errorDescriptor.title,
                errorMessageCode = errorDescriptor.messageCode,
                message = errorDescriptor.message,
                primaryButton = getString(R.string.error_generic_ok),
                needInternationEmailMessage = true
            )
        )
    }

    private fun showInvalidCodeError() {
        with (binding.formCodeConfirmation) {
            confirmationCode.input.showKeyboard()
            errorBar.root.visibility = View.VISIBLE
            errorBar.errorLabel.text = getString(R.string.error_invalid_code)
            confirmationCode.input.requestFocus()
            confirmationCode.inputLayout.isErrorEnabled = true
            // An empty error string with errors enabled styles the field as an error, while the
            // message itself appears in errorBar.
            confirmationCode.inputLayout.error = ""
        }
    }

    private fun configureFormFields(): Boolean {
        val confirmationCodeForm = binding.formCodeConfirmation.confirmationCode

        // Shows the keyboard after a 100 ms post on the field's view rather than immediately.
        confirmationCodeForm.root.postDelayed(
            { confirmationCodeForm.input.showKeyboard() },
            KEYBOARD_DISPLAY_DELAY
        )
        // Caps input at six characters; assigning the array replaces any filters already on the
        // field.
        confirmationCodeForm.input.filters = arrayOf(InputFilter.LengthFilter(MAX_CODE_CHAR_LENGTH))

        confirmationCodeForm.label.setText(R.string.confirmation_code_text)
        confirmationCodeForm.input.setHint(R.string.enter_confirmation_code_hint_text)
        // The number class limits the keyboard to digits, and suggestions are turned off.
        confirmationCodeForm.input.inputType = (
                InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        confirmationCodeForm.input.imeOptions = EditorInfo.IME_ACTION_DONE

        return confirmationCodeForm.input.requestFocus()
    }

    override fun errorModalPrimaryClicked(errorModalType: ErrorModalType?) {
        // Every primary click sends the EULA version, whatever the modal type, including null.
        viewModel.sendEulaVersion()
    }

    fun navigateToHome() {
        // Finishing the current activity keeps back from returning to the confirmation screen
        // after reaching Home.
        HomeActivity.start(requireActivity(), true)
        requireActivity().finish()
    }

    companion object {
        private const val KEYBOARD_DISPLAY_DELAY = 100L
        private const val MAX_CODE_CHAR_LENGTH = 6
    }
}
