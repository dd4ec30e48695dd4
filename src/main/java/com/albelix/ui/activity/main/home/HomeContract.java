/*
 * Pairs the home view, which builds its widgets, with a startable presenter.
 */
package com.albelix.ui.activity.main.home;

import com.albelix.ui.BaseView;

public class HomeContract {
    interface View extends BaseView<Presenter> {

        void initView();
    }

    interface Presenter {
        void start();
    }
}
