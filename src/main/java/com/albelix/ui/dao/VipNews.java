package com.albelix.ui.dao;

/**
 * One row of the scrolling VIP news lists.
 */
public class VipNews {
    /**
     * Set only by parsing; the class has no setters or constructor.
     */
    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
