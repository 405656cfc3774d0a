/*
 * Shows an editable profile form and keeps each field in step with UpdateUserProfileViewModel.
 * Name, birthday and weight inputs are linked through connectToLiveData to a view model LiveData
 * and its setter, and each field shows the error text the view model posts for it. The birthday,
 * gender and height fields open picker dialogs instead of a keyboard, and the gender and height
 * pickers report back through the listener interfaces this class implements. onViewCreated sets up
 * all observers and listeners before it calls fetchUserDetails. Save calls updateUserDetails, and
 * a BackToProfileEvent notifies the parent listener and pops the back stack.
 */
package com.quamelia.evritix.ui.view.fragments

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.NumberPicker
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.PowerUnits
import com.quamelia.evritix.databinding.FragmentUpdateUserProfileBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.injection.ViewModelFactory
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.CustomDatePicker
import com.quamelia.evritix.ui.view.components.GenderPickerDialog
import com.quamelia.evritix.ui.view.components.HeightClickListener
import com.quamelia.evritix.ui.view.components.HeightPickerDialog
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.connectToLiveData
import com.quamelia.evritix.util.validator.NameError
import com.quamelia.evritix.util.validator.WeightError
import com.quamelia.evritix.viewmodel.TopBarViewModel
import com.quamelia.evritix.viewmodel.profile.UpdateUserProfileViewModel
import com.quamelia.evritix.viewmodel.profile.UpdateUserProfileViewModel.NavigationEvent.BackToProfileEvent
import com.quamelia.evritix.viewmodel.profile.UpdateUserProfileViewModel.NavigationEvent.OpenHeightPickerEvent
import javax.inject.Inject

/**
 * Implements NumberPicker.OnValueChangeListener and HeightClickListener so the gender and height
 * dialogs can call back into this instance.
 */
class UpdateUserProfileFragment : BaseFragment(), ModalView,
    NumberPicker.OnValueChangeListener, HeightClickListener {
    companion object {
        /**
         * Used as the InputFilter.LengthFilter limit on the weight input, so "250" can be typed
         * but a fourth digit, as in "1000", is rejected.
         */
        const val WEIGHT_MAX_LENGTH = 3
    }

    /**
     * Read only in onNetworkConnectionChangedFragment to decide whether the no-connection modal
     * applies to this build.
     */
    @Inject
    lateinit var buildUtils: BuildUtils

    /**
     * Set in onAttach from the parent fragment or the host context and cleared in onDetach; it
     * stays null when neither implements UpdateUserProfileListener, and navigateBackToProfile then
     * only pops the back stack.
     */
    private var listener: UpdateUserProfileListener? = null

    @Inject
    lateinit var modelFactory: ViewModelFactory

    /**
     * The delegate inflates the binding with the fragment's own layoutInflater, and onCreateView
     * returns its root.
     */
    val binding: FragmentUpdateUserProfileBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentUpdateUserProfileBinding.inflate(fragment.layoutInflater)
    }

    /**
     * Both view models come from the same injected factory and are scoped to this fragment by
     * viewModels.
     */
    private val viewModel by viewModels<UpdateUserProfileViewModel> { modelFactory }
    private val topBarViewModel by viewModels<TopBarViewModel> { modelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolves the listener at attach time, so it is ready before any navigation event is
        // observed.
        registerListener(context)
    }

    /**
     * Ignores the supplied inflater and container and returns the root of the delegated binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        binding.root

    override fun onDetach() {
        // Clears the listener so a detached fragment cannot call back into its former parent.
        listener = null
        // Undoes the resize mode that onViewCreated turned on.
        baseActivity?.setResizeScreenMode(false)
        super.onDetach()
    }

    /**
     * The height dialog reports both units at once, and both are handed to the height field.
     */
    override fun onHeightPickerClickOk(inches: Double, centimeters: Double) {
        viewModel.heightField.updateHeights(inches, centimeters)
    }

    override fun onNetworkConnectionChangedFragment(mipNetworkStatus: MipNetworkStatus) {
        super.onNetworkConnectionChangedFragment(mipNetworkStatus)
        // The modal appears only when the build capability usesJrnyLauncher is false and the
        // status is anything other than ONLINE.
        if (!buildUtils.getBuildFeatureCapabilities().usesJrnyLauncher
            && mipNetworkStatus != MipNetworkStatus.ONLINE
        ) {
            baseActivity?.showNoConnection2Modal(mipNetworkStatus)
        }
    }

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // Only a picker tagged "gender_picker" is handled; changes from any other NumberPicker are
        // ignored, and the picker's current value is used rather than newVal.
        if (picker?.tag == "gender_picker") {
            viewModel.genderField.setGender(picker.value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this fragment to the view model before any observer is registered or data is
        // fetched.
        viewModel.configureUserInteractionListener(this)

        // Turned on while the form is shown and turned off again in onDetach.
        baseActivity?.setResizeScreenMode(true)

        // OpenHeightPickerEvent carries the units and current heights for the dialog, and
        // BackToProfileEvent leaves the screen after a save.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navigationEvent ->
            when (navigationEvent) {
                is OpenHeightPickerEvent -> showHeightPicker(navigationEvent)
                BackToProfileEvent -> navigateBackToProfile()
            }
        }

        viewModel.email.observe(viewLifecycleOwner) { email ->
            binding.emailUpdateProfile.input.setText(email)
        }

        // Shown when the view model reports that the update failed.
        viewModel.showErrorToastEvent.observe(viewLifecycleOwner) {
            Toast.makeText(context, getString(ResourceIds.string.user_update_failed), Toast.LENGTH_SHORT).show()
            showErrorToast()
        }

        // Both checks compare against a nullable value, so a null value leaves both radio buttons
        // unchecked.
        viewModel.isUseMetric.observe(viewLifecycleOwner) { isUseMetric ->
            binding.displayUnitsUpdateProfile.btnSecondMetric.isChecked = isUseMetric == true
            binding.displayUnitsUpdateProfile.btnFirstImperial.isChecked = isUseMetric == false
        }

        // The unit is a string resource id, turned into the suffix shown after the weight input.
        viewModel.weightField.unit.observe(viewLifecycleOwner) { unitId ->
            binding.weightUpdateProfile.inputLayout.suffixText = getString(unitId)
        }

        // The avatar comes from the top bar view model, not from the form's view model.
        topBarViewModel.currentUserProfile.observe(viewLifecycleOwner) { profile ->
            binding.profileUpdateImageProfile.setProfileIconData(profile)
        }

        // Lets the shared spinner follow the form's loading state; nothing is connected when
        // liveDataSpinnerCounter is null.
        liveDataSpinnerCounter?.connectToMainLiveData(viewModel.spinnerVisibility)

        // Field observers and click and focus listeners are in place before fetchUserDetails runs,
        // so fetched values and errors reach the views as soon as they are posted.
        configureFormFields()
        configureListeners()
        viewModel.fetchUserDetails()

        // Called once for each creation of the view.
        viewModel.trackStateAnalytics()
    }

    private fun configureBirthdayField() {
        with(binding.birthdayUpdateProfile) {
            // Empty hint and TYPE_NULL keep the soft keyboard closed; the date is picked in the
            // dialog opened from configureListeners.
            configure(
                getString(ResourceIds.string.dob_label),
                "",
                getString(ResourceIds.string.birthday_update_profile_tag),
                InputType.TYPE_NULL
            )
            connectToLiveData(
                this@UpdateUserProfileFragment,
                input,
                viewModel.birthdayField.text,
                viewModel.birthdayField::putBirthday
            )
        }
        binding.birthdayUpdateProfile.input.apply {
            // The end-side arrow and the hidden cursor make the input look like a dropdown rather
            // than a text field.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, ResourceIds.drawable.ic_inputarrow_down, 0)
            isCursorVisible = false
        }
        viewModel.birthdayField.error.observe(viewLifecycleOwner) { error ->
            with(binding.birthdayUpdateProfile) {
                // The error is a plain boolean; an empty string clears any shown message.
                if (error) {
                    setError(getString(ResourceIds.string.invalid_birthdate))
                } else {
                    setError("")
                }
            }
        }
    }

    private fun configureDisplayMetricsListeners() {
        // Passes true only when the checked id matches the metric button, so the imperial id, or
        // -1 after the group is cleared, both mean imperial.
        binding.displayUnitsUpdateProfile.radioInput
            .setOnCheckedChangeListener { _, checkedId ->
                viewModel.updateMetricUnits(checkedId == binding.displayUnitsUpdateProfile.btnSecondMetric.id)
            }

        // Same mapping for power units: true only when the watts button, btnSecondMetric, is the
        // checked one.
        binding.burnRateCalorieOrWattsUpdateProfile.radioInput
            .setOnCheckedChangeListener { _, checkedId ->
                viewModel.updatePowerUnits(checkedId == binding.burnRateCalorieOrWattsUpdateProfile.btnSecondMetric.id)
            }
    }

    private fun configureEmailField() {
        with(binding.emailUpdateProfile) {
            configure(getString(ResourceIds.string.email_label), getString(ResourceIds.string.email_hint), getString(ResourceIds.string.email_tag), InputType.TYPE_NULL)
            // Email is read-only here: it cannot be focused or clicked, and it is filled by the
            // email observer in onViewCreated.
            input.isFocusable = false
            input.isFocusableInTouchMode = false
            input.isClickable = false
            // Without a context the method logs and returns, leaving the default text color and a
            // visible cursor.
            val fragmentContext = this@UpdateUserProfileFragment.context ?: run {
                logNullActivityForFragment(this@UpdateUserProfileFragment)
                return
            }
            input.setTextColor(ContextCompat.getColor(fragmentContext, ResourceIds.color.dark_gray))
            input.isCursorVisible = false
        }
    }

    private fun configureFirstNameField() {
        with(binding.firstNameUpdateProfile) {
            configure(
                getString(ResourceIds.string.first_name_label),
                getString(ResourceIds.string.first_name_hint),
                getString(ResourceIds.string.first_name_tag),
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            )
            connectToLiveData(
                this@UpdateUserProfileFragment,
                input,
                viewModel.firstName,
                viewModel::putFirstName
            )
        }
        // Blank, Format, Length and NoError each get their own message; NoError clears it.
        viewModel.firstNameError.observe(viewLifecycleOwner) { error ->
            binding.firstNameUpdateProfile.apply {
                when (error) {
                    NameError.Blank -> setError(getString(ResourceIds.string.empty_name_error))
                    NameError.Format -> setError(getString(ResourceIds.string.invalid_first_name))
                    is NameError.Length -> setError(getString(ResourceIds.string.invalid_length_first_name, error.over))
                    NameError.NoError -> setError("")
                }
            }
        }
    }

    /**
     * Order matters only for views that share state; each configure call registers its own
     * observers on viewLifecycleOwner.
     */
    private fun configureFormFields() {
        configureFirstNameField()
        configureLastNameField()
        configureEmailField()
        configureBirthdayField()
        configureGenderField()
        configureWeightField()
        configureHeightField()
        configurePowerUnits()
    }

    private fun configureGenderField() {
        with(binding.genderUpdateProfile) {
            configure(
                getString(ResourceIds.string.gender_label),
                getString(ResourceIds.string.gender_hint),
                getString(ResourceIds.string.gender_update_profile_tag),
                InputType.TYPE_NULL
            )
            input.setCompoundDrawablesWithIntrinsicBounds(0, 0, ResourceIds.drawable.ic_inputarrow_down, 0)
            input.isCursorVisible = false
        }
        // The click handler is set again on every emission so the picker always opens with the
        // latest gender text.
        viewModel.genderField.text.observe(viewLifecycleOwner) { gender ->
            with(binding.genderUpdateProfile.input) {
                setText(gender)
                onClick {
                    showGenderPicker(gender)
                }
            }
        }
        viewModel.genderField.error.observe(viewLifecycleOwner) { error ->
            with(binding.genderUpdateProfile) {
                if (error) {
                    setError(getString(ResourceIds.string.invalid_gender))
                } else {
                    setError("")
                }
            }
        }
    }

    private fun configureHeightField() {
        with(binding.heightUpdateProfile) {
            configure(
                getString(ResourceIds.string.height_label),
                getString(ResourceIds.string.height_hint),
                getString(ResourceIds.string.height_update_profile_tag),
                InputType.TYPE_NULL
            )
            input.setCompoundDrawablesWithIntrinsicBounds(0, 0, ResourceIds.drawable.ic_inputarrow_down, 0)
            input.isCursorVisible = false
        }
        // Only the displayed text is bound here; clicks and focus go through openHeightPicker,
        // which returns as an OpenHeightPickerEvent.
        viewModel.heightField.text.observe(viewLifecycleOwner) { height ->
            with(binding.heightUpdateProfile.input) {
                setText(height)
            }
        }
    }

    private fun configureLastNameField() {
        with(binding.lastNameUpdateProfile) {
            configure(
                getString(ResourceIds.string.last_name_label),
                getString(ResourceIds.string.last_name_hint),
                getString(ResourceIds.string.last_name_tag),
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            )
            connectToLiveData(
                this@UpdateUserProfileFragment,
                input,
                viewModel.lastName,
                viewModel::putLastName
            )
        }
        // Mirrors the first-name error mapping but with the last-name messages.
        viewModel.lastNameError.observe(viewLifecycleOwner) { error ->
            binding.lastNameUpdateProfile.apply {
                when (error) {
                    NameError.Blank -> setError(getString(ResourceIds.string.empty_name_error))
                    NameError.Format -> setError(getString(ResourceIds.string.invalid_last_name))
                    is NameError.Length -> setError(getString(ResourceIds.string.invalid_length_last_name, error.over))
                    NameError.NoError -> setError("")
                }
            }
        }
    }

    private fun configureListeners() {
        with(binding) {
            configureDisplayMetricsListeners()
            // Cancel pops the back stack without notifying the listener, unlike
            // navigateBackToProfile.
            cancelUpdateProfile.onClick {
                findNavController().popBackStack()
            }
            save.onClick {
                // The result arrives later through the observed navigation or error events, not
                // through a return value.
                viewModel.updateUserDetails()
            }
            birthdayUpdateProfile.input.onClick {
                showDatePickerDialog()
            }
            heightUpdateProfile.input.onClick {
                // Both click and focus open the picker, so it can be reached by a tap or by moving
                // focus into the field.
                viewModel.openHeightPicker()
            }
            weightUpdateProfile.input.onClick {
                // Weight is typed, so the keyboard is requested here instead of opening a picker.
                showWeightKeyboard()
            }
            heightUpdateProfile.input.apply {
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        viewModel.openHeightPicker()
                    }
                }
            }
            birthdayUpdateProfile.input.apply {
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        showDatePickerDialog()
                    }
                }
            }
        }
    }

    private fun configurePowerUnits() {
        with(binding.burnRateCalorieOrWattsUpdateProfile) {
            label.text = getString(ResourceIds.string.workout_power_units)
            btnFirstImperial.text = getString(ResourceIds.string.calorie_burn_rate)
            btnSecondMetric.text = getString(ResourceIds.string.watts)
        }

        // Null values are ignored, so the power-units row keeps its layout visibility until a
        // value arrives.
        viewModel.powerUnits.observe(viewLifecycleOwner) { powerUnit ->
            if(powerUnit != null) {
                // Any PowerUnits value other than CALORIES and WATTS leaves both buttons
                // unchanged, but the row is still made visible.
                when (powerUnit) {
                    PowerUnits.CALORIES -> {
                        binding.burnRateCalorieOrWattsUpdateProfile.btnFirstImperial.isChecked = true
                        binding.burnRateCalorieOrWattsUpdateProfile.btnSecondMetric.isChecked = false
                    }
                    PowerUnits.WATTS -> {
                        binding.burnRateCalorieOrWattsUpdateProfile.btnFirstImperial.isChecked = false
                        binding.burnRateCalorieOrWattsUpdateProfile.btnSecondMetric.isChecked = true
                    }

                    else -> {
                        // empty intentionally
                    }
                }
                binding.burnRateCalorieOrWattsUpdateProfile.root.visibility = View.VISIBLE
            }
        }
    }

    private fun configureWeightField() {
        with(binding.weightUpdateProfile) {
            configure(
                getString(ResourceIds.string.weight_label),
                getString(ResourceIds.string.weight_hint),
                getString(ResourceIds.string.weight_update_profile_tag),
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            )
            // Caps the input at WEIGHT_MAX_LENGTH characters, and the number class allows digits
            // only.
            input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(WEIGHT_MAX_LENGTH))
            input.imeOptions = EditorInfo.IME_ACTION_DONE
            // Keeps the hint in its collapsed position even when the input is empty.
            inputLayout.isExpandedHintEnabled = false
            connectToLiveData(
                this@UpdateUserProfileFragment,
                input,
                viewModel.weightField.text,
                viewModel.weightField::setWeight
            )
        }
        viewModel.weightField.error.observe(viewLifecycleOwner) { error ->
            with(binding.weightUpdateProfile) {
                when (error) {
                    // Blank and Format share one message; NoError clears it.
                    WeightError.Blank -> setError(getString(ResourceIds.string.invalid_weight))
                    WeightError.Format -> setError(getString(ResourceIds.string.invalid_weight))
                    WeightError.NoError -> setError("")
                }
            }
        }
    }

    private fun navigateBackToProfile() {
        // Tells the parent to refresh before the pop, so the previous screen shows the saved data.
        listener?.updateUserData()
        findNavController().popBackStack()
    }

    private fun registerListener(context: Context) {
        // A parent fragment that implements the interface takes precedence over the host context;
        // the safe cast yields null if neither implements it.
        listener = if (parentFragment is UpdateUserProfileListener) {
            parentFragment as UpdateUserProfileListener?
        } else {
            context as? UpdateUserProfileListener
        }
    }

    private fun showDatePickerDialog() {
        // With no activity the picker cannot be built, so the method only logs and returns.
        val activity = baseActivity ?: run {
            logNullActivityForFragment(this@UpdateUserProfileFragment)
            return
        }

        baseActivity?.dismissKeyboard()
        // The picker is given the birthday input itself, which the birthday field's
        // connectToLiveData link watches.
        CustomDatePicker(activity, binding.birthdayUpdateProfile.input)
            .showPicker()
    }

    private fun showErrorToast() {
        Toast.makeText(context, getString(ResourceIds.string.user_update_failed), Toast.LENGTH_SHORT).show()
    }

    /**
     * Internal rather than private; a null gender becomes an empty string before the dialog gets
     * it.
     */
    internal fun showGenderPicker(currentGender: String?) {
        baseActivity?.let { activity ->
            GenderPickerDialog.newInstance(currentGender ?: "").apply {
                valueChangeListener = this@UpdateUserProfileFragment
                // Shown on the activity's fragment manager with the tag "picker", the same tag the
                // height dialog uses.
                show(activity.supportFragmentManager, "picker")
            }
        }
    }

    private fun showHeightPicker(navigationEvent: OpenHeightPickerEvent) {
        baseActivity?.dismissKeyboard()
        // The dialog is built for the event's unit system and seeded with both heights; its OK
        // result comes back through onHeightPickerClickOk and is shown only when an activity
        // exists.
        HeightPickerDialog.getInstance(navigationEvent.isMetricUnits).apply {
            setInitialHeight(navigationEvent.heightInInches, navigationEvent.heightInCentimeters)
            setClickListener(this@UpdateUserProfileFragment)
            baseActivity?.let {
                show(it.supportFragmentManager, "picker")
            }
        }
    }

    private fun showWeightKeyboard() {
        (baseActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(binding.weightUpdateProfile.input, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Implemented by the parent fragment or host activity to reload user data after a successful
     * save.
     */
    interface UpdateUserProfileListener {
        fun updateUserData()
    }
}
