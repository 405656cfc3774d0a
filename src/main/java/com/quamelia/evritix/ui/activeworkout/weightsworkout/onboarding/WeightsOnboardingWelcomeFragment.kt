/*
 * Shows the welcome screen for weights workout onboarding inside a modal container, using the
 * workout content passed in through its arguments. onCreate reads that content from the arguments
 * before any view exists, so it is already set when the start button can be tapped. Once the view
 * is created, the view model's remote config flag chooses between the layout's default welcome and
 * the variant without motion tracking. Tapping start logs an analytics event and then opens the
 * onboarding container with the same content, while cancel closes the modal.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingWelcomeBinding
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.TopNavBarView
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate

import javax.inject.Inject

class WeightsOnboardingWelcomeFragment : BaseFragment(), ModalView {

    /**
     * Stays null if the fragment was not built through newInstance; the start button still opens
     * the container, but with null content.
     */
    private var contentData: JrnyContentData? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<WeightsOnboardingWelcomeViewModel> { viewModelFactory }

    private val binding: FragmentWeightsOnboardingWelcomeBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentWeightsOnboardingWelcomeBinding.inflate(fragment.layoutInflater)
    }

    /**
     * Replaces the layout's default image, title and message, so it must run after the binding is
     * inflated.
     */
    private fun configureForHiddenMotionTracking() {
        binding.weightsWelcomeImage.setImageResource(R.drawable.image_weights_onboarding_no_motion_tracking)
        binding.weightsWelcomeTitle.text = getString(R.string.weights_hide_tracking_welcome_title)
        binding.weightsWelcomeMessage.text = getString(R.string.weights_hide_tracking_welcome_message)
    }

    private fun setClickListeners() {
        binding.topNavBar.configureBackButton(TopNavBarView.ButtonType.CANCEL) {
            baseActivity?.closeFragmentModalContainer()
        }
        binding.weightsWelcomeStartButton.setOnClickListener {
            // Tracking runs before the next modal opens; with null content no event is sent.
            viewModel.trackWorkoutIntroductionStart(contentData)
            baseActivity?.displayModalView(
                WeightsOnboardingContainerFragment.newInstance(contentData),
                "back_stack_tag_in_workout"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            contentData = it.getParcelable(CONTENT_DATA)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Ties data binding updates to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the flag is false, the layout's default welcome content stays as it is.
        if (viewModel.hideMotionTracking) configureForHiddenMotionTracking()

        setClickListeners()
    }

    companion object {
        const val CONTENT_DATA = "contentData"

        /**
         * The content is stored as a Parcelable under CONTENT_DATA, which onCreate reads back.
         */
        fun newInstance(contentData: JrnyContentData) = WeightsOnboardingWelcomeFragment().apply {
            arguments = Bundle().apply {
                putParcelable(CONTENT_DATA, contentData)
            }
        }
    }
}
