/*
 * Fragment showing a list of nearby users that refreshes by swipe, by a refresh checkbox, or
 * automatically on start. onCreate creates the presenter, whose constructor registers itself
 * through onResult. onCreateView binds the views and calls presenter.start, which in turn calls
 * initViews. initViews creates the list and adapter and starts an auto-refresh, and that refresh
 * drives the first loadNearby request. Results arrive in showNearby, which replaces or extends the
 * shared list before notifying the adapter.
 */
package com.albelix.ui.activity.main.nearby;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;

import com.albelix.ui.R;
import com.albelix.ui.activity.main.home.adapter.NearByAdapter;
import com.albelix.ui.dao.NearByBean;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class NearbyFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,NearbyContract.NearbyView{
    @Bind(R.id.id_nearby_recycleview)
    RecyclerViewFinal nearByRecycleView;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayoutFinal refreshLayout;
    @Bind(R.id.idNearByHiBt)
    RelativeLayout hiBt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.idRefresh)
    CheckBox refreshNext;
    /**
     * This list is shared with the adapter, so changing it and calling notifyDataSetChanged
     * updates the rows.
     */
    List<NearByBean.NearBy> nearByList;
    private LinearLayoutManager layoutManager;
    NearByAdapter adapter;
	/**
	 * Decides whether showNearby replaces the list (true) or appends to it. onRefresh sets it to
	 * true.
	 */
	private boolean refreshing=true;
    NearbyContract.NearbyPresenter presenter;


    /**
     * The tag name is stored in the arguments bundle so it survives fragment re-creation.
     */
    public static NearbyFragment newInstance(String tagName) {
        NearbyFragment fragment = new NearbyFragment();
        Bundle args = new Bundle();
        args.putString("tagName", tagName);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onResult(NearbyContract.NearbyPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNearby(List<NearByBean.NearBy> nearBies) {
        LogUtils.log("tag", nearBies.size() + "---->>");
        // In refresh mode the old items are dropped before adding, and the spinner is stopped. For
        // example, 10 shown plus 8 received leaves 8 items, whereas the append path would leave
        // 18.
        if(refreshing){
            nearByList.clear();
            nearByList.addAll(nearBies);
            refreshLayout.setRefreshing(false);
            }else{
            nearByList.addAll(nearBies);
            }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initViews() {
        toolbar.setNavigationOnClickListener(new NearbyVipClickListener(this));
        refreshNext.setOnClickListener(new NearbyRefreshClickListener(this));
        // Created here rather than in a field initializer, so showNearby and the click listeners
        // depend on initViews having run first.
        nearByList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        refreshLayout.setOnRefreshListener(this);
        nearByRecycleView.setHasFixedSize(true);
        nearByRecycleView.setLayoutManager(layoutManager);
        nearByRecycleView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext()).color(Color.GRAY).sizeResId(R.dimen.recycle_driver_hight).build());
        // The adapter gets the same list instance, so later changes to nearByList show up without
        // passing a new list.
        adapter = new NearByAdapter(getActivity().getLayoutInflater(), getActivity(), nearByList);
        nearByRecycleView.setOnItemClickListener(new NearbyItemClickListener(this));
        hiBt.setOnClickListener(new NearbyHiClickListener(this));
        nearByRecycleView.setAdapter(adapter);
        // Starts the first load by showing the spinner and invoking onRefresh, with no pull
        // needed.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showError(String info) {
        refreshLayout.setRefreshing(false);
        Toast.makeText(getActivity(),info,Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onRefresh() {
		// Resets the adapter's greeted state so a reloaded list can be greeted again.
		adapter.clearSayHi();
		refreshing=true;
        presenter.loadNearby(UserCache.getInstance(getActivity()).getUser().getUid());
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The presenter is created only if none exists yet. Its constructor sets this field
        // through onResult.
        if(presenter==null){
            presenter=new NearbyPresenterImpl(this,getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_nearby,null);
        // Binding must come before presenter.start, because initViews uses the bound fields.
        ButterKnife.bind(this,view);
        presenter.start();
        return view;
    }
}
