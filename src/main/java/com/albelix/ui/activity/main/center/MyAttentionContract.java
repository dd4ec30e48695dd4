/*
 * Pairs the attention screen's view, which only loads data, with a presenter interface that
 * declares no methods.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.BaseView;

/** MyAttentionContract — 关注 MVP contract. */
public class MyAttentionContract {

    interface MyAttentionView extends BaseView<MyAttentionPresenter> {
        void loadData();
    }

    interface MyAttentionPresenter {
    }
}
