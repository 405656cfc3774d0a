package com.quamelia.evritix.ui.activeworkout.weightsworkout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutReminderBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.TopNavBarView
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import javax.inject.Inject

/**
 * Modal reminder shown before a weights workout; it only reports Cancel or Continue through the
 * shared view model, and the parent decides what happens next.
 */
class WeightsWorkoutReminderFragment : BaseFragment(), ModalView {
    private val binding by FragmentBindingDelegate(
        inflater = {
            FragmentWeightsWorkoutReminderBinding.inflate(it.layoutInflater)
        }
    )

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the parent fragment, which owns the view model
    private val reminderViewModel: WeightsWorkoutReminderViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private fun setUpBackButton(showCloseIcon: Boolean) {
        // The close icon wins over layout; otherwise phones get an icon and larger layouts a text
        // back button.
        val backButton = when {
            showCloseIcon -> TopNavBarView.ButtonType.CANCEL
            isPhoneLayout() -> TopNavBarView.ButtonType.BACK_ICON
            else -> TopNavBarView.ButtonType.BACK_TEXT
        }
        binding.topNavBar.configureBackButton(
            buttonType = backButton,
            backButtonClicked = reminderViewModel::completeWithCancel
        )
    }

    private fun setUpCompleteButton() {
        with(binding) {
            weightsWorkoutReminderStartButton.onClick {
                // With neither 1090 nor Other checked, the choice falls back to 552, so an
                // unchecked group still yields a selection.
                val selectedDumbbells = when {
                    radio1090Selection.isChecked -> WeightsWorkoutReminderViewModel.DumbbellsSelection.SELECT_1090
                    radioOtherSelection.isChecked -> WeightsWorkoutReminderViewModel.DumbbellsSelection.OTHER
                    else -> WeightsWorkoutReminderViewModel.DumbbellsSelection.SELECT_552
                }
                reminderViewModel.completeWithContinue(selectedDumbbells)
            }
        }
    }

    private fun setUpDumbbellsSelection() {
        // The view model always resolves a stored value, so one radio button is always
        // pre-checked.
        when (reminderViewModel.storedDumbbellsSelection) {
            WeightsWorkoutReminderViewModel.DumbbellsSelection.SELECT_552 -> binding.radio552Selection.isChecked = true
            WeightsWorkoutReminderViewModel.DumbbellsSelection.SELECT_1090 -> binding.radio1090Selection.isChecked = true
            WeightsWorkoutReminderViewModel.DumbbellsSelection.OTHER -> binding.radioOtherSelection.isChecked = true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enables back handling on the host activity as soon as this fragment attaches.
        baseActivity?.isBackEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses are routed to cancel while this fragment is at least created; the callback
        // is tied to this fragment's lifecycle, so it is removed on destroy.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                reminderViewModel.completeWithCancel()
            }
        }
        baseActivity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets data binding observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws unless the fragment came from newInstance or had arguments set.
        setUpBackButton(requireArguments().getBoolean(SHOW_CLOSE_ICON))
        setUpCompleteButton()
        setUpDumbbellsSelection()
    }

    companion object {
        const val TAG = "WeightsWorkoutReminderFragment"

        private const val SHOW_CLOSE_ICON = "SHOW_CLOSE_ICON"

        fun newInstance(showCloseIcon: Boolean) = WeightsWorkoutReminderFragment().apply {
            arguments = Bundle().apply { putBoolean(SHOW_CLOSE_ICON, showCloseIcon) }
        }
    }
}
