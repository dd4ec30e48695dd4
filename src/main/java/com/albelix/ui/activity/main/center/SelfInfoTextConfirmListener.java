/*
 * Confirms free-text input in SelfInfoActivity. The edit text's content is logged, copied into the
 * row's text view, and saved remotely under the key.
 */
package com.albelix.ui.activity.main.center;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.albelix.ui.widget.MaterialEditText;

class SelfInfoTextConfirmListener implements View.OnClickListener {
    private final SelfInfoActivity activity;
    private final MaterialEditText editText;
    private final TextView textView;
    private final String key;

    SelfInfoTextConfirmListener(SelfInfoActivity activity, MaterialEditText editText, TextView textView, String key) {
        this.activity = activity; this.editText = editText; this.textView = textView; this.key = key;
    }

    @Override
    public void onClick(View v) {
        // The text is used as typed, so an empty field is shown and saved as an empty string.
        String text = editText.getText().toString();
        Log.i("tag", "setPositiveButton  " + text);
        textView.setText(text);
        activity.dialog.dismiss();
        activity.saveFieldRemote(key, text);
    }
}
