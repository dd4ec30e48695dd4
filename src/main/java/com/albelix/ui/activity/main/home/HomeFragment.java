/*
 * Shows the home screen: a tab strip over a pager with two child pages, a search button, and a
 * toolbar whose navigation icon opens the VIP screen. onCreate makes a HomePresenter, which
 * registers itself back through setPresenter. onCreateView inflates the layout, binds the
 * annotated views and calls presenter.start, which calls back into initView to build the pages.
 */
package com.albelix.ui.activity.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.R;
import com.albelix.ui.activity.main.home.adapter.TabFragmentAdapter;
import com.albelix.ui.activity.main.home.city.CityFragment;
import com.albelix.ui.activity.main.home.country.CountryFragment;
import com.albelix.ui.activity.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener, HomeContract.View {

    @Bind(R.id.viewpager_home)
    ViewPager viewPagerHome;
    @Bind(R.id.tablayout_home)
    TabLayout tabLayoutHome;
    @Bind(R.id.imagebutton_search)
    CheckBox imagebutton_search;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    private CountryFragment countryFragment;
    private CityFragment cityFragment;
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private TabFragmentAdapter pagerAdapter;

    private HomeContract.Presenter presenter;

    public HomeFragment() {
        Log.d("---------","重新加载了Fragment");
    }

    @Override
    public void initView() {
        resetTabs();
        // The list order sets the tab order: the country page is tab 0 and the city page is tab 1.
        fragments = new ArrayList<>();
        countryFragment = CountryFragment.newInstance("全国");
        cityFragment = CityFragment.newInstance("同城");
        fragments.add(countryFragment);
        fragments.add(cityFragment);
        // The child manager keeps the page fragments nested inside this fragment rather than in
        // the activity.
        fragmentManager = getChildFragmentManager();
        pagerAdapter = new TabFragmentAdapter(fragmentManager, fragments);
        viewPagerHome.setAdapter(pagerAdapter);
        // Tab titles come from the pager's adapter, so the adapter must be set before this call.
        tabLayoutHome.setupWithViewPager(viewPagerHome);
        imagebutton_search.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new VipClickListener(this));
    }

    private void resetTabs() {
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imagebutton_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps a presenter that is already set instead of replacing it.
        if (presenter == null) {
            presenter = new HomePresenter(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.bind(this, view);
        // This must follow ButterKnife.bind, because start leads to initView, which uses the bound
        // fields.
        presenter.start();
        return view;
    }
}
