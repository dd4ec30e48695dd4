/*
 * Shows who recently visited the current user in a pull-to-refresh list with an empty-state tip
 * and a VIP button. onCreate binds the views and builds RecentVisitPresenterImpl with this
 * activity as its view, and onResult stores the presenter it is handed. loadData wires the list,
 * listeners and adapter, then asks the presenter for the VIP state and the visit list, whose
 * outcomes come back through showVipState, showConsumers or showError.
 */
package com.albelix.ui.activity.main.center;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.albelix.ui.R;
import com.albelix.ui.activity.main.home.adapter.RecentVisitAdapter;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class RecentVisitActivity extends AppCompatActivity implements
      RecentVisitContract.RecentVisitView {

   @Bind(R.id.toolbar)
   Toolbar toolbar;
   @Bind(R.id.idVipBt)
   Button openVipBt;
   @Bind(R.id.emptyView)
   RelativeLayout emptyView;
   @Bind(R.id.swipe_refresh_layout)
   SwipeRefreshLayoutFinal swipeRefreshLayoutFinal;

   private LinearLayoutManager layoutManager;

   @Bind(R.id.idRecentVisitRecycle)
   RecyclerViewFinal recyclerView;

   private RecentVisitAdapter adapter;
   /**
    * True when the last showVipState call reported no VIP.
    */
   boolean notVip;
   /**
    * Created in loadData and given to the adapter; showConsumers clears and refills this same
    * instance rather than assigning a new list.
    */
   List<Consumer> consumers;
   RecentVisitContract.RecentVisitPresenter presenter;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.recnet_visit_view);
      ButterKnife.bind(this);
      new RecentVisitPresenterImpl(this, this);
   }

   @Override
   public void onResult(RecentVisitContract.RecentVisitPresenter result) {
      this.presenter = result;
   }

   @Override
   public void showError(String error) {
      // The refresh spinner is stopped on failure too, so the pull gesture does not stay stuck.
      swipeRefreshLayoutFinal.setRefreshing(false);
      Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
   }

   @Override
   public void showConsumers(List<Consumer> consumersList) {
      // Relies on loadData having run first, since consumers and adapter are created there and are
      // null before it.
      consumers.clear();
      consumers.addAll(consumersList);

      // Example: a reply with zero visitors shows the tip with the launcher icon; any visitor
      // hides it.
      if (consumers.size() == 0) {
         ViewUtils.showTip(emptyView, R.string.empty_view_recentvisit_tip, R.mipmap.ic_launcher);
      } else {
         ViewUtils.hide(emptyView);
      }
      adapter.notifyDataSetChanged();
      swipeRefreshLayoutFinal.setRefreshing(false);
   }

   @Override
   public void showVipState(boolean isVip) {
      notVip = !isVip;
      openVipBt.setVisibility(!isVip ? View.GONE : View.VISIBLE);
   }

   @Override
   public void loadData() {

      // Setup happens here rather than in onCreate, and presenter must already be set through
      // onResult because the last two calls use it.
      toolbar.setNavigationOnClickListener(new RecentVisitCloseListener(this));

      consumers = new ArrayList<>();
      swipeRefreshLayoutFinal.setOnRefreshListener(new RecentVisitRefreshListener(this));
      layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
      recyclerView.setHasFixedSize(true);
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this).color(Color.GRAY)
            .sizeResId(R.dimen.recycle_driver_hight).build());
      adapter = new RecentVisitAdapter(this, consumers);

      recyclerView.setAdapter(adapter);
      recyclerView.setOnItemClickListener(new RecentVisitItemClickListener(this));

      openVipBt.setOnClickListener(new OpenVipClickListener(this));

      presenter.checkVip();
      // The visit list is requested for the uid of the cached current user.
      presenter.loadRecentVisit(UserCache.getInstance(this).getUser().getUid());
   }
}
