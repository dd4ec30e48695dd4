/*
 * Declares the presenter and view interfaces for the country consumer list: the presenter starts
 * the view and loads consumers by user id, and the view shows results or errors.
 */
package com.albelix.ui.activity.main.home.country;

import com.albelix.ui.BaseView;
import com.albelix.ui.dao.Consumer;

import java.util.List;

public class CountryContract {
    interface CountryPresenter {
        void loadConsumers(String uid);

        void start();
    }

    interface CountryView extends BaseView<CountryPresenter> {
        void initView();

        void showConsumers(List<Consumer> consumers, String json);

        void showError(String error);
    }
}
