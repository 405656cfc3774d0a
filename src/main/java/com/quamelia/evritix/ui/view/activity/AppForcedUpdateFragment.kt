/*
 * Shows a forced update modal whose view model comes from an injected factory. When the view is
 * created, it reports to the view model that the request was shown. Then, if the matrix update
 * type is in use, it swaps in a different text and hides the primary button. Otherwise it wires
 * that button to open the store listing.
 */
package com.quamelia.evritix.ui.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.AppForcedUpdateModalBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.ui.view.modal.BaseModalFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.AppUpdateViewModel
import javax.inject.Inject

class AppForcedUpdateFragment : BaseModalFragment() {

    /**
     * Must be injected before viewModel is first read, because the viewModels delegate asks this
     * factory for the instance lazily.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private val binding by FragmentBindingDelegate { fragment: Fragment ->
        AppForcedUpdateModalBinding.inflate(fragment.layoutInflater)
    }
    private val viewModel: AppUpdateViewModel by viewModels { modelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reported before the branch, so the shown state is recorded for both update types.
        viewModel.onUpdateRequestShown(true)
        viewModel.apply {
            if (getUsesMatrixUpdateType()) {
                binding.modalDescription.text = getString(R.string.forced_update_text_t16)
                binding.modalPrimary.visibility = View.GONE
            } else {
                binding.modalPrimary.onClick {
                    viewModel.navigateToJRNYInPlayStore(requireActivity(), true)
                }
            }
        }
    }
}
