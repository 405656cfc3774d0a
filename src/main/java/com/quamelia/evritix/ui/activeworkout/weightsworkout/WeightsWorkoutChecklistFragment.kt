/*
 * Shows a pre-workout checklist inside a parent fragment and reports how the user leaves it
 * through a view model shared with that parent. The system back button and the top bar button both
 * post a Cancel result rather than navigating directly, so the parent decides what happens next.
 * The layout is bound to the view model in onViewCreated. After that, the standing-position text
 * is chosen by unit system, and the setup animation by unit system and by phone or tablet layout.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutChecklistBinding
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.TopNavBarView
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate

import javax.inject.Inject

class WeightsWorkoutChecklistFragment : BaseFragment(), ModalView {

    companion object {
        const val TAG = "WeightsWorkoutChecklistFragment"

        const val SHOW_CLOSE_ICON = "SHOW_CLOSE_ICON"

        /**
         * The flag is stored in the arguments Bundle, so it survives recreation. onViewCreated
         * reads it with requireArguments, which throws if the fragment was built without this
         * factory.
         */
        fun newInstance(showCloseIcon: Boolean) = WeightsWorkoutChecklistFragment().apply {
            arguments = Bundle().apply {
                putBoolean(SHOW_CLOSE_ICON, showCloseIcon)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding: FragmentWeightsWorkoutChecklistBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentWeightsWorkoutChecklistBinding.inflate(fragment.layoutInflater)
    }

    // The view model is shared with the parent fragment
    private val checklistViewModel: WeightsWorkoutChecklistViewModel by viewModels(
        ownerProducer = { requireParentFragment() })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity?.isBackEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is enabled from the start and registered with this fragment as lifecycle
        // owner, so it intercepts back only while the fragment is started and is removed when the
        // fragment is destroyed. If baseActivity is null, no callback is registered at all.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                checklistViewModel.completeChecklistWithCancel()
            }
        }
        baseActivity?.onBackPressedDispatcher?.addCallback(this, callback)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding.apply {
            // The view lifecycle is used instead of the fragment's, so LiveData bindings stop
            // observing when the view is destroyed but the fragment is kept.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBackButton(requireArguments().getBoolean(SHOW_CLOSE_ICON))

        binding.checklist = checklistViewModel

        setImperialOrMetricPositionTextView()
        setLottieAnimation()
    }

    private fun setUpBackButton(showCloseIcon: Boolean) {
        // The close icon takes precedence over the layout type. For example, showCloseIcon false
        // on a tablet gives BACK_TEXT.
        val buttonType =
            if (showCloseIcon) TopNavBarView.ButtonType.CANCEL
            else if (isPhoneLayout()) TopNavBarView.ButtonType.BACK_ICON
            else TopNavBarView.ButtonType.BACK_TEXT

        binding.topNavBar.configureBackButton(buttonType, checklistViewModel::completeChecklistWithCancel)
    }

    private fun setImperialOrMetricPositionTextView() {
        val textRes = if (checklistViewModel.usesMetric())
            R.string.weights_workout_checklist_position_text_metric
        else
            R.string.weights_workout_checklist_position_text_imperial

        binding.checklistStandingPositionText.text = getString(textRes)
    }

    private fun setLottieAnimation() {
        // There are four animations in total. For example, a tablet layout with metric units loads
        // the tablet metric animation.
        val lottieRes = if (isPhoneLayout()) {
            if (checklistViewModel.usesMetric())
                R.raw.screen_mirror_setup_phone_metric_animation
            else
                R.raw.screen_mirror_setup_phone_imperial_animation
        } else {
            if (checklistViewModel.usesMetric())
                R.raw.screen_mirror_setup_tablet_metric_animation
            else
                R.raw.screen_mirror_setup_tablet_imperial_animation
        }

        binding.checklistSetupAnimation.setAnimation(lottieRes)
    }
}
