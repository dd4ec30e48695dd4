/*
 * The constructor registers itself with the view and then asks the view to install its click
 * listeners. The view's widgets must therefore already be bound when it is created.
 */
package com.albelix.ui.activity.vip;

public class VipPrivilegePresenter implements VipPrivilegeContract.Presenter {



    private final VipPrivilegeContract.VipPrivilegeView view;

    public VipPrivilegePresenter(VipPrivilegeContract.VipPrivilegeView view){
        this.view = view;
        this.view.setPresenter(this);
        this.view.setListeners();
    }

}
