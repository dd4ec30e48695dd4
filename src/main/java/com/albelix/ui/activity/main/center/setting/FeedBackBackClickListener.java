/*
 * Closes the feedback screen from the toolbar navigation icon, discarding typed text without
 * submitting it.
 */
package com.albelix.ui.activity.main.center.setting;

import android.view.View;

class FeedBackBackClickListener implements View.OnClickListener{

    final FeedBackActivity activity;

    FeedBackBackClickListener(FeedBackActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
