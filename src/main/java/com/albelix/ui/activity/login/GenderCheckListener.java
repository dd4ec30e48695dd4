package com.albelix.ui.activity.login;

import android.widget.RadioGroup;

class GenderCheckListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final RegeditActivity activity;

    GenderCheckListener(RegeditActivity regeditactivity) {
        this.activity = regeditactivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radiogroup, int i) {
        if (i == activity.rb_female.getId()) {
            activity.gender = activity.rb_female.getText().toString();
        }
        else {
            activity.gender = activity.rb_male.getText().toString();
        }
    }
}
