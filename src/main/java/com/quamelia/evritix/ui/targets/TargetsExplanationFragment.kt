/*
 * Shows a modal explaining workout targets, from which the user can start the workout or the IFA
 * flow. newInstance packs the StartWorkoutData and next step into the arguments. onViewCreated
 * reads them back, seeds the view model, attaches the fragment to it and wires the buttons. The
 * fragment is detached from the view model again in onDestroyView. Pressing start marks the data
 * as needing no education or target explanation and asks the view model to start at the stored
 * step.
 */
package com.quamelia.evritix.ui.targets

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.databinding.FragmentTargetsExplanationBinding
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutData
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutView
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.orDefault
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.viewmodel.TargetsExplanationViewModel

import javax.inject.Inject

class TargetsExplanationFragment: BaseFragment(), ModalView, StartWorkoutView {

    /**
     * Must be injected before viewModel is first read, because the viewModels delegate calls this
     * factory lazily on that first access.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private val viewModel: TargetsExplanationViewModel by viewModels { modelFactory }
    private val binding by FragmentBindingDelegate { fragment ->
        FragmentTargetsExplanationBinding.inflate(fragment.layoutInflater)
    }

    override var pendingStreamingEntertainmentSelection: EntertainmentSelection.StreamingEntertainment? = null
    override var pendingWorkoutFragment: ModalView? = null

    override fun blockPauseMusic(){}
    /**
     * Closes the root modal container entry keyed by this class's fully qualified name.
     */
    override fun closeView(){
        baseActivity?.closeRootFragmentModalContainer(TargetsExplanationFragment::class.java.name)
    }
    override val fromActivity: BaseActivity? get() = baseActivity
    /**
     * The view model itself is returned as the GenericErrorUtil, so error handling goes through
     * the same object that drives the screen.
     */
    override val genericErrorUtil: GenericErrorUtil get() = viewModel
    override fun onMachineConnectionChanged() {}
    override fun reEnableStartButton(){}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.detachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 added the class-typed getParcelable; older releases use the untyped form. Without
        // arguments data stays null and initData is skipped, but the view is still attached.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(DATA, StartWorkoutData::class.java)
        } else {
            arguments?.getParcelable<StartWorkoutData>(DATA)
        }

        if (data != null) {
            viewModel.initData(data)
        }
        viewModel.attachView(this)

        // The start listener is replaced on every emission so each tap uses the latest data. If
        // the observed value is null, the data!! below throws when the button is tapped.
        viewModel.data.observe(viewLifecycleOwner) { data ->
            binding.startWorkout.setOnClickListener {
                // Without arguments the step falls back to WORKOUT; with arguments the step is required
                val nextStep = arguments?.let { args ->
                    checkNotNull(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // When arguments exist but hold no StartWorkoutStep under NEXT_STEP,
                            // checkNotNull throws IllegalStateException on the tap.
                            args.getSerializable(NEXT_STEP, StartWorkoutUtils.StartWorkoutStep::class.java)
                        } else {
                            args.getSerializable(NEXT_STEP) as? StartWorkoutUtils.StartWorkoutStep
                        }
                    )
                }
                val startStep = nextStep.orDefault(
                    StartWorkoutUtils.StartWorkoutStep.WORKOUT)
                val dataWithFlags = StartWorkoutData.markNoEduOrTargetExplanationRequired(data!!)
                viewModel.startWorkoutFor(dataWithFlags, startStep)
            }
        }

        binding.closeButtonContainer.setOnClickListener {
            baseActivity?.closeFragmentModalContainer()
        }
        binding.startIFA.setOnClickListener {
            viewModel.startIFA()
        }
    }

    /**
     * Plays the user selection first. closeModalContainer only decides whether the container is
     * closed here; super is always called with true.
     */
    override fun showContentFragment(fragment: ModalView, closeModalContainer: Boolean) {
        viewModel.playUserSelection()
        if (closeModalContainer) {
            baseActivity?.closeFragmentModalContainer()
        }
        super.showContentFragment(fragment, true)
    }

    companion object {

        private const val DATA = "data"
        private const val NEXT_STEP = "next_step"

        fun newInstance(startWorkoutData: StartWorkoutData, nextStep: StartWorkoutUtils.StartWorkoutStep): TargetsExplanationFragment {
            val fragment = TargetsExplanationFragment()
            // StartWorkoutData is read back as a Parcelable and the step as a Serializable,
            // matching the getters in onViewCreated.
            fragment.arguments = bundleOf(
                DATA to startWorkoutData,
                NEXT_STEP to nextStep
            )
            return fragment
        }
    }

    override fun onVideoStopped(
        jrnyContentData: JrnyContentData,
        nextStep: StartWorkoutUtils.StartWorkoutStep,
        requiresTargetExplanation: Boolean
    ) {
        // baseActivity is read before super runs. The close only happens if it was non-null at
        // that point and the next step is ENTERTAINMENT_SELECTION; closeFragment is then posted to
        // the UI thread.
        val activity = baseActivity
        super.onVideoStopped(jrnyContentData, nextStep, requiresTargetExplanation)
        if (nextStep == StartWorkoutUtils.StartWorkoutStep.ENTERTAINMENT_SELECTION && activity != null) {
            activity.runOnUiThread {
                activity.closeFragment(this)
            }
        }
    }
}
