/*
 * Toolbar navigation listener that finishes the HDActivity it holds.
 */
package com.albelix.ui.activity.main.center.setting;

import android.view.View;

class HDBackClickListener implements View.OnClickListener{

    final HDActivity activity;

    HDBackClickListener(HDActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
