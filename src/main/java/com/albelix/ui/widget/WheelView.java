/*
 * NumberPicker that uses a list of strings as its labels, with wrapping off and the inner text
 * field kept from taking focus.
 */
package com.albelix.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;

/**
 * Picker of one entry from a list of strings.
 */
public class WheelView extends NumberPicker {
    private ArrayList<String> data = new ArrayList<String>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
        // The labels are cleared before min and max change, so the old list is never paired with
        // the new range.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list still gets the range 0 to 0 but no labels, and getSelectedText then
        // returns "".
        setMaxValue(Math.max(data.size() - 1, 0));
        if (!data.isEmpty()) {
            setDisplayedValues(data.toArray(new String[data.size()]));
        }
        setValue(0);
    }

    public String getSelectedText() {
        return data.isEmpty() ? "" : data.get(getValue());
    }
}
