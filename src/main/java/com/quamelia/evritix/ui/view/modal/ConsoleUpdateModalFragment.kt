/*
 * Shows a non-cancelable update prompt whose UpdateStatus comes in through fragment arguments and
 * is handed to UpdateRequiredViewModel in onCreate. onCreateDialog sets the fixed icon and button
 * labels, sends button and close taps to the view model, and starts observing it. uiData sets the
 * title, the description and whether the secondary button shows. Each navigation event dismisses
 * the modal. It then either starts the update screen and finishes the host activity, opens the
 * Play Store, or reports the cancel status to updateListener.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.UpdateStatus
import com.quamelia.evritix.databinding.GenericModalBinding
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.injection.ViewModelFactory
import com.quamelia.evritix.ui.view.activity.ConsoleUpdateActivity
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate
import com.quamelia.evritix.viewmodel.UpdateRequiredViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * Single modal for console update flows.
 */
class ConsoleUpdateModalFragment: BaseModalFragment() {

    /**
     * The factory must be injected before onCreate, because viewModel is created lazily on first
     * access and reads this lateinit field.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: UpdateRequiredViewModel by viewModels { factory }

    private val binding: GenericModalBinding by DialogFragmentBindingDelegate(
        { dialogFragment: DialogFragment -> GenericModalBinding.inflate(dialogFragment.layoutInflater) },
        false
    )

    /**
     * When null, cancel events are dropped because of the ?. call below.
     */
    var updateListener: ConsoleUpdateModalListener? = null

    companion object {
        const val UPDATE_STATUS = "updateStatus"

        /**
         * The status travels only inside the arguments Bundle, which onCreate passes whole to the
         * view model.
         */
        fun newInstance(updateStatus: UpdateStatus): ConsoleUpdateModalFragment {
            return ConsoleUpdateModalFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(UPDATE_STATUS, updateStatus)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("ConsoleUpdateModalFragment onCreate")
        // arguments is null if the fragment was built without newInstance, and that null is passed
        // straight through.
        viewModel.initViewModel(arguments)
        // Back presses and outside touches cannot dismiss the dialog, so the buttons and the view
        // model's events decide when it closes.
        this.isCancelable = false
    }

    /**
     * Only the static parts are set here, and the title and description are filled in later from
     * uiData.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding.modalIcon.show()
        binding.modalIcon.setImageResource(R.drawable.ic_firmware_update_available)
        binding.modalPrimary.text = baseActivity?.getString(R.string.console_update_button_update)
        binding.modalSecondary.text = baseActivity?.getString(R.string.console_update_button_not_now)
        binding.modalPrimary.setOnClickListener { handleUpdateTapped() }
        binding.modalSecondary.setOnClickListener { handleCancelTapped() }
        binding.closeButtonContainer?.setOnClickListener { handleCancelTapped() }
        observeViewModelEvents()
        // If createDialogFromView returns null, the default DialogFragment dialog is used instead.
        return createDialogFromView(binding.root) ?: super.onCreateDialog(savedInstanceState)
    }

    private fun observeViewModelEvents() {
        viewModel.uiData.observe(this) {
            // When hideSecondaryButton is true, only the update button stays visible.
            binding.modalSecondary.isVisible = !it.hideSecondaryButton
            binding.modalTitle.text = baseActivity?.getString(it.title)
            binding.modalDescription.text = baseActivity?.getString(it.description)
        }

        // Every event, including a cancel, dismisses the modal before the when branch runs.
        viewModel.navigationEvent.observe(this@ConsoleUpdateModalFragment) { event ->
            this@ConsoleUpdateModalFragment.dismiss()

            when (event) {
                UpdateRequiredViewModel.OtaStartNavigationEvent.OpenUpdateEvent -> {
                    Timber.d("ConsoleUpdateModalFragment Update selected \u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022")
                    ConsoleUpdateActivity.start(requireActivity())
                    this.baseActivity?.finish()
                }
                UpdateRequiredViewModel.OtaStartNavigationEvent.OpenPlayStoreEvent -> {
                    this@ConsoleUpdateModalFragment.baseActivity?.launchPlayStore()
                }
                is UpdateRequiredViewModel.OtaStartNavigationEvent.CancelOtaEvent -> {
                    // The listener receives the status carried by the event.
                    updateListener?.onUpdateCanceled(event.status)
                }
            }
        }
    }

    private fun handleUpdateTapped() {
        viewModel.handleUpdateTap()
    }

    private fun handleCancelTapped() {
        viewModel.handleCancelTap()
    }
}
