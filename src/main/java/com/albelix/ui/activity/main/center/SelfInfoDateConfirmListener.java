/*
 * Confirms a date picked in SelfInfoActivity. It shows the date in the row's text view, closes the
 * dialog, then saves the date remotely under this listener's key.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;
import android.widget.TextView;

class SelfInfoDateConfirmListener implements View.OnClickListener {
    private final SelfInfoActivity activity;
    private final TextView textView;
    private final String key;

    SelfInfoDateConfirmListener(SelfInfoActivity activity, TextView textView, String key) {
        this.activity = activity; this.textView = textView; this.key = key;
    }

    @Override
    public void onClick(View v) {
        String year = activity.timePicker.getYear();
        String month = activity.timePicker.getMonth();
        String day = activity.timePicker.getDay();
        // The picker's year, month, and day strings are joined with hyphens exactly as returned;
        // no padding is added here.
        textView.setText(year + "-" + month + "-" + day);
        activity.dialog.dismiss();
        activity.saveFieldRemote(key, year + "-" + month + "-" + day);
    }
}
