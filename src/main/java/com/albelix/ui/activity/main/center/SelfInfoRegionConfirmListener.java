/*
 * Confirms a region choice in SelfInfoActivity. It shows the chosen place in the row's text view,
 * closes the dialog, then saves the place remotely under this listener's key.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;
import android.widget.TextView;

class SelfInfoRegionConfirmListener implements View.OnClickListener {
    private final SelfInfoActivity activity;
    private final TextView textView;
    private final String key;

    SelfInfoRegionConfirmListener(SelfInfoActivity activity, TextView textView, String key) {
        this.activity = activity; this.textView = textView; this.key = key;
    }

    @Override
    public void onClick(View v) {
        // Province and city are joined by one space, the same form the condition screen saves for
        // 居住地.
        String address = activity.cityPicker.getProvince() + " " + activity.cityPicker.getCity();
        textView.setText(address);
        activity.dialog.dismiss();
        activity.saveFieldRemote(key, address);
    }
}
