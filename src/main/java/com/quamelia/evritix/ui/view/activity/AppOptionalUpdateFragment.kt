/*
 * Shows an optional app-update modal whose text and buttons depend on the view model's update
 * type, and reports back to the previous screen through the navigation back stack. When the view
 * is created, it tells the view model that the request was shown, then wires either a single
 * acknowledge button or a store-link button plus a dismiss button. Each dismiss path calls
 * onUpdateDismissed before navigateBack, and navigateBack stores RESULT_OK under KEY_RESULT for
 * the caller.
 */
package com.quamelia.evritix.ui.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.AppUpdateModalBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.ui.view.modal.BaseModalFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.AppUpdateViewModel
import javax.inject.Inject

class AppOptionalUpdateFragment : BaseModalFragment() {

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private val viewModel: AppUpdateViewModel by viewModels { modelFactory }
    /**
     * The binding is inflated lazily by the delegate, and onCreateView returns its root as the
     * fragment's view.
     */
    private val binding: AppUpdateModalBinding by FragmentBindingDelegate { fragment: Fragment ->
        AppUpdateModalBinding.inflate(fragment.layoutInflater)
    }

    /**
     * Writes RESULT_OK under KEY_RESULT into the previous back stack entry's saved state, then
     * pops. The write comes first because that entry is no longer the previous one after popBackStack.
     */
    internal fun navigateBack() {
        this.findNavController().previousBackStackEntry?.savedStateHandle?.getLiveData<Int>(KEY_RESULT)?.value = Activity.RESULT_OK
        this.findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        // This runs on every view creation, so recreating the view reports the request as shown
        // again.
        viewModel.onUpdateRequestShown(false)
        if(viewModel.getUsesMatrixUpdateType()) {
            binding.modalDescription.text = getString(R.string.app_update_text_t16)
            binding.modalPrimary.text = getString(R.string.okay_caps)
            binding.modalPrimary.onClick {
                viewModel.onUpdateDismissed()
                navigateBack()
            }
            binding.modalSecondary.visibility = View.GONE
        } else {
            // Opening the store neither dismisses nor pops, so the modal stays on screen after the
            // user returns.
            binding.modalPrimary.onClick{viewModel.navigateToJRNYInPlayStore(requireActivity(), false)}
            binding.modalSecondary.onClick {
                viewModel.onUpdateDismissed()
                navigateBack()
            }
        }
        // The close button is nullable in the binding, and when present it pops with RESULT_OK
        // without calling onUpdateDismissed.
        binding.closeButton?.onClick { navigateBack() }
    }

    companion object {
        const val KEY_RESULT = "appUpdateFragment.result"
    }

}
