package com.albelix.ui.activity.main;

import android.view.View;
import android.widget.TextView;

import com.albelix.ui.R;
import com.albelix.ui.util.LogUtils;

import io.rong.imkit.RongIM;

class UnreadCountListener implements RongIM.OnReceiveUnreadCountChangedListener {
    final MainActivity activity;

    UnreadCountListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageIncreased(final int i) {
        LogUtils.log("MSG", i + "---<<>>>");
        TextView point = (TextView) activity.tablayout.getTabAt(1).getCustomView().findViewById(R.id.textview_point);
        if (i <= 0) {
            point.setVisibility(View.GONE);
        } else {
            if (i > 99) {
                point.setText("..");
                point.setTag(i);
            } else {
                point.setText("" + i);
            }
            point.setVisibility(View.VISIBLE);
        }
    }
}
