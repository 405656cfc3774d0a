/*
 * Shows a logout confirmation dialog built from the generic modal layout. The secondary button and
 * the optional close controls only dismiss it. The primary button logs out through the view model,
 * opens the account landing screen, dismisses the dialog and finishes the host activity.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.GenericModalBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.OnboardingActivity
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate
import com.quamelia.evritix.viewmodel.profile.LogOutModalViewModel
import javax.inject.Inject

class LogoutModalFragment : BaseModalFragment() {
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so the injected factory must be set before the primary
     * button is tapped.
     */
    private val viewModel: LogOutModalViewModel by viewModels { modelFactory }

    private val binding: GenericModalBinding by DialogFragmentBindingDelegate(
        { dialogFragment -> GenericModalBinding.inflate(dialogFragment.layoutInflater) }, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        with(binding) {
            modalTitle.setText(R.string.logout_alert)
            modalPrimary.setText(R.string.logout_yes)
            modalSecondary.setText(R.string.logout_no)
            modalDescription.hide()
            modalSecondary.setOnClickListener {
                dismiss()
            }

            // Safe calls leave these listeners unset in layouts where view binding generated the
            // close views as nullable.
            closeButtonContainer?.setOnClickListener {
                dismiss()
            }

            closeButton?.setOnClickListener {
                dismiss()
            }

            // The steps run in order: requireActivity() is still valid before dismiss(), and the
            // host is finished last. If baseActivity is null, finish() is skipped.
            modalPrimary.setOnClickListener {
                viewModel.logOut()
                OnboardingActivity.startAccountLanding(requireActivity())
                dismiss()
                baseActivity?.finish()
            }

            // Falls back to the default dialog when createDialogFromView returns null.
            return createDialogFromView(binding.root) ?: super.onCreateDialog(savedInstanceState)
        }
    }
}
