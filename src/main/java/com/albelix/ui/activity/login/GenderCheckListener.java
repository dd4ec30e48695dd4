/*
 * Keeps RegeditActivity.gender in step with the gender radio group by copying the label text of
 * the chosen button.
 */
package com.albelix.ui.activity.login;

import android.widget.RadioGroup;

class GenderCheckListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final RegeditActivity activity;

    GenderCheckListener(RegeditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == activity.rb_female.getId()) {
            activity.gender = activity.rb_female.getText().toString();
        }
        else {
            activity.gender = activity.rb_male.getText().toString();
        }
    }
}
