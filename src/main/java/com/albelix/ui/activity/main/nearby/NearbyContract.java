/*
 * Defines the view and presenter interfaces for the nearby-users screen. The view receives data,
 * errors and toasts, and the presenter loads the list and sends greetings.
 */
package com.albelix.ui.activity.main.nearby;

import com.albelix.ui.BaseView;
import com.albelix.ui.dao.NearByBean;

import java.util.List;

public class NearbyContract {
    /**
     * onResult, inherited from BaseView, is how the presenter registers itself with the view.
     */
    interface NearbyView extends BaseView<NearbyPresenter>{
        void showToast(String message);

        void showNearby(List<NearByBean.NearBy> nearBies);

        void initViews();

        void showError(String info);
    }
    interface NearbyPresenter {
        void start();
        void loadNearby(String uid);
        void sayHi(String uid,List<NearByBean.NearBy>list);
    }
}
