/*
 * Runs a password-reset screen in steps: the user enters an email, then a confirmation code, then
 * a new password and its confirmation. The activity holds no reset logic. Each input is bound to a
 * field of ForgotPasswordViewModel, each button and keyboard action forwards to a view model
 * handler, and observers turn the view model's LiveData into text, error and visibility changes.
 * onCreate sets the content view and hands the view model its listener and container before wiring
 * fields. Network changes and onResume both refresh an offline banner, and leaving the screen is
 * done by finishing the activity.
 */
package com.quamelia.evritix.ui.view.activity

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.data.TimeDuration
import com.quamelia.evritix.databinding.ActivityForgotPasswordBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.view.components.ResendConfirmationCodeButton
import com.quamelia.evritix.util.binding.ActivityBindingDelegate
import com.quamelia.evritix.util.configureShowHideLogic
import com.quamelia.evritix.util.connectPasswordToLiveData
import com.quamelia.evritix.util.connectToLiveData
import com.quamelia.evritix.util.observeEvents
import com.quamelia.evritix.util.validator.PasswordError
import com.quamelia.evritix.viewmodel.ForgotPasswordViewModel
import com.quamelia.evritix.viewmodel.TopError
import com.quamelia.evritix.viewmodel.UIState
import javax.inject.Inject

class ForgotPasswordActivity : BaseActivity() {

    companion object {
        /**
         * Used to reset both password inputs when the screen is built and to clear inputLayout
         * errors.
         */
        const val EMPTY_STRING = ""
    }

    /**
     * The viewModels delegate reads this factory lazily, on the first use of viewModel in
     * onCreate, so injection must be complete by that point.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * Inflated through the delegate from this activity's layoutInflater; binding.root becomes the
     * content view in onCreate.
     */
    private val binding: ActivityForgotPasswordBinding by ActivityBindingDelegate { ActivityForgotPasswordBinding.inflate(it.layoutInflater) }
    override val activityContext: Activity = this

    //region Lifecycle Callbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before any configure call, since they all reach views through
        // binding.
        setContentView(binding.root)
        // The view model is given this activity as its interaction listener and the container for
        // its HAL view before any observer is registered.
        viewModel.configureInteractionListener(this)
        viewModel.configureHal(binding.forgotScreenHalContainer, this)
        configureListeners()
        configureObservers()
        configurePasswordField()
        configureConfirmPasswordField()
        configureConfirmCodeField()
        configureEmailField()
    }

    /**
     * After the base class handles the status change, the offline banner below is refreshed.
     */
    override fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
        super.onNetworkConnectionChanged(mipNetworkStatus)
        updateNetworkState()
    }

    /**
     * Refreshing here makes the banner match current connectivity whenever the screen comes back
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        updateNetworkState()
    }
    //endregion

    //region UI Configurations

    private fun configureConfirmCodeField() {
        binding.forgotCode.label.setText(R.string.confirmation_code_text)
        binding.forgotCode.input.setHint(R.string.enter_confirmation_code_hint_text)
        // Plain text input, so the code field accepts letters as well as digits.
        binding.forgotCode.input.inputType = InputType.TYPE_CLASS_TEXT
        binding.forgotCode.input.connectToLiveData(this, viewModel.code, viewModel::putCode)
    }

    private fun configureConfirmPasswordField() {
        binding.forgotPasswordConfirm.configureShowHideLogic(
            this,
            viewModel.confirmPasswordField.showField,
            viewModel.confirmPasswordField::toggleShow
        )

        binding.forgotPasswordConfirm.input.connectPasswordToLiveData(
            this,
            viewModel.confirmPasswordField.text,
            viewModel.confirmPasswordField::putPassword
        )

        binding.forgotPasswordConfirm.label.setText(R.string.confirm_password_label)
        binding.forgotPasswordConfirm.input.setHint(getString(R.string.confirm_password_hint))
        // The confirm field is the last input, so its keyboard shows a Done action.
        binding.forgotPasswordConfirm.input.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.forgotPasswordConfirm.input.setText(EMPTY_STRING)
        // Done hides the keyboard and submits exactly as the next button does.
        binding.forgotPasswordConfirm.input.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dismissKeyboard()
                viewModel.handleNextButton()
                return@setOnEditorActionListener true
            }
            // Any other editor action is reported as unhandled, leaving default behaviour in
            // place.
            return@setOnEditorActionListener false
        }
        viewModel.confirmPasswordField.error.observe(
            this,
            Observer { error ->
                when (error) {
                    // Only WHITESPACE and LENGTH show a message; CONFIRMATION and NO_ERROR both
                    // clear this field's error.
                    PasswordError.CONFIRMATION -> binding.forgotPasswordConfirm.inputLayout.error = EMPTY_STRING
                    PasswordError.WHITESPACE,
                    PasswordError.LENGTH -> binding.forgotPasswordConfirm.inputLayout.error = getString(R.string.invalid_password_format)
                    PasswordError.NO_ERROR -> binding.forgotPasswordConfirm.inputLayout.error = EMPTY_STRING
                }
            }
        )
    }

    private fun configureEmailField() {
        binding.emailField.label.setText(R.string.your_email_label)
        binding.emailField.input.setHint(R.string.email_hint)
        // Combining the class and email variation flags gives an email-style keyboard.
        binding.emailField.input.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.emailField.input.connectToLiveData(this, viewModel.email, viewModel::putEmail)
    }

    private fun configureListeners() {
        with(binding) {
            // Each button forwards directly to a view model handler; the activity adds no checks
            // of its own.
            forgotCancel.onClick(viewModel::handleCancelButton)
            resendConfirmationLayout.onClick(viewModel::resendConfirmationCode)
            nextButton.onClick(viewModel::handleNextButton)
        }
    }

    private fun configureObservers() {
        // The shared spinner counter follows isLoading, so the progress indicator shows while the
        // view model reports loading.
        liveDataSpinnerCounter.connectToMainLiveData(viewModel.isLoading)

        // The error bar is visible for any TopError other than NoError. ResError resolves a string
        // resource and TextError sets literal text; NoError only hides the bar.
        viewModel.topError.observe(this, Observer { error ->
            binding.forgotErrorBar.root.visibility =
                if (error !is TopError.NoError) View.VISIBLE else View.GONE
            when (error) {
                is TopError.ResError -> binding.forgotErrorBar.errorLabel.setText(error.id)
                is TopError.TextError -> binding.forgotErrorBar.errorLabel.text = error.text
                else -> Unit
            }
        })

        viewModel.showCountDownView.observe(this, Observer { timeLeft ->
            showCountDownView(timeLeft)
        })

        // observeEvents delivers each navigation event once, so a configuration change does not
        // finish the screen again.
        viewModel.navigateToLoginEvent.observeEvents(this) {
            navigateToLogin()
        }

        viewModel.subTitle.observe(this, Observer { subtitle ->
            binding.formSubtitle.text = subtitle
        })

        viewModel.nextButton.observe(this, Observer { title ->
            binding.nextButton.setText(title)
        })

        // For example, EMAIL shows only the email field. CONFIRMATION shows the code field and
        // resend button. PASSWORD shows the code field, both password fields and resend. Any other
        // state behaves like CONFIRMATION for visibility but moves no focus.
        viewModel.uiState.observe(this, Observer { sectionState ->
            with(binding) {
                emailField.root.visibility =
                    if (sectionState == UIState.EMAIL) View.VISIBLE else View.GONE
                forgotCode.root.visibility =
                    if (sectionState == UIState.EMAIL) View.GONE else View.VISIBLE
                forgotPasswordNew.root.visibility =
                    if (sectionState == UIState.PASSWORD) View.VISIBLE else View.GONE
                forgotPasswordConfirm.root.visibility =
                    if (sectionState == UIState.PASSWORD) View.VISIBLE else View.GONE
                resendConfirmationLayout.visibility =
                    if (sectionState == UIState.EMAIL) View.GONE else View.VISIBLE

                when (sectionState) {
                    UIState.EMAIL -> emailField.input.requestFocus()
                    // In PASSWORD, focus still goes to the code field, not the new password field.
                    UIState.CONFIRMATION, UIState.PASSWORD -> forgotCode.input.requestFocus()
                    else -> Unit
                }
            }
        })
    }

    private fun configurePasswordField() {
        binding.forgotPasswordNew.configureShowHideLogic(
            this,
            viewModel.passwordField.showField,
            viewModel.passwordField::toggleShow
        )

        binding.forgotPasswordNew.input.connectPasswordToLiveData(
            this,
            viewModel.passwordField.text,
            viewModel.passwordField::putPassword
        )

        binding.forgotPasswordNew.label.setText(R.string.new_password_label)
        binding.forgotPasswordNew.input.setHint(getString(R.string.password_create_profile_hint))
        binding.forgotPasswordNew.input.setText(EMPTY_STRING)

        viewModel.passwordField.error.observe(
            this,
            Observer { error ->
                when (error) {
                    // Same mapping as the confirm field: only format errors put text under the new
                    // password input.
                    PasswordError.CONFIRMATION -> binding.forgotPasswordNew.inputLayout.error = EMPTY_STRING
                    PasswordError.WHITESPACE,
                    PasswordError.LENGTH -> binding.forgotPasswordNew.inputLayout.error =
                        getString(R.string.invalid_password_format)
                    PasswordError.NO_ERROR -> binding.forgotPasswordNew.inputLayout.error = EMPTY_STRING
                }
            }
        )
    }
    //endregion

    //region Event handlers

    private fun navigateToLogin() {
        // Closes this screen; no new activity is started here.
        finish()
    }

    /**
     * Switches the resend button into its countdown state, using the remaining time and unit sent
     * by the view model.
     */
    private fun showCountDownView(timeLeft: TimeDuration) = binding.resendConfirmationLayout.setState(
        ResendConfirmationCodeButton.State.CountDown(
            timeLeft.time,
            timeLeft.timeUnit
        )
    )
    //endregion

    private val viewModel: ForgotPasswordViewModel by viewModels { modelFactory }

    /**
     * Extends the base handling with this screen's own no-connection container, shown only while
     * isNetworkAvailable is false.
     */
    override fun updateNetworkState(errorContainerView: View?) {
        super.updateNetworkState(errorContainerView)
        binding.forgotPasswordNoConnectionContainer.visibility =
            if (isNetworkAvailable()) View.GONE else View.VISIBLE
    }
}
