/*
 * Gates the WeChat id behind VIP status on each click. Non-VIP users get the payment dialog.
 */
package com.albelix.ui.activity.main.msg;

import android.view.View;

import com.albelix.ui.dialog.PayDialog;

/**
 * 用于查看微信
 */
class WeixinClickListener implements View.OnClickListener {
    final ChatFragment fragment;

    WeixinClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.presenter.isVip()) {
            PayDialog.create(fragment.getActivity()).buildDialog().show();
        } else {
            // VIP users see the id already held in fragment.weixin; this click does not fetch it.
            fragment.weixinTv.setText("微信号: " + fragment.weixin);
        }
    }
}
