/*
 * Shows a height picker dialog in imperial (feet and inches) or metric (centimeters), chosen by a
 * boolean argument, and reports the confirmed height in both units to a listener. Callers create
 * it with getInstance, then set the listener and optionally the initial height before it is shown,
 * because onCreateDialog reads those fields once when it sets up the pickers. On OK only the
 * visible pickers are read, and the other unit is derived from them, so the listener gets inches
 * and centimeters that agree after rounding.
 */
package com.quamelia.evritix.ui.view.components

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.quamelia.evritix.R
import com.quamelia.evritix.util.FormattingUtil
import kotlin.math.roundToInt

class HeightPickerDialog : DialogFragment() {

    /**
     * lateinitialized listener reference to bubble up picked state for view
     */
    lateinit var listener: HeightClickListener
    /**
     * Read on first access, in onCreateDialog; requireArguments throws if no arguments bundle was
     * set, and a missing key yields false, meaning imperial.
     */
    private val useMetricUnits: Boolean by lazy { requireArguments().getBoolean(USE_METRIC) }
    /**
     * Defaults are 6 ft 0 in and 182.88 cm (72 in × 2.54) until setInitialHeight replaces them.
     */
    var initialHeightInFeet: Double = defaultFeetValue
    var initialHeightInInch: Double = defaultInchValue
    var initialHeightInCentimeters: Double = defaultCentimeterValue

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogLayoutInflater = requireActivity().layoutInflater
        val pickerView = dialogLayoutInflater.inflate(R.layout.height_picker, null)
        val imperialLayout = pickerView.findViewById<View>(R.id.imperial_layout) as LinearLayout
        val feetPicker = pickerView.findViewById<View>(R.id.feet_picker) as NumberPicker
        val inchPicker = pickerView.findViewById<View>(R.id.inch_picker) as NumberPicker
        val metricLayout = pickerView.findViewById<View>(R.id.metric_layout) as LinearLayout
        val centimeterPicker = pickerView.findViewById<View>(R.id.centimeter_picker) as NumberPicker
        if (!useMetricUnits) {
            imperialLayout.visibility = View.VISIBLE
            metricLayout.visibility = View.GONE
            feetPicker.minValue = minFeetValue.toInt()
            feetPicker.maxValue = maxFeetValue.toInt()
            // toInt truncates, so a fractional feet value such as 5.83 is shown as 5.
            feetPicker.value = initialHeightInFeet.toInt()

            inchPicker.minValue = minInchValue.toInt()
            inchPicker.maxValue = maxInchValue.toInt()
            inchPicker.value = initialHeightInInch.toInt()
        } else {
            imperialLayout.visibility = View.GONE
            metricLayout.visibility = View.VISIBLE

            centimeterPicker.minValue = minCentimeterValue.roundToInt()
            centimeterPicker.maxValue = maxCentimeterValue.roundToInt()
            centimeterPicker.value = initialHeightInCentimeters.roundToInt()
        }

        // The OK handler clears focus from all three pickers so that text typed into a picker is
        // committed before its value is read.
        val builder = AlertDialog.Builder(activity)
            .setView(pickerView)
            .setTitle(R.string.height_picker_title)
            .setPositiveButton(
                resources.getString(R.string.picker_ok_button)
            ) { _, _ ->
                feetPicker.clearFocus()
                inchPicker.clearFocus()
                centimeterPicker.clearFocus()
                // Only the visible pickers are read; the other unit is converted from them
                // (1 inch is 2.54 cm).
                if (useMetricUnits) {
                    // Example: 180 cm is 70.87 in, which rounds to 71 and is passed on as 5 ft 11
                    // in.
                    val totalInches = (centimeterPicker.value / 2.54).roundToInt()
                    setHeight(totalInches / 12, totalInches % 12, centimeterPicker.value)
                } else {
                    // Example: 5 ft 10 in is 70 in, and 70 × 2.54 = 177.8, which rounds to 178 cm.
                    val totalInches = feetPicker.value * 12 + inchPicker.value
                    setHeight(
                        feetPicker.value,
                        inchPicker.value,
                        (totalInches * 2.54).roundToInt()
                    )
                }
            }
            .setNegativeButton(resources.getString(R.string.picker_cancel_button), null)
        return builder.create()
    }

    /**
     * Dispatches height info back to listener for user updates
     */
    private fun setHeight(heightFeet: Int, heightInch: Int, heightCentimeter: Int) {
        // Recombines feet and inches into one inch count. listener is lateinit, so
        // setClickListener must have run before OK is pressed, or this access throws.
        val heightInInch = FormattingUtil.convertFeetToInches(heightFeet) + heightInch
        listener.onHeightPickerClickOk(heightInInch.toDouble(), heightCentimeter.toDouble())
    }

    fun setClickListener(heightClickListener: HeightClickListener) {
        listener = heightClickListener
    }

    fun setInitialHeight(inch: Double?, centimeters: Double?) {
        // Splits a total in inches into feet and leftover inches. For example, 70 gives 5.83 feet
        // (shown as 5) and 10 inches. A null argument keeps the default.
        initialHeightInFeet = inch?.div(12) ?: defaultFeetValue
        initialHeightInInch = inch?.rem(12) ?: defaultInchValue
        initialHeightInCentimeters = centimeters ?: defaultCentimeterValue
    }

    companion object {
        const val USE_METRIC = "USE_METRIC"

        const val minFeetValue = 3.0
        const val maxFeetValue = 8.0
        const val defaultFeetValue = 6.0

        const val minInchValue = 0.0
        const val maxInchValue = 11.0
        const val defaultInchValue = 0.0
        /**
         * Derived bounds in inches: 3 ft 0 in is 36 and 8 ft 11 in is 107. They are recomputed on
         * each access.
         */
        val minInches: Double
            get() = (minFeetValue * 12) + minInchValue
        val maxInches: Double
            get() = (maxFeetValue * 12) + maxInchValue

        const val minCentimeterValue = 90.0
        const val maxCentimeterValue = 270.0
        const val defaultCentimeterValue = 182.88

        /**
         * Stores the unit choice in the fragment arguments under USE_METRIC, where useMetricUnits
         * later reads it.
         */
        fun getInstance(useMetric: Boolean): HeightPickerDialog {
            val args = Bundle()
            args.putBoolean(USE_METRIC, useMetric)
            return HeightPickerDialog().apply { arguments = args }
        }
    }
}
