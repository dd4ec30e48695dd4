/*
 * FrameLayout that wraps a single DatePicker and exposes its year, month and day as plain strings.
 */
package com.albelix.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.FrameLayout;

/**
 * Picker of a date; month and day are given without padding, the month counted from 1.
 */
public class TimePickerLayout extends FrameLayout {
    private final DatePicker datePicker;

    public TimePickerLayout(Context context) {
        this(context, null);
    }

    public TimePickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        datePicker = new DatePicker(context);
        addView(datePicker);
    }

    public String getYear() {
        return String.valueOf(datePicker.getYear());
    }

    public String getMonth() {
        // DatePicker counts months from 0, so 1 is added: March is stored as 2 and returned as
        // "3".
        return String.valueOf(datePicker.getMonth() + 1);
    }

    public String getDay() {
        return String.valueOf(datePicker.getDayOfMonth());
    }
}
