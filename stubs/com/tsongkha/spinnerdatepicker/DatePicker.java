package com.tsongkha.spinnerdatepicker;

import android.content.Context;

/**
 * Stand-in for SpinnerDatePicker's date picker view (drawers/SpinnerDatePicker, served only by
 * JitPack): the platform DatePicker showing its spinners, which the dialog hands to its listener.
 */
public class DatePicker extends android.widget.DatePicker {

    public DatePicker(Context context) {
        super(context);
        setCalendarViewShown(false);
        setSpinnersShown(true);
    }
}
