package com.albelix.ui.activity.vip;

import com.albelix.ui.dialog.WxPayCallback;

/**
 * Sends the WeChat pay request made from open_vip's order data, as the pay dialog does.
 */
class VipPayCallback extends WxPayCallback {

    VipPayCallback(VipPresenter presenter) {
        // Only the presenter's context and WeChat API go to the base.
        super(presenter.context, presenter.wxApi);
    }
}
