/*
 * Minimal presenter that registers with its view and then asks the view to load data. setPresenter
 * runs first, so loadData can already use the presenter.
 */
package com.albelix.ui.activity.main.center;

public class MyAttentionPresenterImpl implements MyAttentionContract.MyAttentionPresenter {

    private MyAttentionContract.MyAttentionView view;

    public MyAttentionPresenterImpl(MyAttentionContract.MyAttentionView view) {
        this.view = view;
        view.setPresenter(this);
        view.loadData();
    }
}
