package com.albelix.ui.activity.vip;

public class VipPrivilegePresenter implements VipPrivilegeContract.Presenter {



    private final VipPrivilegeContract.View2 view;

    /**
     * Setting the presenter and then the listeners happens inside the constructor, so creating the
     * presenter wires the view.
     */
    public VipPrivilegePresenter(VipPrivilegeContract.View2 view){
        this.view = view;
        this.view.setPresenter(this);
        this.view.setListeners();
    }

}
