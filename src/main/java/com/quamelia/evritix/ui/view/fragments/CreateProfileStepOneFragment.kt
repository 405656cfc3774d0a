/*
 * Runs the first step of profile creation: first name, last name, email, password and password
 * confirmation. Each field is wired both ways, with typed text going to the view model through its
 * put functions and the view model's LiveData error values mapped to string resources on the
 * field. The Next button's click target switches between createUser and showAllErrors as
 * nextEnable changes. The view model's navigation events decide whether to open step two, go back
 * to the landing screen, start the home activity or return to login. The user info screen is
 * tracked on create and again each time step two posts a result under "create_profile_step_two".
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentCreateProfileOneBinding
import com.quamelia.evritix.extensions.dismissKeyboard
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.configureShowHideLogic
import com.quamelia.evritix.util.connectPasswordToLiveData
import com.quamelia.evritix.util.connectToLiveData
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.observeEvents
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.util.validator.EmailError
import com.quamelia.evritix.util.validator.NameError
import com.quamelia.evritix.util.validator.PasswordError
import com.quamelia.evritix.viewmodel.create.CreateProfileStepOneViewModel
import com.quamelia.evritix.viewmodel.create.Navigation
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import javax.inject.Inject

class CreateProfileStepOneFragment : BaseFragment() {

    /**
     * viewModels reads this factory lazily, so it must be assigned before onCreate first touches
     * viewModel, or the lateinit access throws.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * Inflated from the fragment's own layoutInflater with no parent, and onCreateView returns its
     * root, so the inflater and container passed to onCreateView are not used.
     */
    private val binding: FragmentCreateProfileOneBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentCreateProfileOneBinding.inflate(fragment.layoutInflater)
    }

    /**
     * Created on first access, which is the trackUserInfoDisplayed call in onCreate, using the
     * injected factory.
     */
    internal val viewModel: CreateProfileStepOneViewModel by viewModels {
        modelFactory
    }

    /**
     * Only eulaVersion is read from these arguments, and it is forwarded unchanged to step two.
     */
    private val args: CreateProfileStepOneFragmentArgs by navArgs()

    /**
     * Wires the confirmation field the same way as the password field, plus a keyboard Done action
     * that submits the form.
     */
    private fun configureConfirmPasswordField() = with(binding) {
        confirmPassword.label.setText(getString(R.string.confirm_password_label))
        with(confirmPassword.input) {
            setHint(getString(R.string.confirm_password_hint))
            tag = getString(R.string.confirm_password_tag)
            // Requests a Done key so that the editor action listener set further down receives
            // IME_ACTION_DONE.
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
        configureShowHideLogic(
            this@CreateProfileStepOneFragment,
            confirmPassword,
            viewModel.confirmPasswordField.showField,
            viewModel.confirmPasswordField::toggleShow
        )
        connectPasswordToLiveData(
            this@CreateProfileStepOneFragment,
            confirmPassword.input,
            viewModel.confirmPasswordField.text,
            viewModel::putConfirmPassword
        )
        // Values not listed fall into the else branch, which leaves whatever error text the layout
        // already shows.
        viewModel.confirmPasswordField.error.observe(viewLifecycleOwner, Observer {
            when (it) {
                PasswordError.NO_ERROR ->
                    confirmPassword.inputLayout.error = NO_ERROR

                PasswordError.LENGTH ->
                    confirmPassword.inputLayout.error =
                        getString(R.string.invalid_password_format)

                PasswordError.WHITESPACE ->
                    confirmPassword.inputLayout.error =
                        getString(R.string.invalid_password_input_has_whitespace)

                PasswordError.CONFIRMATION ->
                    confirmPassword.inputLayout.error =
                        getString(R.string.invalid_confirm_password)

                else -> { /* no-op */
                }
            }
        })
        // callOnClick runs whichever handler configureNextButton last attached, so Done either
        // creates the user or shows all errors. Only Done reports true; other actions fall through
        // to default handling.
        confirmPassword.input.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                createProfileOneNext.callOnClick()
                handled = true
            }
            handled
        }
    }

    /**
     * Email uses an email input type, and its EXIST error carries a tappable login hint.
     */
    private fun configureEmailField() = with(binding) {
        emailCreateProfile.configure(
            getString(R.string.email_label),
            getString(R.string.email_hint),
            getString(R.string.email_tag),
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        )

        connectToLiveData(
            this@CreateProfileStepOneFragment,
            emailCreateProfile.input,
            viewModel.email,
            viewModel::putEmail
        )

        // Each emission replaces the field's error, so NO_ERROR wipes out a message left by an
        // earlier FORMAT or EMOJI value.
        viewModel.emailError.observe(viewLifecycleOwner, Observer {
            when (it) {
                EmailError.NO_ERROR -> {
                    emailCreateProfile.setError(NO_ERROR)
                }
                EmailError.EXIST -> {
                    val firstPart = getString(R.string.already_registered_user)
                    val secondPart = getString(R.string.login)
                    // The two parts are joined with one space. With parts "A" and "B" the text is
                    // "A B", and the span below runs from index 1 to 3, so the colour covers the
                    // space and the second part.
                    val spannableStringBuilder =
                        SpannableStringBuilder("$firstPart $secondPart")

                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                            resources.getColor(R.color.light_blue_two)
                        ),
                        firstPart.length,
                        spannableStringBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The callback given to setError calls goToLoginWithEmail, the same view model
                    // call the login link makes.
                    emailCreateProfile.setError(spannableStringBuilder) {
                        viewModel.goToLoginWithEmail()
                    }
                }
                EmailError.FORMAT -> {
                    emailCreateProfile.setError(getString(R.string.invalid_email_address))
                }
                EmailError.EMOJI -> {
                    emailCreateProfile.setError(getString(R.string.email_error_emoji))
                }
            }
        })
    }

    /**
     * First name turns off keyboard suggestions, and its errors map to first-name strings.
     */
    private fun configureFirstNameField() = with(binding) {
        firstName.configure(
            getString(R.string.first_name_label),
            getString(R.string.first_name_hint),
            getString(R.string.first_name_tag),
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )
        connectToLiveData(
            this@CreateProfileStepOneFragment,
            firstName.input,
            viewModel.firstName,
            viewModel::putFirstName
        )

        viewModel.firstNameError.observe(viewLifecycleOwner, Observer {
            when (it) {
                NameError.NoError -> {
                    firstName.setError(NO_ERROR)
                }
                NameError.Blank -> {
                    firstName.setError(getString(R.string.empty_name_error))
                }
                NameError.Format -> {
                    firstName.setError(getString(R.string.invalid_first_name))
                }
                is NameError.Length -> {
                    // The Length case formats its over value into the string resource, so the
                    // message can state how far the limit was exceeded.
                    firstName.setError(getString(R.string.invalid_length_first_name, it.over))
                }
            }
        })
    }

    private fun configureFormFields() {
        configureFirstNameField()
        configureLastNameField()
        configureEmailField()
        configurePasswordField()
        configureConfirmPasswordField()
    }

    /**
     * Mirrors configureFirstNameField field for field, differing only in the last-name strings and
     * LiveData.
     */
    private fun configureLastNameField() = with(binding) {
        lastName.configure(
            getString(R.string.last_name_label),
            getString(R.string.last_name_hint),
            getString(R.string.last_name_tag),
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )
        connectToLiveData(
            this@CreateProfileStepOneFragment,
            lastName.input,
            viewModel.lastName,
            viewModel::putLastName
        )
        // Same four NameError cases as the first name. Length again formats it.over into the
        // message.
        viewModel.lastNameError.observe(viewLifecycleOwner, Observer {
            when (it) {
                NameError.NoError -> {
                    lastName.setError(NO_ERROR)
                }
                NameError.Blank -> {
                    lastName.setError(getString(R.string.empty_name_error))
                }
                NameError.Format -> {
                    lastName.setError(getString(R.string.invalid_last_name))
                }
                is NameError.Length -> {
                    lastName.setError(getString(R.string.invalid_length_last_name, it.over))
                }
            }
        })
    }

    /**
     * Both buttons only call into the view model. Any screen change arrives through the navigation
     * events observed in onViewCreated.
     */
    private fun configureListeners() = with(binding) {
        login.onClick(viewModel::goToLoginWithEmail)
        cancelCreateProfile.onClick(viewModel::onCancelProfileCreation)
    }

    private fun configureNextButton() = with(binding) {
        // Attached before nextEnable emits, so a tap that arrives before the first value shows
        // errors rather than creating a user.
        createProfileOneNext.onClick(viewModel::showAllErrors)

        // Each emission attaches a new handler, so the target follows the latest value. For
        // example, true then false leaves showAllErrors attached.
        viewModel.nextEnable.observe(viewLifecycleOwner, Observer {
            if (it) {
                createProfileOneNext.onClick(viewModel::createUser)
            } else {
                createProfileOneNext.onClick(viewModel::showAllErrors)
            }

            // isEnabled stays true because a disabled view drops taps; the click target is chosen
            // by the branch above, createUser when true and showAllErrors when false.
            createProfileOneNext.isEnabled = true
            // Clickable stays true, so while nextEnable is false a tap still reaches the handler
            // set above instead of being swallowed.
            createProfileOneNext.isClickable = true
        })
    }

    /**
     * Unlike the confirmation field, no imeOptions are set here, so the keyboard keeps the input's
     * default action.
     */
    private fun configurePasswordField() = with(binding) {
        passwordCreateProfile.label.setText(getString(R.string.password_label))
        with(passwordCreateProfile.input) {
            setHint(getString(R.string.password_create_profile_hint))
            tag = getString(R.string.password_tag)
        }
        configureShowHideLogic(
            this@CreateProfileStepOneFragment,
            passwordCreateProfile,
            viewModel.passwordField.showField,
            viewModel.passwordField::toggleShow
        )
        connectPasswordToLiveData(
            this@CreateProfileStepOneFragment,
            passwordCreateProfile.input,
            viewModel.passwordField.text,
            viewModel::putPassword
        )
        // Uses the same mapping as the confirmation field, including CONFIRMATION, and the else
        // branch keeps the current error.
        viewModel.passwordField.error.observe(viewLifecycleOwner, Observer {
            when (it) {
                PasswordError.NO_ERROR ->
                    passwordCreateProfile.inputLayout.error = NO_ERROR
                PasswordError.LENGTH ->
                    passwordCreateProfile.inputLayout.error =
                        getString(R.string.invalid_password_format)

                PasswordError.WHITESPACE ->
                    passwordCreateProfile.inputLayout.error =
                        getString(R.string.invalid_password_input_has_whitespace)

                PasswordError.CONFIRMATION ->
                    passwordCreateProfile.inputLayout.error =
                        getString(R.string.invalid_confirm_password)

                else -> { /* no-op */
                }
            }
        })
    }

    /**
     * The bar's text is set once here, and only its visibility follows topError.
     */
    private fun configureTopError() {
        binding.errorBarCreateProfileOne.errorLabel.setText(R.string.invalid_fields_on_click_next)
        viewModel.topError.observe(viewLifecycleOwner, Observer { showError ->
            binding.errorBarCreateProfileOne.root.isVisible = showError
            // Scrolling to the top brings the bar into view, and dismissing the keyboard keeps it
            // from covering the form. Neither happens when the bar hides.
            if (showError) {
                binding.createProfileForm.fullScroll(View.FOCUS_UP)
                dismissKeyboard()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracks the first display. The listener below tracks again whenever step two sets a
        // result under that key, so returning from step two counts as another display.
        viewModel.trackUserInfoDisplayed()
        setFragmentResultListener("create_profile_step_two") { _: String, _: Bundle ->
            viewModel.trackUserInfoDisplayed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        // Clears the listener registered in onCreate, which uses the same key string.
        clearFragmentResultListener("create_profile_step_two")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view model receives this fragment again each time it
        // returns to the foreground.
        viewModel.configureUserInteractionListener(this)
    }

    /**
     * Observers are set up here rather than in onCreate because they are bound to
     * viewLifecycleOwner, which exists only once the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        configureNextButton()
        configureTopError()
        configureFormFields()
        configureListeners()
        // Starts input on the first field of the form.
        firstName.focus()
        halContainer.also {
            // Casts the host activity to PermissionsHandlerMixin, which throws ClassCastException
            // if the activity does not implement it.
            viewModel.addHal(it, requireActivity() as PermissionsHandlerMixin, HalPosition.APPBAR)
        }
        // Each navigation event reaches this observer through observeEvents on the view lifecycle.
        viewModel.navigation.observeEvents(viewLifecycleOwner) {
            when (it) {
                is Navigation.GoNext -> {
                    // Step two receives the CREATE_PROFILE scope, the eulaVersion from this
                    // fragment's arguments and the user carried by the event.
                    navigate(
                        CreateProfileStepOneFragmentDirections.openRegistrationStepTwo(
                            ScopeFeatureOpen.CREATE_PROFILE,
                            args.eulaVersion,
                            it.user
                        )
                    )
                }
                Navigation.ToLanding -> {
                    // Passing false keeps accountLanding on the stack and removes only the
                    // destinations above it.
                    findNavController().popBackStack(R.id.accountLanding, false)
                }
                Navigation.ToHome -> {
                    // Starts HomeActivity from the host activity. This branch does not pop the
                    // back stack.
                    HomeActivity.start(requireActivity())
                }
                is Navigation.GoToLogin -> {
                    // Passes the event's email to the login screen.
                    navigate(
                        CreateProfileStepOneFragmentDirections.returnToLoginScreen(it.email)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Passed to setError and to inputLayout.error wherever a field's NO_ERROR or NoError state
         * is observed.
         */
        const val NO_ERROR = ""
    }
}
