/*
 * Shows a list of strings on a vertical wheel with up and down buttons, and reports selection
 * changes through one CustomPickerValueChangeListener. The list lives in values and the current
 * position in selectedIndex. That index maps one to one onto the wheel's value, because minValue
 * is 0 and maxValue is the list's last index. Button taps change selectedIndex first, then move
 * the wheel and notify, while wheel scrolls come back through the picker's own listener. The
 * listener is reached only once setValues has stored a list, since every notify path checks values
 * first.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.LayoutCustomPickerBinding
import com.quamelia.evritix.util.binding.inflater
import com.shawnlin.numberpicker.NumberPicker
import timber.log.Timber

/**
 * A number picker combined with an up and a down button.
 * The buttons move the selection by one and wrap around at both ends of the values.
 * */
class CustomPicker : LinearLayout {
    private var values: List<String>? = null
    /**
     * Index into values and also the wheel's value. setValues does not reset it, so it can point
     * past a shorter list, and readers use getOrNull.
     */
    private var selectedIndex: Int = 0
    private var valueChangeListener: CustomPickerValueChangeListener? = null
    /**
     * Inflated on first access, which happens in the constructor, and attached to this layout;
     * NONE skips the lazy lock.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutCustomPickerBinding.inflate(
            inflater,
            this,
            true
        )
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        binding.upBtn.setOnClickListener {
            // Up counts the index down, and from 0 it wraps to the last index, e.g. 0 becomes 2
            // for three values; with no values the index stays at 0.
            if (selectedIndex > 0)
                selectedIndex--
            else
                values?.let { selectedIndex = it.size - 1 }
            updateSelected()
            notifyListeners()
        }
        binding.downBtn.setOnClickListener {
            // Down does nothing until values is set; with three values, index 2 wraps to 0.
            values?.let {
                if (selectedIndex < it.size - 1)
                    selectedIndex++
                else
                    selectedIndex = 0
                updateSelected()
                notifyListeners()
            }
        }
        // With minValue 0 the wheel value equals the list index, so selectedIndex and values share
        // one numbering.
        binding.picker.minValue = 0
        updateTextStyle(binding.picker)
        // Wheel scrolls set selectedIndex directly and report newVal with its value;
        // updateSelected is not needed here because the wheel already shows that value.
        binding.picker.setOnValueChangedListener{ picker, oldVal, newVal ->
            values?.let {
                selectedIndex = newVal
                valueChangeListener?.changedValueTo(newVal, values!![newVal])
            }
        }
        setPickerFont()
    }

    private fun notifyListeners() {
        values?.getOrNull(selectedIndex)?.let {
            valueChangeListener?.changedValueTo(selectedIndex, it)
        }
    }

    private fun setPickerFont() {
        val lato = ResourcesCompat.getFont(context, R.font.lato_regular)
        binding.picker.setTypeface(lato)
        binding.picker.setSelectedTypeface(lato)
    }

    private fun updateSelected() {
        binding.picker.value = selectedIndex
    }

    /** Set the letter spacing of the number picker text**/
    private fun updateTextStyle(numberPicker: NumberPicker) {
        // Looks up the library NumberPicker's private paint field by name through reflection. A
        // missing field is logged and ignored, and a field that is not a Paint is simply left
        // alone.
        try {
            val selectorWheelPaintField = numberPicker.javaClass
                .getDeclaredField(NUMBER_PICKER_SELECTOR_WHEEL_PAINT).apply {
                    isAccessible = true
                }
            (selectorWheelPaintField.get(numberPicker) as? Paint)?.letterSpacing =
                NUMBER_PICKER_LETTER_SPACING
        } catch (e: Exception) {
            Timber.d("CustomPicker something went wrong: ${e.message}")
        }
        // Redraws the wheel whether or not the spacing was applied.
        numberPicker.invalidate()
    }

    /**
     * Null when no list is set or the index is out of range, such as -1.
     */
    fun getSelectedValue(): String? = values?.getOrNull(selectedIndex)

    fun setPickerValueChangeListener(listener: CustomPickerValueChangeListener) {
        valueChangeListener = listener
    }

    /**
     * Listeners are notified before the wheel moves. An index of -1 is stored unchecked, and
     * notifyListeners then skips the listener.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyListeners()
        updateSelected()
    }

    fun setSelectedValue(value: String?) {
        // indexOf gives -1 for an unknown value, and the elvis gives -1 when values is unset.
        setSelectedIndex(values?.indexOf(value) ?: -1)
    }

    fun setValues(values: List<String>, displayValues: List<String>? = null, placeholder: String? = null) {
        // Works on copies, so inserting the placeholder leaves the caller's lists untouched;
        // without displayValues the shown text is a copy of the values.
        val valueList = values.toMutableList()
        val displayList: MutableList<String> = displayValues?.toMutableList() ?: valueList.toMutableList()
        // A placeholder becomes index 0 in both lists and shifts every given value up by one:
        // values a, b with placeholder - give -, a, b and maxValue 2.
        placeholder?.let {
            displayList.add(0, it)
            valueList.add(0, it)
        }
        this.values = valueList
        binding.picker.maxValue = valueList.size - 1
        binding.picker.displayedValues = displayList.toTypedArray()
    }

    companion object {
        /**
         * Name of the private Paint field that updateTextStyle looks up; 0.18f is in ems, the unit
         * Paint.letterSpacing uses.
         */
        private const val NUMBER_PICKER_SELECTOR_WHEEL_PAINT = "mSelectorWheelPaint"
        private const val NUMBER_PICKER_LETTER_SPACING = 0.18f
    }
}
