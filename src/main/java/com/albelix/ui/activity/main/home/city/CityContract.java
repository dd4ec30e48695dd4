package com.albelix.ui.activity.main.home.city;

import com.albelix.ui.BaseView;
import com.albelix.ui.dao.Consumer;

import java.util.List;

public class CityContract {

    /**
     * The view is told of its presenter through the BaseView contract.
     */
    interface CityView extends BaseView<CityPresenter> {

        void showConsumers(List<Consumer> consumers, String jsonStr);

        void initViews();

        void showMessage(String msg);

    }

    interface CityPresenter {
        void loadConsumers(String uid);

        void start();

    }
}
