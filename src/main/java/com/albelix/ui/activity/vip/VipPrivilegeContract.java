/*
 * Pairs the privilege screen's empty presenter with a view that must wire its own click listeners.
 */
package com.albelix.ui.activity.vip;

import com.albelix.ui.BaseView;

public class VipPrivilegeContract {

    interface Presenter {

    }

    interface  VipPrivilegeView extends BaseView<Presenter>{

        void setListeners();

    }
}
