/*
 * Finishes the held ConversationActivity on any click of the view it is attached to.
 */
package com.albelix.ui.activity.main.msg;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ConversationActivity activity;
    FinishClickListener(ConversationActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        //返回
        activity.finish();
    }
}
