/*
 * NumberPicker listener that holds its CityPickerLayout. It ignores both values and asks the
 * layout to reload cities from the current province.
 */
package com.albelix.ui.widget;

import android.widget.NumberPicker;

/**
 * Lists the cities of the newly picked province.
 */
class ProvinceChangeListener implements NumberPicker.OnValueChangeListener {
    final CityPickerLayout layout;

    ProvinceChangeListener(CityPickerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        layout.showCities();
    }
}
