/*
 * Shows one follower page: a refreshable list of Consumer rows, an empty-state tip and a VIP
 * button. onCreate creates a presenter unless one was set; onCreateView binds the views and starts
 * it. initView, which this class never calls itself, wires the list and requests data. Results
 * arrive in showConsumers, showError or showEmptyView. The consumers list is shared with the
 * adapter and refilled in place.
 */
package com.albelix.ui.activity.main.center;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.albelix.ui.R;
import com.albelix.ui.activity.main.home.adapter.AttentionAdapter;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionMeFragment extends Fragment implements MyAttentionMeContract.MyAttentionMeView {

    MyAttentionMeContract.MyAttentionMePresenter presenter;
    @Bind(R.id.idAttentionMeRecycleView)
    RecyclerViewFinal recyclerView;
    @Bind(R.id.emptyView)
    RelativeLayout emptyView;
    @Bind(R.id.idVipBt)
    Button vipBt;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayoutFinal refreshLayoutFinal;

    private RecyclerView.LayoutManager layoutManager;
    private AttentionAdapter adapter;
    List<Consumer> consumers;
    boolean firstLoad = true;
    boolean notVip = false;

    /**
     * The title is stored in the arguments under "tagName", which Android keeps when it recreates
     * the fragment; nothing in this class reads it back.
     */
    public static MyAttentionMeFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("tagName", title);
        MyAttentionMeFragment fragment = new MyAttentionMeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Builds the list, adapter and listeners and then starts loading. It
     * needs the views bound in onCreateView. It also creates consumers, so a showConsumers call
     * made before this runs would find a null list.
     */
    @Override
    public void initView() {
        consumers = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                .color(Color.GRAY)
                .sizeResId(R.dimen.recycle_driver_hight)
                .build());
        adapter = new AttentionAdapter(getActivity(), consumers);
        recyclerView.setAdapter(adapter);
        refreshLayoutFinal.setOnRefreshListener(new MyAttentionMeRefreshListener(this));
        recyclerView.setOnItemClickListener(new MyAttentionMeItemClickListener(this));
        vipBt.setOnClickListener(new MyAttentionMeOpenVipListener(this));
        // reloadFollowers runs before loadFollowers, which takes the uid of the user held in
        // UserCache; results come back through showConsumers or showError.
        presenter.reloadFollowers();
        presenter.loadFollowers(UserCache.getInstance(getActivity()).getUser().getUid());
    }

    @Override
    public void setPresenter(MyAttentionMeContract.MyAttentionMePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String error) {
        // Ends the refresh spinner so that a failed pull-to-refresh does not stay spinning.
        refreshLayoutFinal.setRefreshing(false);
        Toast.makeText(getActivity(),error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showConsumers(List<Consumer> data) {
        // Refills the list in place: the adapter was built over this same consumers object in
        // initView, so replacing the reference would leave it showing old rows. Empty data shows
        // the tip; for example, 3 items hide the panel and show 3 rows after notifyDataSetChanged.
        consumers.clear();
        consumers.addAll(data);
        if(data.size() == 0){
            ViewUtils.showTip(emptyView,R.string.empty_view_attentionme_tip, R.mipmap.ic_launcher);
        }else {
            ViewUtils.hide(emptyView);
        }
        adapter.notifyDataSetChanged();
        refreshLayoutFinal.setRefreshing(false);
    }

    @Override
    public void showEmptyView(boolean isVip) {
        // isVip true sets notVip false and makes vipBt VISIBLE; isVip false sets notVip true and
        // hides the button with GONE.
        notVip = !isVip;
        vipBt.setVisibility(!isVip ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps a presenter injected through setPresenter before onCreate; otherwise it builds the
        // default one with this view and the host activity.
        if(presenter == null) {
            presenter = new MyAttentionMePresenterImpl(this, getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.attention_me_view, container, false);
        ButterKnife.bind(this,view);
        // Runs after binding, because the presenter may call back into view methods such as
        // initView.
        presenter.start();
        return view;
    }
}
