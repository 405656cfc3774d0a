package com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingFinalBinding
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate

/**
 * The thank-you page that closes weights onboarding: it saves the chosen starting levels, and the
 * view model starts the workout once the save is done, or has failed.
 */
class WeightsOnboardingFinalFragment : BaseFragment(), WeightsOnboardingSegment {

    val binding: FragmentWeightsOnboardingFinalBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentWeightsOnboardingFinalBinding.inflate(fragment.layoutInflater)
    }

    // Shared with the parent onboarding fragment
    private val viewModel: WeightsOnboardingViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override val segment = WeightsOnboardingViewModel.OnboardingSegment.THANK_YOU

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved once: a view recreated after rotation does not post the levels again.
        if (savedInstanceState == null) viewModel.saveUserInput()
    }
}
