/*
 * Confirm button of the picker dialog. It copies the wheel's currently selected text into the
 * target TextView given at construction, then closes the shared dialog.
 */
package com.albelix.ui.activity.login;

import android.view.View;
import android.widget.TextView;

class PerfectSelectClickListener implements android.view.View.OnClickListener {

    final PerfectActivity activity;
    final TextView textView;

    PerfectSelectClickListener(PerfectActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        String selectedText = activity.wheelView.getSelectedText();
        textView.setText(selectedText);
        activity.dialog.dismiss();
    }
}
