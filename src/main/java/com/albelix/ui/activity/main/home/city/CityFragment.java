/*
 * Shows a grid of users with pull-to-refresh and load-more, following a view/presenter contract.
 * onCreateView binds the views and creates a CityPresenterImpl, which registers itself through
 * setPresenter. onActivityCreated calls presenter.start, which calls back into initViews; that
 * step fills the list from cache, builds the adapter and starts a refresh. onRefresh and the
 * load-more path set firstPage, then ask the presenter to load. Results return through
 * showConsumers, and failures through showMessage; both use firstPage to replace or append and to
 * stop the matching spinner.
 */
package com.albelix.ui.activity.main.home.city;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.GridViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;
import cn.finalteam.loadingviewfinal.loadingview.style.AVLoadMoreView;

import com.albelix.ui.R;
import com.albelix.ui.activity.main.home.adapter.CityAdapter;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.user.UserListCache;
import com.albelix.ui.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CityFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, CityContract.CityView {

    @Bind(R.id.recyclerview_city)
    GridViewFinal recyclerViewCity;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayoutFinal refreshLayout;
    /**
     * The adapter holds this same list, so it is only ever cleared and refilled, never reassigned
     * after initViews.
     */
    private List<Consumer> cityList;
    private CityAdapter adapter;
    private AVLoadMoreView loadMoreView;

    CityContract.CityPresenter presenter;
    @Bind(R.id.imagebutton_search)
    CheckBox imagebutton_search;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set true by onRefresh and false by LoadMoreListener. It decides whether the next result
     * replaces the list or is appended, and which loading indicator is stopped.
     */
    boolean firstPage = true;

    public CityFragment() {

    }

    public static CityFragment newInstance(String tagName) {
        Bundle args = new Bundle();
        args.putString("tagName", tagName);
        CityFragment fragment = new CityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null result means nothing is cached, and the list stays as it is.
     */
    private void loadCachedConsumers() {
        List<Consumer> consumers = UserListCache.getCityUsers(getActivity());
        if (consumers != null) {
            cityList.clear();
            cityList.addAll(consumers);
        }
    }

    @Override
    public void setPresenter(CityContract.CityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        LogUtils.log("tag", "CityFragment----->" + msg);
        // A failed load ends the refresh or load-more state, as a page that arrives does.
        if (firstPage) {
            refreshLayout.setRefreshing(false);
            recyclerViewCity.setHasLoadMore(true);
        } else {
            recyclerViewCity.onLoadMoreComplete();
        }
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showConsumers(List<Consumer> consumers, String jsonStr) {
        // Saves the raw response text before the list changes, for both first and appended pages.
        UserListCache.saveCityUsers(jsonStr, getActivity());
        if (firstPage) {
            // For example, a refresh that returns 20 users replaces whatever is shown with exactly
            // those 20, and load-more is then enabled again.
            cityList.clear();
            cityList.addAll(consumers);
            refreshLayout.setRefreshing(false);
            recyclerViewCity.setHasLoadMore(true);
        } else {
            cityList.addAll(consumers);
            recyclerViewCity.onLoadMoreComplete();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initViews() {
        // The list must exist and hold the cached users before the adapter is built on it.
        cityList = new ArrayList<>();
        loadCachedConsumers();

        refreshLayout.setOnRefreshListener(this);

        adapter = new CityAdapter(getContext(), cityList);
        loadMoreView = cn.finalteam.loadingviewfinal.loadingview.style.LoadMoreStyle.getAVLoadMoreViewFactory(getContext());
        loadMoreView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        loadMoreView.setIndicatorId(25);
        recyclerViewCity.setLoadMoreView(loadMoreView);

        recyclerViewCity.setOnItemClickListener(new ConsumerItemClickListener(this));
        recyclerViewCity.setOnLoadMoreListener(new LoadMoreListener(this));
        recyclerViewCity.setAdapter(adapter);
        // Starts the first load only after the listeners and adapter are in place.
        refreshLayout.autoRefresh();

        imagebutton_search.setOnClickListener(new SearchClickListener(this));
        toolbar.setNavigationOnClickListener(new VipClickListener(this));
    }

    @Override
    public void onRefresh() {
        firstPage = true;
        // Load-more is turned off while a refresh runs, and showConsumers or showMessage turns it
        // back on.
        recyclerViewCity.setHasLoadMore(false);
        // Needs a cached user; the same lookup is repeated for each load-more.
        String userId = UserCache.getInstance(getContext()).getUser().getUid();
        presenter.loadConsumers(userId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound in onCreateView, which runs first, so initViews can use them here.
        presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View cityView = inflater.inflate(R.layout.fragment_city, null);
        ButterKnife.bind(this, cityView);
        // The constructor calls setPresenter, so the new presenter is kept only through the
        // fragment's field.
        new CityPresenterImpl(this);
        return cityView;
    }
}
