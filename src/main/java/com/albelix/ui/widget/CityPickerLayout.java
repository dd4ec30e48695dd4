/*
 * Horizontal layout of two WheelViews filled from ProvinceCityData. A listener on the province
 * wheel refills the city wheel, so the city wheel holds the cities of the province that is shown.
 */
package com.albelix.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.albelix.ui.util.ProvinceCityData;

/**
 * Province and city pickers side by side; picking a province lists its cities.
 */
public class CityPickerLayout extends LinearLayout {
    private final ProvinceCityData cityData;
    final WheelView provincePicker;
    final WheelView cityPicker;

    public CityPickerLayout(Context context) {
        this(context, null);
    }

    public CityPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        cityData = new ProvinceCityData(context);
        provincePicker = new WheelView(context);
        cityPicker = new WheelView(context);
        // Zero width with weight 1 on each wheel splits the row evenly between the two wheels.
        addView(provincePicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(cityPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        provincePicker.setData(cityData.getProvinces());
        provincePicker.setOnValueChangedListener(new ProvinceChangeListener(this));
        // The listener fires only on a change, so the first province's cities are loaded here by
        // hand.
        showCities();
    }

    final void showCities() {
        // This also puts the city wheel back on its first entry, because WheelView.setData selects
        // index 0.
        cityPicker.setData(cityData.getCities(getProvince()));
    }

    public String getProvince() {
        return provincePicker.getSelectedText();
    }

    public String getCity() {
        return cityPicker.getSelectedText();
    }
}
