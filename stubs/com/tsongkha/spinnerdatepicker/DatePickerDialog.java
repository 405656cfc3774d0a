package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

/**
 * Stand-in for SpinnerDatePicker's dialog (drawers/SpinnerDatePicker, served only by JitPack): an
 * AlertDialog holding a {@link DatePicker} styled with the spinner theme; its positive button reports the picked date to the
 * listener, month counted from 0.
 */
public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker picker;

    DatePickerDialog(Context context, int theme, final OnDateSetListener callback, boolean showTitle,
                     long minDate, long maxDate, int year, int month, int day) {
        super(context);
        picker = new DatePicker(theme == 0 ? context : new ContextThemeWrapper(context, theme));
        picker.setMinDate(minDate);
        picker.setMaxDate(maxDate);
        picker.updateDate(year, month, day);
        setView(picker);
        if (!showTitle) {
            setTitle(null);
        }
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                picker.clearFocus();
                if (callback != null) {
                    callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                }
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
    }
}
