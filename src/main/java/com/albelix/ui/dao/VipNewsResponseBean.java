/*
 * A response model holding a code, a message and VipNews rows. data starts as an empty list, so it
 * is non-null unless something overwrites it.
 */
package com.albelix.ui.dao;

import java.util.ArrayList;
import java.util.List;

/**
 * The whole other/showlist or other/rechargeList response.
 */
public class VipNewsResponseBean {
    private int code;
    private String message;
    private List<VipNews> data = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<VipNews> getData() {
        return data;
    }
}
