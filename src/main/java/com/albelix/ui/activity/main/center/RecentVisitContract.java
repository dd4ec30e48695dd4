/*
 * Contract for the recent visitors screen. The presenter checks VIP status and loads visitors for
 * a uid, and the view shows the VIP state, the visitor list, or an error.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.BaseView;
import com.albelix.ui.dao.Consumer;

import java.util.List;

/**
 * RecentVisitContract — 最近浏览页面 MVP contract.
 */
public class RecentVisitContract {

    interface RecentVisitView extends BaseView<RecentVisitPresenter> {
        void showVipState(boolean isNotVip);
        void showConsumers(List<Consumer> consumers);
        void showError(String msg);
        void loadData();
    }

    interface RecentVisitPresenter {
        void checkVip();
        void loadRecentVisit(String uid);
    }
}
