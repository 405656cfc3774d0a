/*
 * Shows a modal dialog with a time picker and saves the chosen value. The view model supplies the
 * labels and the selected index through LiveData, and each picker change is written back with
 * selectTime. The save button persists the values and then dismisses. Every dismissal, however it
 * happens, posts an empty fragment result under TAG. On each resume the dialog closes itself if
 * the screen beneath it is not JustForYouFragment.
 */
package com.quamelia.evritix.ui.view.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentAdjustRecommendationDialogBinding
import com.quamelia.evritix.ui.justforyoutab.JustForYouFragment
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.components.CustomPickerValueChangeListener
import com.quamelia.evritix.ui.view.modal.DaggerModalFragment
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate
import com.quamelia.evritix.viewmodel.jfy.AdjustRecommendationsViewModel
import javax.inject.Inject
import timber.log.Timber

class AdjustRecommendationsDialogFragment : DaggerModalFragment() {
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private val viewModel: AdjustRecommendationsViewModel by viewModels { modelFactory }

    private val binding: FragmentAdjustRecommendationDialogBinding by DialogFragmentBindingDelegate({
        FragmentAdjustRecommendationDialogBinding.inflate(it.layoutInflater)
    }, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style must be set before the dialog is built, and that happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_AdjustWorkoutDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is prepared before the observers below attach, and LiveData hands each
        // observer its current value when it attaches.
        viewModel.initDialog()

        bindTime()
        bindOther()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This result is empty and also fires on cancel and on the automatic dismiss from
        // onResume, so listeners learn only that the dialog closed.
        setFragmentResult(TAG, bundleOf())
    }

    override fun onResume() {
        super.onResume()
        checkIfFragmentIsJFY()
    }

    private fun bindOther() {
        binding.leftContainer.setOnClickListener {
            dismiss()
        }

        binding.saveBtn.setOnClickListener {
            viewModel.saveCurrentValues()
            dismiss()
        }
    }

    private fun bindTime() {
        viewModel.selectedTimeIndex.observe(viewLifecycleOwner) {
            binding.timePicker.setSelectedIndex(it)
        }

        viewModel.timeLabels.observe(viewLifecycleOwner) {
            // Labels are turned into strings in list order, so a picker index refers to the same
            // entry in the view model.
            binding.timePicker.setValues(it.map { time -> time.getLabel(requireContext()) })
        }

        binding.timePicker.setPickerValueChangeListener(object : CustomPickerValueChangeListener {
            override fun changedValueTo(index: Int, value: String) {
                // Only the index is passed on; the label string is ignored.
                viewModel.selectTime(index)
            }
        })
    }

    // Dismisses the dialog unless the topmost content fragment is the Just For You screen.
    private fun checkIfFragmentIsJFY() {
        // When the fragment has no activity, the check is skipped and the dialog stays open.
        val baseActivity = activity as BaseActivity? ?: return
        // findLast takes the most recently added fragment, skipping Glide's request manager
        // fragment, the picker bar and this dialog itself.
        val currentFragment = baseActivity.supportFragmentManager.fragments.findLast {
            it !is SupportRequestManagerFragment && it !is ModalityPickerBarFragment && it != this
        }

        Timber.d("$TAG Current Fragment is: $currentFragment")
        if (currentFragment !is JustForYouFragment) {
            dismiss()
        }
    }

    companion object {
        const val TAG = "AdjustRecommendationDialogFragment"

        fun newInstance(): AdjustRecommendationsDialogFragment = AdjustRecommendationsDialogFragment()
    }
}
