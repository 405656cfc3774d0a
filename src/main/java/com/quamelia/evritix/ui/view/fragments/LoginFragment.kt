/*
 * Runs the email and password login screen. It binds the two form fields to LoginViewModel and
 * sends button, keyboard and long-press actions to it. The LiveData and events that the view model
 * emits come back as navigation, error-bar text, a machine list dialog and a no-connection banner.
 * The view model is initialized in onCreate, before any view exists; onViewCreated then wires
 * fields, listeners and navigation arguments, and attaches observers last, all tied to
 * viewLifecycleOwner. A successful login leaves by starting HomeActivity and finishing the host
 * activity, while other outcomes navigate to destinations through LoginFragmentDirections.
 */
package com.quamelia.evritix.ui.view.fragments

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.quamelia.evritix.R
import com.quamelia.evritix.data.ProfileLink
import com.quamelia.evritix.databinding.FragmentLoginBinding
import com.quamelia.evritix.extensions.dismissKeyboard
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.view.activity.ForgotPasswordActivity
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.activity.OnboardingActivity
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.configureShowHideLogic
import com.quamelia.evritix.util.connectToLiveData
import com.quamelia.evritix.util.isQAorDevelopmentBuild
import com.quamelia.evritix.util.observeEvents
import com.quamelia.evritix.viewmodel.LoginViewModel
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import javax.inject.Inject

class LoginFragment : BaseFragment() {

    /**
     * The viewModels delegate reads this factory lazily on the first access to viewModel, which is
     * in onCreate, so it must be injected by then.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private val args: LoginFragmentArgs by navArgs()

    /**
     * The binding is inflated from the fragment's own layoutInflater, so onCreateView returns its
     * root and ignores the inflater and container it is given.
     */
    val binding: FragmentLoginBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentLoginBinding.inflate(fragment.layoutInflater)
    }

    private val viewModel: LoginViewModel by viewModels { modelFactory }

    private fun configureFormFields() {
        binding.email.label.setText(R.string.email_label)

        binding.email.input.setHint(R.string.email_hint)
        // Combining the text class with the email variation asks the keyboard for an
        // email-friendly layout.
        binding.email.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        // putEmail is the same setter that onViewCreated uses for an email passed in the
        // navigation arguments.
        connectToLiveData(binding.email.input, viewModel.email, viewModel::putEmail)

        binding.password.label.setText(R.string.password_label)
        binding.password.input.setHint(R.string.password_hint)
        // The Done action is what configureListeners catches to submit the form from the keyboard.
        binding.password.input.imeOptions = EditorInfo.IME_ACTION_DONE

        connectToLiveData(binding.password.input, viewModel.password, viewModel::putPassword)
    }

    private fun configureListeners() {
        // Returning true consumes the Done action, while returning false for any other action
        // leaves it to the default handling.
        binding.password.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                handleLogin()
                true
            } else {
                false
            }
        }
        binding.emailSignInButton.onClick(::handleLogin)
        binding.forgotPassword.onClick(::handleForgotPassword)
        binding.cancel.onClick {
            navigate(LoginFragmentDirections.openLandingFromLogin())
        }
    }

    private fun configureObservers() {
        // If the spinner counter is null, the loading state is simply not shown.
        liveDataSpinnerCounter?.apply {
            connectToMainLiveData(viewModel.isLoading)
        }

        viewModel.navigate.observeEvents(viewLifecycleOwner, ::handleNavigationEvent)
        viewModel.showNoConnectionModal.observeEvents(viewLifecycleOwner) { showNoConnectionModal() }
        viewModel.showMachinesForUser.observeEvents(viewLifecycleOwner, ::showMachinesForUser)
        viewModel.handleNoNetworkState.observe(viewLifecycleOwner, ::showNoNetworkState)

        // Null error values are ignored, so clearing errorBar does not hide the bar; only
        // ErrorType.HideErrorBar does.
        viewModel.errorBar.observe(viewLifecycleOwner) { it?.let(::handleErrorBar) }
        // When enabled, a long press on "forgot password" loads the linked machines for unpairing
        viewModel.hasLongClick.observe(viewLifecycleOwner, { hasLongClick ->
            if (hasLongClick){
                binding.forgotPassword.setOnLongClickListener {
                    viewModel.getAssociatedMachines()
                    true
                }
            }else{
                // Even when disabled, a listener is installed that returns true, so the long press
                // is consumed and does nothing.
                binding.forgotPassword.setOnLongClickListener {
                    true
                }
            }
        })
        viewModel.showErrorModalType.observe(viewLifecycleOwner, {
            navigate(LoginFragmentDirections.openErrorFromLogin(it))
        })
        // isClickable follows the flag; the click handler is attached only when it is true, since
        // attaching one makes the view clickable again.
        viewModel.hasSecretMenu.observe(viewLifecycleOwner) { hasSecretMenu ->
            binding.loginSecretFactoryClickView.isClickable = hasSecretMenu
            if (hasSecretMenu) binding.loginSecretFactoryClickView.onClick(::onSecretClick)
        }
    }

    /**
     * The message is the generic description, with the exception text added in QA or development
     * builds, for example "<description> AppConfigError: <localizedMessage>".
     */
    private fun handleConfigError(ex: Throwable) {
        binding.errorBar.root.show()
        val errorDescription = viewModel.getGenericErrorDescription(requireContext())
        val finalErrorMessage = StringBuilder(errorDescription.toString())
        if (isQAorDevelopmentBuild()) {
            finalErrorMessage.append(" AppConfigError: ${ex.localizedMessage}")
        }
        binding.errorBar.errorLabel.text = finalErrorMessage
    }

    private fun handleErrorBar(errorType: LoginViewModel.ErrorType) {
        when (errorType) {
            LoginViewModel.ErrorType.BlankCredentialsError -> showBlankCredentialsError()
            LoginViewModel.ErrorType.InvalidCredentialError -> showInvalidCredentialError()
            is LoginViewModel.ErrorType.GenericError -> showGenericError(errorType.errorCode)
            is LoginViewModel.ErrorType.AppOrRemoteConfigError -> handleConfigError(errorType.ex)
            LoginViewModel.ErrorType.HideErrorBar -> hideErrorBar()
        }
    }

    private fun handleForgotPassword() {
        baseActivity?.apply {
            navigateToActivity(ForgotPasswordActivity::class.java)
        }
    }

    /**
     * The keyboard is dismissed and focus is cleared before the attempt, so a later showErrorBar
     * can move focus back to the email field.
     */
    private fun handleLogin() {
        hideKeyboard()
        binding.email.input.clearFocus()
        binding.password.input.clearFocus()

        viewModel.attemptLogin()
    }

    private fun handleNavigationEvent(navigationType: LoginViewModel.NavigationType) {
        when (navigationType) {
            LoginViewModel.NavigationType.ToHome -> navigateToHome()
            is LoginViewModel.NavigationType.ToCodeConfirmation -> navigateToCodeConfirmation(
                navigationType
            )
            LoginViewModel.NavigationType.ToEnterFitnessLevel -> navigateToEnterFitnessLevel()
            LoginViewModel.NavigationType.ToBiometricConsent -> navigateToBiometricConsent()
            LoginViewModel.NavigationType.ToEula -> navigateToEula()
            LoginViewModel.NavigationType.ToEnterAdditionalDetails -> navigateToEnterAdditionalDetails()
        }
    }

    private fun hideErrorBar() {
        binding.errorBar.root.hide()
    }

    private fun hideKeyboard() {
        dismissKeyboard()
    }

    private fun navigateToBiometricConsent() {
        // No value is given for the first argument, and the LOGIN trigger marks that consent was
        // reached from login.
        navigate(
            LoginFragmentDirections.openBiometricsFromLogin(
                null,
                LoginFlowTrigger.LOGIN
            )
        )
    }

    /**
     * The user carried by the event is passed on to code confirmation together with the LOGIN
     * trigger.
     */
    private fun navigateToCodeConfirmation(
        navigationType: LoginViewModel.NavigationType.ToCodeConfirmation
    ) {
        navigate(LoginFragmentDirections.openCodeConfirmationFromLogin(LoginFlowTrigger.LOGIN, navigationType.user))
    }

    private fun navigateToEnterAdditionalDetails() {
        // The details screen opens in EMPTY_PROFILE scope with both optional arguments null.
        navigate(LoginFragmentDirections.openDetailsFromLogin(ScopeFeatureOpen.EMPTY_PROFILE, null, null))
    }

    private fun navigateToEnterFitnessLevel() {
        // The fitness level screen opens with true and EMPTY_PROFILE scope.
        navigate(LoginFragmentDirections.openAbilityFromLogin(true, ScopeFeatureOpen.EMPTY_PROFILE))
    }

    private fun navigateToEula() {
        navigate(LoginFragmentDirections.openEulaFromLogin(LoginFlowTrigger.LOGIN))
    }

    /**
     * Finishing the host activity after starting HomeActivity keeps the login flow out of the back
     * stack.
     */
    private fun navigateToHome() {
        HomeActivity.start(requireActivity())
        requireActivity().finish()
    }

    private fun showBlankCredentialsError() {
        showErrorBar(getString(R.string.invalid_fields_on_click_next))
    }

    /**
     * Every credential and generic error ends here: the bar is shown, its text is replaced and
     * focus returns to the email field.
     */
    private fun showErrorBar(message: String) {
        binding.errorBar.root.show()
        binding.errorBar.errorLabel.text = message
        binding.email.input.requestFocus()
    }

    private fun showGenericError(errorCode: String) {
        // The error code is formatted into the generic message string.
        showErrorBar(getString(R.string.error_generic_with_code, errorCode))
    }

    private fun showInvalidCredentialError() {
        showErrorBar(getString(R.string.error_login_invalid_credential))
    }

    /**
     * Each row reads "product :  consoleMacAddress". The tapped index maps back into
     * linkedMachines, and getOrNull skips the unpair call for an index out of range.
     */
    private fun showMachinesForUser(linkedMachines: List<ProfileLink>){
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.tap_machine_to_unpair)
        val machines = linkedMachines.map {
            "${it.product} :  ${it.consoleMacAddress}"
        }

        val array = machines.toTypedArray()

        builder.setItems(array) {_, which ->
            linkedMachines.getOrNull(which)?.let { viewModel.unpairMachine(it) }
        }
        builder.show()
    }

    private fun showNoConnectionModal() {
        navigate(LoginFragmentDirections.showNoConnection())
    }

    /**
     * Network state is first reset through the base class with null. The three offline statuses
     * update the activity's messaging and show the banner, ONLINE hides it, and any other status
     * leaves the banner as it is.
     */
    private fun showNoNetworkState(mipNetworkStatus: MipNetworkStatus) {
        super.updateNetworkState(null)
        when (mipNetworkStatus) {
            MipNetworkStatus.NETWORK_NO_INTERNET,
            MipNetworkStatus.UNKNOWN_HOST,
            MipNetworkStatus.NO_NETWORK -> {
                baseActivity?.updateNetworkStatusMessaging(
                    mipNetworkStatus
                )
                binding.loginNoConnectionContainer.show()
            }

            MipNetworkStatus.ONLINE -> {
                binding.loginNoConnectionContainer.hide()
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is initialized with the fragment here, before any view or observer
        // exists.
        viewModel.initialize(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onNetworkConnectionChangedFragment(mipNetworkStatus: MipNetworkStatus) {
        super.onNetworkConnectionChangedFragment(mipNetworkStatus)
        // Each connectivity change asks the view model to check again whether app and remote
        // config are loaded.
        viewModel.checkAppAndRemoteConfigLoaded(mipNetworkStatus)
    }

    override fun onResume() {
        super.onResume()
        // Network state is refreshed on every resume, so a change made while the screen was hidden
        // is shown.
        updateNetworkState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The password show/hide toggle is wired to viewModel.showPassword and togglePassword
        // before the form fields are configured.
        configureShowHideLogic(binding.password, viewModel.showPassword, viewModel::togglePassword)

        configureFormFields()
        configureListeners()

        // The argument is a string mapped with ErrorModalType.valueOf, which throws
        // IllegalArgumentException for a name not in the enum; a missing argument posts null.
        // Observers attach afterwards in configureObservers and receive the latest values when
        // they start.
        viewModel.postErrorModalType(args.errorModalType?.let { ErrorModalType.valueOf(it) })
        args.email?.let { viewModel.putEmail(it) }

        configureObservers()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Login is reached through OnboardingActivity.startLogin rather than by starting this
            // fragment directly.
            OnboardingActivity.startLogin(context)
        }
    }
}
