/*
 * Screen with a toolbar and a tab strip over a pager of two follower-list fragments. onCreate
 * inflates the layout, binds the views and creates a presenter with this activity, and the
 * presenter field is filled only through setPresenter. Nothing in this class calls loadData. When
 * it runs, it wires the back button, builds the two pages, and links the tabs to the pager, so it
 * needs the views already bound.
 */
package com.albelix.ui.activity.main.center;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.R;
import com.albelix.ui.activity.main.home.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionActivity extends AppCompatActivity implements MyAttentionContract.MyAttentionView {

    private MyAttentionContract.MyAttentionPresenter presenter;

    private FragmentManager fragmentManager;
    private List<Fragment> fragments;
    private MyAttentionMeFragment meFragment;
    private MyAttentionToMeFragment toMeFragment;
    private TabFragmentAdapter pagerAdapter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.idAttionTab)
    TabLayout tabLayout;
    @Bind(R.id.viewpager_attention)
    ViewPager pager;

    @Override
    public void setPresenter(MyAttentionContract.MyAttentionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadData() {
        toolbar.setNavigationOnClickListener(new MyAttentionCloseListener(this));
        fragments = new ArrayList<>();
        meFragment = MyAttentionMeFragment.newInstance("关注我的");
        toMeFragment = MyAttentionToMeFragment.newInstance("我关注的");
        // Insertion order sets page order: meFragment is page 0 and the first tab, and
        // toMeFragment is page 1.
        fragments.add(meFragment);
        fragments.add(toMeFragment);
        fragmentManager = getSupportFragmentManager();
        pagerAdapter = new TabFragmentAdapter(fragmentManager, fragments);
        pager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attention_view);
        ButterKnife.bind(this);
        // The new instance is not stored here; the presenter field changes only if setPresenter is
        // called.
        new MyAttentionPresenterImpl(this);
    }
}
