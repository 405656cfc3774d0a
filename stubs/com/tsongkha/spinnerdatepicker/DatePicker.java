package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import java.util.Calendar;

/**
 * Stand-in for SpinnerDatePicker's DatePicker (the library is served by JitPack only, not by Maven
 * Central): day, month and year spinners, kept within a minimum and a maximum date.
 */
public class DatePicker extends LinearLayout {
    private final NumberPicker daySpinner;
    private final NumberPicker monthSpinner;
    private final NumberPicker yearSpinner;
    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();

    public DatePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        daySpinner = new NumberPicker(context);
        monthSpinner = new NumberPicker(context);
        yearSpinner = new NumberPicker(context);
        addView(daySpinner);
        addView(monthSpinner);
        addView(yearSpinner);
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> updateSpinners();
        daySpinner.setOnValueChangedListener(onChange);
        monthSpinner.setOnValueChangedListener(onChange);
        yearSpinner.setOnValueChangedListener(onChange);
    }

    void init(Calendar defaultDate, Calendar min, Calendar max, boolean showDaySpinner) {
        minDate.setTimeInMillis(min.getTimeInMillis());
        maxDate.setTimeInMillis(max.getTimeInMillis());
        daySpinner.setVisibility(showDaySpinner ? VISIBLE : GONE);
        yearSpinner.setMinValue(minDate.get(Calendar.YEAR));
        yearSpinner.setMaxValue(maxDate.get(Calendar.YEAR));
        yearSpinner.setValue(defaultDate.get(Calendar.YEAR));
        monthSpinner.setMinValue(0);
        monthSpinner.setMaxValue(11);
        monthSpinner.setValue(defaultDate.get(Calendar.MONTH));
        daySpinner.setMinValue(1);
        daySpinner.setMaxValue(defaultDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        daySpinner.setValue(defaultDate.get(Calendar.DAY_OF_MONTH));
        updateSpinners();
    }

    /** Keeps the day within the chosen month and the whole date between the minimum and maximum. */
    private void updateSpinners() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(yearSpinner.getValue(), monthSpinner.getValue(), 1);
        int lastDay = date.getActualMaximum(Calendar.DAY_OF_MONTH);
        daySpinner.setMaxValue(lastDay);
        date.set(Calendar.DAY_OF_MONTH, Math.min(daySpinner.getValue(), lastDay));
        if (date.before(minDate)) {
            date.setTimeInMillis(minDate.getTimeInMillis());
        } else if (date.after(maxDate)) {
            date.setTimeInMillis(maxDate.getTimeInMillis());
        }
        yearSpinner.setValue(date.get(Calendar.YEAR));
        monthSpinner.setValue(date.get(Calendar.MONTH));
        daySpinner.setValue(date.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return yearSpinner.getValue();
    }

    /** Zero-based, as in Calendar. */
    public int getMonth() {
        return monthSpinner.getValue();
    }

    public int getDayOfMonth() {
        return daySpinner.getValue();
    }
}
