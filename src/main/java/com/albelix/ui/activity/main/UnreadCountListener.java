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
    public void onMessageIncreased(final int count) {
        LogUtils.log("MSG", count + "---<<>>>");
        TextView point = (TextView) activity.tablayout.getTabAt(1).getCustomView().findViewById(R.id.textview_point);
        if (count <= 0) {
            point.setVisibility(View.GONE);
        } else {
            if (count > 99) {
                point.setText("..");
                point.setTag(count);
            } else {
                point.setText("" + count);
            }
            point.setVisibility(View.VISIBLE);
        }
    }
}
