/*
 * Pairs a presenter that loads VIP news and starts a payment for an amount and uid with a view
 * that lists the news.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.BaseView;
import com.albelix.ui.dao.VipNews;

import java.util.List;

public class VipContract {

  interface VipPayPresenter {
    void loadVipNews();

    void payVip(String money, String uid);
  }

  interface VipPayView extends BaseView<VipPayPresenter> {
    void showVipNews(List<VipNews> vipNewsList);

    void initView();
  }
}
