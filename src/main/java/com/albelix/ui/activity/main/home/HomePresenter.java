/*
 * Registers itself with the view when constructed and, on start, has the view build its widgets.
 */
package com.albelix.ui.activity.main.home;

public class HomePresenter implements HomeContract.Presenter {
    private HomeContract.View view;

    public HomePresenter(HomeContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.initView();
    }
}
