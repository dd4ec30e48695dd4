/*
 * Shows the other follower page: a refreshable list of Consumer rows with a load-more footer and
 * an empty-state tip. onCreate creates a FollowListPresenter unless one was set; onCreateView
 * binds the views and starts it. initView, which this class never calls itself, wires the list and
 * requests the first page for the cached user. Results arrive in showList or showError. The
 * consumers list is shared with the adapter and refilled in place.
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;
import cn.finalteam.loadingviewfinal.loadingview.style.AVLoadMoreView;

import com.albelix.ui.R;
import com.albelix.ui.activity.main.home.adapter.AttentionAdapter;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionToMeFragment extends Fragment implements MyAttentionToMeContract.MyAttentionToMeView {

    MyAttentionToMeContract.MyAttentionToMePresenter presenter;
    @Bind(R.id.idAttentionMeRecycleView)
    RecyclerViewFinal recyclerView;
    @Bind(R.id.emptyView)
    RelativeLayout emptyView;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayoutFinal refreshLayoutFinal;

    private RecyclerView.LayoutManager layoutManager;
    private AttentionAdapter adapter;
    private AVLoadMoreView loadMoreView;
    List<Consumer> consumers;

    private boolean firstLoad = true;

    /**
     * Stores the tab title under "tagName" in the arguments; this class does not read it back.
     */
    public static MyAttentionToMeFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("tagName", title);
        MyAttentionToMeFragment fragment = new MyAttentionToMeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Builds the list, adapter, load-more footer and listeners, then loads
     * the first page. It needs the views bound in onCreateView and creates consumers, so showList
     * must not run before it.
     */
    @Override
    public void initView() {
        consumers = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .color(Color.GRAY)
                .sizeResId(R.dimen.recycle_driver_hight)
                .build());
        // The footer is built by LoadMoreStyle and tinted with colorPrimary; the indicator id 25
        // is handed to the library unchanged.
        loadMoreView = cn.finalteam.loadingviewfinal.loadingview.style.LoadMoreStyle.getAVLoadMoreViewFactory(getContext());
        loadMoreView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        loadMoreView.setIndicatorId(25);
        recyclerView.setLoadMoreView(loadMoreView);
        adapter = new AttentionAdapter(getContext(), consumers);
        recyclerView.setAdapter(adapter);
        refreshLayoutFinal.setOnRefreshListener(new MyAttentionToMeRefreshListener(this));
        recyclerView.setOnLoadMoreListener(new MyAttentionToMeLoadListener(this));
        recyclerView.setOnItemClickListener(new MyAttentionToMeItemClickListener(this));
        // Requests the first page for the uid of the user in UserCache; the answer comes through
        // showList or showError.
        presenter.loadFollowList(UserCache.getInstance(getContext()).getUser().getUid());
    }

    @Override
    public void setPresenter(MyAttentionToMeContract.MyAttentionToMePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String error) {
        refreshLayoutFinal.setRefreshing(false);
        // getContext is null once the fragment is detached, so a late error only stops the spinner
        // and skips the toast.
        if(getContext() != null) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showList(List<Consumer> data) {
        // Refills the adapter's own list rather than replacing it. For example, an empty result
        // leaves size 0, shows the attention-to-me tip, and still stops the spinner before
        // notifying the adapter.
        consumers.clear();
        consumers.addAll(data);
        if(consumers.size() == 0){
            ViewUtils.showTip(emptyView,R.string.empty_view_attention_to_me_tip, R.mipmap.ic_launcher);
        }else {
            ViewUtils.hide(emptyView);
        }
        refreshLayoutFinal.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A presenter given through setPresenter before onCreate is kept; otherwise a
        // FollowListPresenter is built with this view and the host activity.
        if(presenter == null) {
            presenter = new FollowListPresenter(this, getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.attention_to_me_view, container, false);
        ButterKnife.bind(this,view);
        // Runs after binding, because the presenter may call back into initView.
        presenter.start();
        return view;
    }
}
