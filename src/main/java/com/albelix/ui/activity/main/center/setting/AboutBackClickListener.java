/*
 * Toolbar navigation listener that finishes the AboutActivity it was given.
 */
package com.albelix.ui.activity.main.center.setting;

import android.view.View;

class AboutBackClickListener implements View.OnClickListener{

    final AboutActivity activity;

    AboutBackClickListener(AboutActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
