/*
 * Binds each profile field to its sub-model in CreateProfileStepTwoViewModel: text and error
 * LiveData flow into the inputs, and edits or picker results flow back through the field's setter.
 * Birthday, gender and height are not typed but chosen in dialogs. Height opens through a view
 * model event that carries the units and current values, and the picker answers through
 * onHeightPickerClickOk. Every navigation goes through the single navigationEvent stream, and
 * modelFactory must be injected before viewModel is first read.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.NumberPicker
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentCreateProfileTwoBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.components.CustomDatePicker
import com.quamelia.evritix.ui.view.components.GenderPickerDialog
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.components.HeightClickListener
import com.quamelia.evritix.ui.view.components.HeightPickerDialog
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.connectToLiveData
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.util.validator.WeightError
import com.quamelia.evritix.viewmodel.create.CreateProfileStepTwoViewModel
import com.quamelia.evritix.viewmodel.create.CreateProfileStepTwoViewModel.NavigationEvent
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import javax.inject.Inject

/**
 * The second step of creating (or completing) a profile: birthday, gender, weight, height and the
 * display units. Next registers the user (or updates the profile) through the view model.
 */
class CreateProfileStepTwoFragment : BaseFragment(), NumberPicker.OnValueChangeListener, HeightClickListener {

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * The binding is created from the fragment's layoutInflater, not from onCreateView's inflater
     * and container; onCreateView just returns its root.
     */
    private val binding: FragmentCreateProfileTwoBinding by FragmentBindingDelegate { fragment ->
        FragmentCreateProfileTwoBinding.inflate(fragment.layoutInflater)
    }

    private val viewModel: CreateProfileStepTwoViewModel by viewModels { modelFactory }

    private val args: CreateProfileStepTwoFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUser gets the scope and user from the navigation arguments before any field is
        // wired.
        viewModel.initUser(args.scope, args.user)
        viewModel.trackAdditionalInfoDisplayed()
        viewModel.addHal(binding.halContainer, requireActivity() as PermissionsHandlerMixin, HalPosition.APPBAR)
        // The shared spinner follows isLoading; when liveDataSpinnerCounter is null, no spinner is
        // tied to it.
        liveDataSpinnerCounter?.connectToMainLiveData(viewModel.isLoading)
        configureBirthdayField()
        configureGenderField()
        configureWeightField()
        configureHeightField()
        configureDisplayUnits()
        configureListeners()
        viewModel.backButtonText.observe(viewLifecycleOwner) { binding.createProfileTwoBack.setText(it) }
        viewModel.showErrorBar.observe(viewLifecycleOwner) { show ->
            binding.errorBarCreateProfileTwo.root.isVisible = show
            // When the bar appears, the form scrolls to its top; hiding the bar leaves the scroll
            // position as it is.
            if (show) binding.createProfileFormStepTwo.fullScroll(View.FOCUS_UP)
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                NavigationEvent.Back -> {
                    // An empty result under the key create_profile_step_two tells any listener on
                    // that key that this step was left, and it is set before the pop removes this
                    // screen.
                    setFragmentResult("create_profile_step_two", Bundle())
                    findNavController().popBackStack()
                }
                NavigationEvent.ToHome -> HomeActivity.start(requireActivity())
                NavigationEvent.ToFitnessLevel ->
                    navigate(CreateProfileStepTwoFragmentDirections.openRunningAbility(true, args.scope))
                is NavigationEvent.ToCodeConfirmation ->
                    navigate(CreateProfileStepTwoFragmentDirections.openConfirmationScreen(LoginFlowTrigger.UNDEFINED, event.user))
                is NavigationEvent.OpenHeightPicker -> showHeightPicker(event)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model is handed this fragment as its interaction listener again on every
        // resume.
        viewModel.configureInteractionListener(this)
    }

    override fun onHeightPickerClickOk(inches: Double, centimeters: Double) {
        // Both units from the picker go to the height field together.
        viewModel.heightField.updateHeights(inches, centimeters)
    }

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // Only the picker tagged gender_picker sets the gender, with its selected value; a null
        // picker or any other tag is ignored.
        if (picker?.tag == "gender_picker") {
            viewModel.genderField.setGender(picker.value)
        }
    }

    private fun configureBirthdayField() = with(binding.dob) {
        // TYPE_NULL and the hidden cursor keep the keyboard away; a tap opens CustomDatePicker,
        // which is given the input view itself.
        configure(getString(R.string.dob_label), "", getString(R.string.birthday_update_profile_tag), InputType.TYPE_NULL)
        input.isCursorVisible = false
        connectToLiveData(this@CreateProfileStepTwoFragment, input, viewModel.birthdayField.text, viewModel.birthdayField::putBirthday)
        input.onClick { CustomDatePicker(requireActivity(), input).showPicker() }
        // The error is a Boolean, and false sets an empty error text.
        viewModel.birthdayField.error.observe(viewLifecycleOwner) { error ->
            setError(if (error) getString(R.string.invalid_birthdate) else "")
        }
    }

    private fun configureGenderField() = with(binding.genderLayout) {
        configure(getString(R.string.gender_label), getString(R.string.gender_hint), getString(R.string.gender_update_profile_tag), InputType.TYPE_NULL)
        input.isCursorVisible = false
        viewModel.genderField.text.observe(viewLifecycleOwner) { gender ->
            input.setText(gender)
            // The click listener is set again on every text change, so the picker opens with the
            // gender shown at that moment.
            input.onClick { showGenderPicker(gender) }
        }
        viewModel.genderField.error.observe(viewLifecycleOwner) { error ->
            setError(if (error) getString(R.string.invalid_gender) else "")
        }
    }

    private fun configureWeightField() = with(binding.weightLayout) {
        configure(
            getString(R.string.weight_label),
            getString(R.string.weight_hint),
            getString(R.string.weight_update_profile_tag),
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )
        // The length limit is shared with UpdateUserProfileFragment.WEIGHT_MAX_LENGTH, so both
        // screens cap weight entry the same way.
        input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(UpdateUserProfileFragment.WEIGHT_MAX_LENGTH))
        input.imeOptions = EditorInfo.IME_ACTION_DONE
        connectToLiveData(this@CreateProfileStepTwoFragment, input, viewModel.weightField.text, viewModel.weightField::setWeight)
        // unit is a string resource id, shown as the field's suffix.
        viewModel.weightField.unit.observe(viewLifecycleOwner) { unitId -> setSuffixText(getString(unitId)) }
        // Any WeightError other than NoError shows the same invalid_weight text.
        viewModel.weightField.error.observe(viewLifecycleOwner) { error ->
            setError(if (error == WeightError.NoError) "" else getString(R.string.invalid_weight))
        }
    }

    private fun configureHeightField() = with(binding.height) {
        configure(getString(R.string.height_label), getString(R.string.height_hint), getString(R.string.height_update_profile_tag), InputType.TYPE_NULL)
        input.isCursorVisible = false
        // The tap only asks the view model; it answers with an OpenHeightPicker event, and the
        // chosen height comes back through onHeightPickerClickOk.
        input.onClick(viewModel::openHeightPicker)
        viewModel.heightField.text.observe(viewLifecycleOwner) { input.setText(it) }
        viewModel.heightField.error.observe(viewLifecycleOwner) { error ->
            setError(if (error) getString(R.string.invalid_height) else "")
        }
    }

    private fun configureDisplayUnits() = with(binding.displayUnitsLayout) {
        // A null isUseMetric leaves both buttons unchecked, since each button is compared against
        // a definite true or false.
        viewModel.isUseMetric.observe(viewLifecycleOwner) { isMetric ->
            btnSecondMetric.isChecked = isMetric == true
            btnFirstImperial.isChecked = isMetric == false
        }
        // Any checked id other than the metric button's counts as imperial.
        radioInput.setOnCheckedChangeListener { _, checkedId ->
            viewModel.updateMetricUnits(checkedId == btnSecondMetric.id)
        }
    }

    private fun configureListeners() = with(binding) {
        createProfileTwoBack.onClick(viewModel::onBackClicked)
        // A missing eulaVersion argument reaches onClickNext through orEmpty rather than as null.
        createProfileStepTwoNext.onClick { viewModel.onClickNext(args.eulaVersion.orEmpty()) }
    }

    private fun showGenderPicker(currentGender: String?) {
        // Both dialogs use the tag picker on the parent fragment manager; the gender dialog gets
        // an empty string when no gender is set.
        GenderPickerDialog.newInstance(currentGender.orEmpty()).apply {
            valueChangeListener = this@CreateProfileStepTwoFragment
            show(this@CreateProfileStepTwoFragment.parentFragmentManager, "picker")
        }
    }

    private fun showHeightPicker(event: NavigationEvent.OpenHeightPicker) {
        HeightPickerDialog.getInstance(event.isMetricUnits).apply {
            // The dialog opens in the units, and at the heights, carried by the event.
            setInitialHeight(event.heightInInches, event.heightInCentimeters)
            setClickListener(this@CreateProfileStepTwoFragment)
            show(this@CreateProfileStepTwoFragment.parentFragmentManager, "picker")
        }
    }
}
