package com.albelix.ui.activity.main.center;

import com.albelix.ui.dialog.WxPayCallback;

/**
 * Sends the WeChat pay request made from open_vip's order data, as the pay dialog does.
 */
class OpenVipCallback extends WxPayCallback {

    OpenVipCallback(VipPayPresenterImpl presenter) {
        // Only the presenter's context and WeChat API go to the base.
        super(presenter.context, presenter.wxApi);
    }
}
