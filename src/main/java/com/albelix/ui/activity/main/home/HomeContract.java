package com.albelix.ui.activity.main.home;

import com.albelix.ui.ResultCallback;

public class HomeContract {
    interface View extends ResultCallback<Presenter> {

        void initView();
    }

    interface Presenter {
        void start();
    }
}
