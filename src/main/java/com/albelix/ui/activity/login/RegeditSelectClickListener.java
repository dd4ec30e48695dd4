/*
 * Confirm button of the Regedit picker. It writes the wheel's selected text into the target
 * TextView, then dismisses the dialog.
 */
package com.albelix.ui.activity.login;

import android.view.View;
import android.widget.TextView;

class RegeditSelectClickListener implements android.view.View.OnClickListener {
    final RegeditActivity activity;
    final TextView textView;

    RegeditSelectClickListener(RegeditActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        String selectedText = activity.wheelView.getSelectedText();
        // Concatenating with an empty string turns a null selection into the text null rather than
        // passing null.
        textView.setText("" + selectedText);
        activity.dialog.dismiss();
    }
}
