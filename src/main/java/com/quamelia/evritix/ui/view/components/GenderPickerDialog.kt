/*
 * Shows the strings of R.array.gender_array in a centered NumberPicker inside an AlertDialog,
 * preselecting the gender passed through newInstance. Pressing OK hands the picker's current index
 * to valueChangeListener and dismisses, while Cancel only dismisses. valueChangeListener is a
 * plain property that is neither in the arguments nor in saved state, so the caller sets it on the
 * instance it shows.
 */
package com.quamelia.evritix.ui.view.components

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.quamelia.evritix.R

class GenderPickerDialog : DialogFragment() {


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val genderOptions = resources
            .getStringArray(R.array.gender_array)

        val picker = NumberPicker(activity)
        picker.tag = genderPickerTag
        picker.minValue = 0
        picker.maxValue = genderOptions.size - 1
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values are chosen by scrolling rather than typing.
        picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        val initialGender = arguments?.getString(INITIAL_GENDER_KEY)
        // A missing or empty argument falls back to the first entry of the array.
        val selectedGender = if (initialGender.isNullOrEmpty()) {
            val firstGender = resources
                .getStringArray(R.array.gender_array)[0]
            firstGender
        } else {
            initialGender
        }

        // indexOf gives -1 when the initial string is not one of the options.
        val index = genderOptions.indexOf(selectedGender)
        picker.value = index
        picker.displayedValues = genderOptions

        val linearLayout = FrameLayout(requireActivity())
        linearLayout.addView(
            picker,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )

        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.setTitle(R.string.gender_picker_title)
        alertDialogBuilder.setPositiveButton(
            resources.getString(R.string.picker_ok_button)
        ) { _, _ ->
            valueChangeListener?.onValueChange(picker, picker.value, picker.value)
            dismiss()
        }
        alertDialogBuilder.setNegativeButton(
            resources.getString(R.string.picker_cancel_button)
        ) { _, _ ->
            dismiss()
        }
        alertDialogBuilder.setView(linearLayout)
        return alertDialogBuilder.create()
    }

    var valueChangeListener: NumberPicker.OnValueChangeListener? = null

    companion object {

        const val INITIAL_GENDER_KEY = "initialGenderKey"

        fun newInstance(initialGender: String) = GenderPickerDialog().apply {
            arguments = bundleOf(INITIAL_GENDER_KEY to initialGender)
        }
        const val genderPickerTag = "gender_picker"
    }

}
