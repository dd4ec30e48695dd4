/*
 * Read-only holder of one WeChat pay order: seven string fields with getters and no setters or
 * constructor, so its values only arrive through something that writes the fields directly, as
 * Gson does.
 */
package com.albelix.ui.dao;

/**
 * The order data of passport/open_vip, turned into a WeChat PayReq.
 */
public class WXPayModel {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String out_trade_no;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }
}
