/*
 * Closes SettingActivity from the toolbar without setting a result, so the caller gets no "exit"
 * flag.
 */
package com.albelix.ui.activity.main.center.setting;

import android.view.View;

class SettingBackClickListener implements View.OnClickListener{

    final SettingActivity activity;

    SettingBackClickListener(SettingActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
