package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import java.text.DateFormat;
import java.util.Calendar;

/**
 * Stand-in for SpinnerDatePicker's DatePickerDialog (JitPack only): the spinners of {@link DatePicker}
 * in an alert dialog; OK hands the chosen date to the listener.
 */
public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker datePicker;

    DatePickerDialog(Context context, int theme, OnDateSetListener callback, Calendar defaultDate,
                     Calendar minDate, Calendar maxDate, boolean showTitle, boolean showDaySpinner) {
        super(context, theme);
        datePicker = new DatePicker(context);
        datePicker.init(defaultDate, minDate, maxDate, showDaySpinner);
        setView(datePicker);
        if (showTitle) {
            setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(defaultDate.getTime()));
        }
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface dialog, int which) -> {
            if (callback != null) {
                callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface dialog, int which) -> { });
    }
}
