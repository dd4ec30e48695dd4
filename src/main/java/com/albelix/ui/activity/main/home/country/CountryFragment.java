/*
 * Shows a grid of consumers for the country tab, with pull-to-refresh and load-more, as the view
 * half of the country presenter pair. Either newInstance or onCreate creates a
 * CountryPresenterImpl, which stores itself here through onResult. onCreateView binds the views
 * and calls presenter.start, which calls back into initView. initView fills the list from the
 * cache, then both onRefresh and the load-more path ask the presenter for consumers of the cached
 * user's uid. The isRefreshing flag tells showConsumers whether to replace the list or append to
 * it.
 */
package com.albelix.ui.activity.main.home.country;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.GridViewFinal;
import cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal;
import cn.finalteam.loadingviewfinal.loadingview.style.AVLoadMoreView;

import com.albelix.ui.R;
import com.albelix.ui.activity.main.home.adapter.CountryAdapter;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.user.UserListCache;

import java.util.ArrayList;
import java.util.List;

public class CountryFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, CountryContract.CountryView{


    @Bind(R.id.recyclerview_country)
    GridViewFinal recyclerview_country;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayoutFinal refreshLayout;
    private List<Consumer> consumers;
    private CountryAdapter adapter;
    private AVLoadMoreView loadMoreView;
    /**
     * True makes the next showConsumers replace the list; LoadMoreListener sets it to false so
     * results are appended, and onRefresh sets it back to true.
     */
    boolean isRefreshing = true;

    CountryContract.CountryPresenter presenter;

    public CountryFragment() {
        // Required empty public constructor
    }

    public static CountryFragment newInstance(String tagName) {
        Bundle args = new Bundle();
        args.putString("tagName", tagName);
        CountryFragment fragment = new CountryFragment();
        fragment.setArguments(args);

        // The presenter's constructor calls onResult on this fragment, so the returned fragment
        // already has a presenter and onCreate will not create a second one.
        new CountryPresenterImpl(fragment);
        return fragment;
    }

    private void loadCachedConsumers() {
        List<Consumer> cachedContacts = UserListCache.getCountryUsers(getActivity());
        // With no cached list, the grid stays empty until the first response arrives.
        if (cachedContacts != null) {
            consumers.clear();
            consumers.addAll(cachedContacts);
        }
    }

    @Override
    public void onResult(CountryContract.CountryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String error) {
        // Both indicators are stopped because an error can end either a refresh or a load-more.
        refreshLayout.setRefreshing(false);
        recyclerview_country.onLoadMoreComplete();
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showConsumers(List<Consumer> consumers, String json) {
        // The raw response is cached on every success, whether it came from a refresh or a
        // load-more.
        UserListCache.saveCountryUsers(json, getActivity());

        if (isRefreshing) {
            this.consumers.clear();
            this.consumers.addAll(consumers);
            refreshLayout.setRefreshing(false);
            // Load-more is switched back on only here, after onRefresh turned it off, so no page
            // request can start while a refresh is still waiting for its response.
            recyclerview_country.setHasLoadMore(true);
        } else {
            this.consumers.addAll(consumers);
            recyclerview_country.onLoadMoreComplete();
        }

        // The adapter was built on this same list object, so changing its contents and then
        // notifying is enough; the consumers field must not be reassigned after initView.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        consumers = new ArrayList<Consumer>();
        loadCachedConsumers();

        refreshLayout.setOnRefreshListener(this);
        // The adapter receives the list after the cache has filled it, so cached entries appear
        // before any response arrives.
        adapter = new CountryAdapter(getContext(), consumers);
        // setup load more
        loadMoreView = cn.finalteam.loadingviewfinal.loadingview.style.LoadMoreStyle.getAVLoadMoreViewFactory(getContext());
        loadMoreView.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        loadMoreView.setIndicatorId(25);
        recyclerview_country.setLoadMoreView(loadMoreView);

        recyclerview_country.setOnItemClickListener(new ItemClickListener(this));

        recyclerview_country.setOnLoadMoreListener(new LoadMoreListener(this));
        recyclerview_country.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh() {
        isRefreshing = true;
        recyclerview_country.setHasLoadMore(false);
        // The request uses the uid of the user held in UserCache.
        presenter.loadConsumers(UserCache.getInstance(getContext()).getUser().getUid());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system re-creates through the empty constructor has no presenter
        // yet, so it gets one here.
        if (presenter == null) {
            presenter = new CountryPresenterImpl(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_country, null);
        ButterKnife.bind(this, view);

        // This must run after ButterKnife.bind, because start calls initView, which uses the bound
        // views.
        presenter.start();
        return view;
    }

}
