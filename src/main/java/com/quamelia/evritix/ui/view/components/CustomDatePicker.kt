/*
 * Opens a spinner date dialog for picking a birth date between 1 January 1900 and the date 14
 * years ago, writing the choice into the given EditText. At construction, a valid date already in
 * the field becomes the default; otherwise the default is 14 years ago. Each accepted pick updates
 * calendar, puts the display format in the field and keeps the service format in birthDate.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.widget.EditText
import com.quamelia.evritix.R
import com.quamelia.evritix.util.FormattingUtil
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.util.Calendar
import java.util.GregorianCalendar

class CustomDatePicker(context: Context, private val input: EditText) : DatePickerDialog.OnDateSetListener {
	/**
	 * Defaults to today minus 14 years; init may replace it with the field's current date.
	 */
	var calendar: Calendar = Calendar.getInstance().apply { add(Calendar.YEAR, -minAgeInYears) }
	var birthDate : String? = null

	/**
	 * Built on first showPicker, so the default date is read from calendar only once.
	 */
	private val datePicker: DatePickerDialog by lazy {
		SpinnerDatePickerDialogBuilder().context(context)
				.callback(this)
				.spinnerTheme(R.style.SpinnerDatePickerStyle)
				.showTitle(true)
				.minDate(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DATE))
				.maxDate(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DATE))
				.showDaySpinner(true)
				.defaultDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
				.build()
	}

	companion object {
		const val minAgeInYears = 14

		val minDate: Calendar
			get() {
				// Month 0 is January, so this is 1 January 1900.
				return GregorianCalendar(1900, 0, 1)
			}

		val maxDate: Calendar
			get() {
				// Recomputed on each access, so the latest allowed date moves with the current
				// day.
				val cal = Calendar.getInstance()
				cal.add(Calendar.YEAR, -minAgeInYears)
				return cal
			}

		fun isInvalidDate(currentInput: String): Boolean {
			return FormattingUtil.parseStringToDate(currentInput).before(minDate.time)
		}
	}

	init {
		val currentInput = input.text.toString()
		// Blank or pre-1900 input leaves the default date in place.
		if (currentInput.isNotBlank() && !isInvalidDate(currentInput)) {
			calendar.time = FormattingUtil.parseStringToDate(currentInput)
		}
	}

	private fun isInvalidDate(year: Int, monthOfYear: Int, dayOfMonth: Int): Boolean {
		// getInstance keeps the current time of day, so only days before 1 January 1900 count as
		// invalid.
		val selectedCal = Calendar.getInstance().apply { set(year, monthOfYear, dayOfMonth) }
		return selectedCal.before(minDate)
	}

	private fun updateDateInView() {
		// birthDate stays null until a date is accepted here.
		input.setText(FormattingUtil.displayBirthdateFormat.format(calendar.time))
		birthDate = FormattingUtil.serviceBirthdateFormat.format(calendar.time)
	}

	override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
		// A pre-1900 pick is ignored, leaving the field and calendar unchanged.
		if (isInvalidDate(year, monthOfYear, dayOfMonth)) {
			return
		}

		calendar[Calendar.YEAR] = year
		calendar[Calendar.MONTH] = monthOfYear
		calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
		updateDateInView()
	}

	fun showPicker() {
		datePicker.show()
	}
}
