package com.quamelia.evritix.ui.view.components

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.WeightPickerBinding
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt

/**
 * Weight picker dialog that automatically shows the right scale based on metric vs. imperial units system
 */
public class WeightPickerDialog : DialogFragment() {
    /**
     * Read once on first use; a missing argument means pounds. Create through getInstance so the
     * flag is set before anything reads it.
     */
    private val useMetricUnits: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean(USE_METRIC) ?: false
    }

    private val binding: WeightPickerBinding by DialogFragmentBindingDelegate(
        { dialogFragment: DialogFragment -> WeightPickerBinding.inflate(dialogFragment.layoutInflater) },
        false,
    )

    /**
     * Change listener to notify users when the positive button of the dialog was pressed
     */
    public var valueChangeListener: NumberPicker.OnValueChangeListener? = null

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val weightPicker = binding.npWeightPickerSpinner.apply {
            tag = weightPickerTag

            // NumberPicker holds ints, so limits are rounded; the minimum of 1 applies to both
            // unit systems.
            minValue = minWeightValue.roundToInt()
            maxValue = (
                if (useMetricUnits) maxWeightValueInKilograms
                else maxWeightValueInPounds
                ).roundToInt()

            // Set initial picker value
            value = (
                if (useMetricUnits) initialWeightInKilograms
                else initialWeightInPounds
                ).roundToInt()
        }

        binding.tvWeightUnits.apply {
            setText(if (useMetricUnits) R.string.weight_units_kilograms else R.string.weight_units_pounds)
        }

        return AlertDialog.Builder(activity)
            .setTitle(R.string.weight_picker_title)
            .setView(binding.root)
            .setPositiveButton(resources.getString(R.string.picker_ok_button)) { _, _ ->
                // Weird and annoying bug on the number picker view, we need to clear focus or the value will be reset
                weightPicker.clearFocus()
                // Fires only on the positive button; oldVal and newVal both carry the chosen
                // value, so no previous value is passed.
                valueChangeListener?.onValueChange(
                    weightPicker,
                    weightPicker.value,
                    weightPicker.value
                )
            }
            .setNegativeButton(resources.getString(R.string.picker_cancel_button), null)
            .create()
    }

    /**
     * Kept in fields, not arguments, so a recreated dialog starts from the defaults.
     */
    private var initialWeightInPounds: Double = defaultWeightInPounds

    private var initialWeightInKilograms: Double = defaultWeightInKilograms

    /**
     * Stores only the weight for the active unit system; null falls back to that system's default.
     * Call after arguments are set and before the dialog is created.
     */
    public fun setInitialWeight(weightInPounds: Double?, weightInKilograms: Double?) {
        if (!useMetricUnits)
            this.initialWeightInPounds = weightInPounds ?: defaultWeightInPounds
        else
            this.initialWeightInKilograms = weightInKilograms ?: defaultWeightInKilograms
    }

    public companion object {
        public const val USE_METRIC: String = "USE_METRIC"
        public const val weightPickerTag: String = "weight_picker"
        public const val defaultWeightInPounds: Double = 250.0 // Default value 250 pounds
        public const val defaultWeightInKilograms: Double = 110.0 // Default value 110 kilograms
        public const val minWeightValue: Double = 1.0
        public const val maxWeightValueInPounds: Double = 999.0
        /**
         * 999 lb divided by about 2.2046 gives about 453 kg, so both scales top out near the same
         * weight.
         */
        public const val maxWeightValueInKilograms: Double = 453.0

        /**
         * Get a new instance of the weight picker dialog with the appropriate scale based on measurement system
         * @param useMetric `true` if you want to show the weight picker in kilograms (metric) or `false` which will
         * result in using pounds (imperial)
         * @return [WeightPickerDialog]
         */
        public fun getInstance(useMetric: Boolean): WeightPickerDialog {
            // Stored in arguments so the unit choice survives fragment recreation.
            val arguments = Bundle().apply {
                putBoolean(USE_METRIC, useMetric)
            }
            return WeightPickerDialog().apply {
                this.arguments = arguments
            }
        }
    }
}
