/*
 * Shows a console-update confirmation dialog that offers only a cancel action and closes itself
 * when the user cancels or when the activity-shared update view model reports that confirmation
 * was received. onCreateDialog fills the generic modal layout, makes a tracking call and starts
 * observing, then builds the dialog.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.GenericModalBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.injection.ViewModelFactory
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate
import com.quamelia.evritix.viewmodel.ConsoleUpdateViewModel
import com.quamelia.evritix.viewmodel.UpdateRequiredViewModel
import javax.inject.Inject

class ConsoleUpdateConfirmationModal : BaseModalFragment() {
    @Inject
    lateinit var factory: ViewModelFactory

    private val binding by DialogFragmentBindingDelegate(
        { dialogFragment: DialogFragment -> GenericModalBinding.inflate(dialogFragment.layoutInflater) },
        false
    )

    private val viewModel: UpdateRequiredViewModel by viewModels(factoryProducer = { factory })
    /**
     * Scoped to the host activity, so this instance is shared with the activity, unlike viewModel,
     * which lives only as long as this fragment.
     */
    private val updateViewModel: ConsoleUpdateViewModel by activityViewModels(factoryProducer = { factory })

    /**
     * The secondary button and the close button both route here.
     */
    fun handleCancelTapped() {
        updateViewModel.confirmCanceled()
        dismiss()
    }

    private fun setupModalView() = with(binding) {
        modalIcon.show()
        modalIcon.setImageResource(R.drawable.ic_confirmationicon)
        modalTitle.text = baseActivity?.getString(R.string.console_update_confirmation_title)
        modalDescription.text = baseActivity?.getString(R.string.console_update_confirmation_message)
        modalSecondary.text = baseActivity?.getString(R.string.cancel)
        // The primary button is hidden, so the only way out here is cancel; confirmation arrives
        // through confirmationReceived instead.
        modalPrimary.hide()

        modalSecondary.setOnClickListener {
            handleCancelTapped()
        }
        // When closeButtonContainer is null, no close handler is attached.
        closeButtonContainer?.onClick {
            handleCancelTapped()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps cannot dismiss it, so every exit goes through
        // handleCancelTapped or the confirmation observer.
        isCancelable = false
        setupModalView()
        viewModel.trackStateConsoleUpdateConfirmation()
        updateViewModel.confirmationReceived.observe(this) {
            dismiss()
        }
        // If createDialogFromView returns null, the default dialog is used instead.
        return createDialogFromView(binding.root) ?: super.onCreateDialog(savedInstanceState)
    }
}
