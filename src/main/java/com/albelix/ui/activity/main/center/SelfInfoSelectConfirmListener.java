/*
 * Confirms a wheel selection in SelfInfoActivity. The selected text is logged, shown in the row's
 * text view, and saved remotely under the key.
 */
package com.albelix.ui.activity.main.center;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

class SelfInfoSelectConfirmListener implements View.OnClickListener {
    private final SelfInfoActivity activity;
    private final TextView textView;
    private final String key;

    SelfInfoSelectConfirmListener(SelfInfoActivity activity, TextView textView, String key) {
        this.activity = activity; this.textView = textView; this.key = key;
    }

    @Override
    public void onClick(View v) {
        String text = activity.wheelView.getSelectedText();
        Log.i("tag", "setPositiveButton  " + text);
        // The row text changes before the save is sent, so it shows the new value even if the
        // server update later fails.
        textView.setText(text);
        activity.dialog.dismiss();
        activity.saveFieldRemote(key, text);
    }
}
