/*
 * Click handler that selects layout50 and clears layout100, so PayOptionClickListener sees
 * layout100 unselected and picks the other amount.
 */
package com.albelix.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

class SelectOption50Listener implements View.OnClickListener {
    final PayDialog dialog;
    final LinearLayout layout100;
    final LinearLayout layout50;

    SelectOption50Listener(PayDialog dialog, LinearLayout layout100, LinearLayout layout50) {
        this.dialog = dialog;
        this.layout100 = layout100;
        this.layout50 = layout50;
    }
    @Override
    public void onClick(View v) {
        layout100.setSelected(false);
        layout50.setSelected(true);
    }
}
