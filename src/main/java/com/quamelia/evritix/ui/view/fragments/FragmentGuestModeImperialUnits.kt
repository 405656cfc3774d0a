/*
 * Shows a choice between miles and kilometers, keeps the selected radio button in step with the
 * view model's metricState, and on next saves the choice as a metric flag together with the
 * hosting activity. The binding is inflated from the fragment's own layoutInflater and handed back
 * as the root in onCreateView. onViewCreated then starts observing and wires the clicks. The HAL
 * view is added to halContainer at the app bar position on every onResume.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.quamelia.evritix.databinding.FragmentGuestModeImperialUnitsBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.injection.ViewModelFactory
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.FragmentGuestModeImperialUnitsViewModel
import javax.inject.Inject

/**
 * Fragment where the guest picks imperial or metric units.
 * [FragmentGuestModeImperialUnitsViewModel] is scoped to [requireActivity].
 */
class FragmentGuestModeImperialUnits : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val binding: FragmentGuestModeImperialUnitsBinding by FragmentBindingDelegate { fragment ->
        FragmentGuestModeImperialUnitsBinding.inflate(fragment.layoutInflater)
    }

    /**
     * Scoped to the activity, so fragments of the same activity that use activityViewModels get
     * this same instance and state.
     */
    private val viewModel: FragmentGuestModeImperialUnitsViewModel by activityViewModels { viewModelFactory }

    private fun bindItems() = with(binding) {
        // Navigates back to the previous destination
        backButton.onClick {
            findNavController().navigateUp()
        }
        // Saves the chosen unit system
        iuNextButton.onClick {
            // The flag is the inverse of the miles button, so checking kilometers saves true.
            // Nothing is saved while baseActivity is null.
            baseActivity?.let { viewModel.saveMetricState(!iuMilesRadioButton.isChecked, it) }
        }
    }

    private fun configureHal() {
        // The cast throws if the activity does not implement PermissionsHandlerMixin.
        viewModel.addHal(binding.halContainer, requireActivity() as PermissionsHandlerMixin, HalPosition.APPBAR)
    }

    private fun initializeRadioButtons() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed. False checks
        // miles and true checks kilometers.
        viewModel.metricState.observe(viewLifecycleOwner, {
            if (!it)
                binding.iuMilesRadioButton.isChecked = true
            else
                binding.iuKilometersRadioButton.isChecked = true
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onResume() {
        super.onResume()
        configureHal()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRadioButtons()
        bindItems()
    }
}
