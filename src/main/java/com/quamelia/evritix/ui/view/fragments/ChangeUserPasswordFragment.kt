/*
 * Runs a form where the user enters the current password, a new one and a confirmation, then asks
 * the view model to save the change. onViewCreated wires each field so that edits go to the view
 * model and its error LiveData come back as messages under that field. It then observes loading, a
 * status bar message and one-shot results. A success result opens a success modal and a failure
 * opens a generic-error modal. All form state lives in the view model, and the fragment holds only
 * the binding.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentChangeUserPasswordBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.configureShowHideLogic
import com.quamelia.evritix.util.connectPasswordToLiveData
import com.quamelia.evritix.util.observeEvents
import com.quamelia.evritix.util.validator.PasswordError
import com.quamelia.evritix.viewmodel.profile.ChangeUserPasswordViewModel
import javax.inject.Inject

class ChangeUserPasswordFragment : BaseFragment(), ModalView {
    companion object {
        /**
         * Used both as the text that clears an input layout's error and as the filter's
         * replacement for rejected input.
         */
        const val NO_ERROR = ""
        // Drops any inserted text that contains whitespace
        private val WHITE_SPACE_FILTER = InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                // A single whitespace character anywhere in the inserted range replaces the whole
                // range. When pasting a chunk that mixes letters and spaces, the letters are lost
                // too, not just the spaces.
                if (Character.isWhitespace(source[i]))
                    return@InputFilter NO_ERROR
            }
            // Returning null tells the framework to keep the inserted text unchanged.
            null
        }
    }
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * The lazy delegate reads modelFactory on first access, so injection must happen before
     * anything touches viewModel.
     */
    private val viewModel: ChangeUserPasswordViewModel by viewModels{
        modelFactory
    }

    /**
     * The binding is inflated through the delegate with the fragment's own layoutInflater. The
     * container passed to onCreateView is never used.
     */
    private val binding by FragmentBindingDelegate { fragment: androidx.fragment.app.Fragment -> FragmentChangeUserPasswordBinding.inflate(fragment.layoutInflater) }
    private fun configureConfirmPassword() {
        binding.confirmNewPassword.label.setText(R.string.confirm_password_label)

        binding.confirmNewPassword.input.tag = getString(R.string.confirm_new_password_tag)
        binding.confirmNewPassword.input.filters = arrayOf(WHITE_SPACE_FILTER)
        // The keyboard's Done action on the last field takes the same path as the save button.
        // Returning true consumes Done, and any other action falls through to default handling.
        binding.confirmNewPassword.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onClickSave()
                true
            }
            else false
        }

        connectPasswordToLiveData(
                binding.confirmNewPassword.input,
                viewModel.confirmPasswordField.text,
                viewModel::putConfirmPassword
        )
        configureShowHideLogic(
                binding.confirmNewPassword,
                viewModel.confirmPasswordField.showField,
                viewModel.confirmPasswordField::toggleShow)

        viewModel.confirmPasswordField.error.observe(viewLifecycleOwner, {
            // Whitespace and length failures share one format message and a confirmation mismatch
            // has its own. Any other value, null included, clears the error.
            binding.confirmNewPassword.inputLayout.error = when (it) {
                PasswordError.WHITESPACE,PasswordError.LENGTH -> getString(R.string.invalid_password_format)
                PasswordError.CONFIRMATION -> getString(R.string.invalid_confirm_password)
                else -> NO_ERROR
            }
        })

    }

    /**
     * The fields are configured in on-screen order: current, then new, then confirm.
     */
    private fun configureFormFields() = with(binding) {
        configurePassword()
        configureNewPassword()
        configureConfirmPassword()
    }

    private fun configureListeners() = with(binding){
        cancelChangePassword.onClick { returnToProfileScreen() }
        saveButton.onClick { onClickSave() }
    }

    private fun configureNewPassword() {
        binding.newPassword.label.setText(R.string.new_password_label)

        binding.newPassword.input.setHint(R.string.password_create_profile_hint)
        binding.newPassword.input.tag = getString(R.string.new_password_tag)
        binding.newPassword.input.filters = arrayOf(WHITE_SPACE_FILTER)

        connectPasswordToLiveData(
            binding.newPassword.input,
            viewModel.newPasswordField.text,
            viewModel::putNewPassword
        )
        configureShowHideLogic(
            binding.newPassword,
            viewModel.newPasswordField.showField,
            viewModel.newPasswordField::toggleShow)

        viewModel.newPasswordField.error.observe(viewLifecycleOwner, {
            // This field has no CONFIRMATION case, so a mismatch error sent here would show
            // nothing.
            binding.newPassword.inputLayout.error = when (it) {
                PasswordError.WHITESPACE,PasswordError.LENGTH -> getString(R.string.invalid_password_format)
                else -> NO_ERROR
            }
        })
    }

    private fun configurePassword() {
        binding.oldPassword.label.setText(R.string.current_password_label)
        binding.oldPassword.input.tag = getString(R.string.old_password_tag)
        binding.oldPassword.input.filters = arrayOf(WHITE_SPACE_FILTER)

        connectPasswordToLiveData(
                binding.oldPassword.input,
                viewModel.passwordField.text,
                viewModel::putPassword
        )
        configureShowHideLogic(
                binding.oldPassword,
                viewModel.passwordField.showField,
                viewModel.passwordField::toggleShow)

        // passwordError carries a string resource id, which is resolved with getString. Null
        // clears the error.
        viewModel.passwordError.observe(viewLifecycleOwner, { errorMessage ->
            binding.oldPassword.inputLayout.error = errorMessage?.let { getString(it) } ?: NO_ERROR
        })

        // Every focus gain or loss on the current-password field is reported to the view model.
        binding.oldPassword.input.setOnFocusChangeListener { _, hasFocus->
            viewModel.setPasswordFocus(hasFocus)
        }
    }

    private fun displayGenericError() {
        navigate(
            ChangeUserPasswordFragmentDirections.changePasswordToErrorModal(
                getString(R.string.generic_error_title),
                viewModel.getGenericErrorDescription(requireContext()),
                getString(R.string.error_generic_ok),
                    true
        ))
    }

    private fun displayPasswordChangeSuccess(){
        navigate(
            ChangeUserPasswordFragmentDirections.changePasswordToSuccessModal(
                getString(R.string.password_updated_title),
                getString(R.string.password_updated_message),
                getString(R.string.success_generic_ok))

        )
    }

    private fun observeViewModel() = with(viewModel){
        // If there is no spinner counter, isLoading is simply not connected to one.
        liveDataSpinnerCounter?.connectToMainLiveData(isLoading)

        // Success and generic error arrive through observeEvents, while showErrorBar below is
        // plain observed state. When the view is recreated, the bar is shown again from its last
        // value.
        showSuccess.observeEvents(viewLifecycleOwner, {
            displayPasswordChangeSuccess()
        })

        showGenericError.observeEvents(viewLifecycleOwner, {
            displayGenericError()
        })

        showErrorBar.observe(viewLifecycleOwner, { message ->
            binding.errorBarPasswordChange.root.visibility = if (message != null) View.VISIBLE else View.GONE
            message?.let {
                binding.errorBarPasswordChange.errorLabel.setText(message)
                // The form is scrolled to the top and the keyboard dismissed, so the newly shown
                // bar is not left off screen.
                binding.updatePasswordForm.fullScroll(ScrollView.FOCUS_UP)
                baseActivity?.dismissKeyboard()
            }
        })

    }

    /**
     * The keyboard is dismissed before saving, whether the save came from the button or the Done
     * action.
     */
    internal fun onClickSave() {
        baseActivity?.dismissKeyboard()
        viewModel.save()
    }

    internal fun returnToProfileScreen() {
        baseActivity?.dismissKeyboard()
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // ADJUST_RESIZE is set on the host activity's window. This lets the keyboard shrink the
        // window so the form can scroll rather than being covered.
        baseActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onNetworkConnectionChangedFragment(mipNetworkStatus: MipNetworkStatus) {
        super.onNetworkConnectionChangedFragment(mipNetworkStatus)
        // The no-connection modal opens only when launcherControlsWifi is false and the status is
        // anything other than ONLINE.
        if (!viewModel.launcherControlsWifi && mipNetworkStatus != MipNetworkStatus.ONLINE)
            baseActivity?.showNoConnection2Modal(mipNetworkStatus)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Field bindings are set up before the observers start, so the error observers have views
        // to write to.
        configureFormFields()
        configureListeners()
        observeViewModel()
        viewModel.trackStateAnalytics()
    }
}
