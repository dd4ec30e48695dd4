/*
 * Pairs the VIP screen's presenter and view. The presenter loads news and recharge lists and
 * starts payments. The view receives lists through showNews and learns through onReady when the
 * presenter is set up.
 */
package com.albelix.ui.activity.vip;

import com.albelix.ui.BaseView;
import com.albelix.ui.dao.VipNews;

import java.util.List;

public class VipContract {

    interface Presenter {
        void loadNews();
        void startPayment(String money,String uid);
        void loadRecharge();
    }

    interface VipView extends BaseView<Presenter> {
        void showNews(List<VipNews> news);
        void onReady();
    }

}
