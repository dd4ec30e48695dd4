/*
 * Confirm button for a condition picker dialog. It reads the chosen value for its key, saves it
 * through the activity, then closes the shared dialog.
 */
package com.albelix.ui.activity.main.center;

import android.view.View;

class ConditionConfirmListener implements View.OnClickListener {
    private final ConditionFriendsActivity activity;
    private final String key;

    ConditionConfirmListener(ConditionFriendsActivity a, String key) {
        this.activity = a; this.key = key;
    }

    @Override
    public void onClick(View v) {
        String value;
        // The 居住地 key reads the city picker as province, space, city; every other key reads the
        // wheel's selected text.
        if ("居住地".equals(key)) {
            value = activity.cityPicker.getProvince() + " " + activity.cityPicker.getCity();
        } else {
            value = activity.wheelView.getSelectedText();
        }
        activity.saveCondition(key, value);
        activity.dialog.dismiss();
    }
}
