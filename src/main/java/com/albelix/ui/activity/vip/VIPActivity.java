/*
 * Membership screen with a toolbar, pay and service buttons, and a two-page pager whose tabs slide
 * a highlight bar. onCreate binds the views, computes the tab padding and builds a VipPresenter.
 * onReady then wires the buttons, creates the two fragments and sets up the pager in that order,
 * because the pager's adapter shares the fragments list. Tapping a tab calls selectPage, which
 * moves the highlight through selectTab and turns the pager to the same index.
 */
package com.albelix.ui.activity.vip;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.R;
import com.albelix.ui.dao.VipNews;
import com.albelix.ui.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class VIPActivity extends AppCompatActivity implements View.OnClickListener, VipContract.VipView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.idVipActivityBt)
    Button payActivityBt;
    @Bind(R.id.idVipBt)
    Button payVipBt;
    @Bind(R.id.idKfBt)
    ImageButton kfBt;
    @Bind(R.id.iv_ad_pic)
    ImageView iv_ad_pic;

    private ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private PhoneBillVIPFragment phoneBillFragment;
    private ChargeFragment chargeFragment;
    /**
     * The field starts at -1, so the first selectTab slides the bar in from one tab width to the
     * left of the first slot.
     */
    private int currentTab = -1;
    private ArrayList<TextView> tabViews = new ArrayList<>();
    private View tabBackgroundView;
    /**
     * Horizontal inset of the highlight bar in pixels, converted from 10 dp in onCreate before the
     * presenter is built.
     */
    private int tabPadding;

    private Timer timer = new Timer();
    VipContract.Presenter presenter;

    /**
     * Slides the highlight bar from the current tab to position over 300 ms and holds it there,
     * then bolds and colors the chosen tab and resets the others. Positions are based on a third
     * of the screen width: on a 1080 px screen with 30 px padding, moving from tab 0 to tab 1
     * animates x from 30 to 390.
     */
    final synchronized void selectTab(int position) {
        int screenWidth = CommonUtils.getScreenSize(this, false);
        int tabWidth = screenWidth / 3;
        TranslateAnimation anim = new TranslateAnimation(tabPadding + currentTab * tabWidth,
                tabWidth * position + tabPadding, 0, 0);
        anim.setDuration(300);
        anim.setFillAfter(true);
        tabBackgroundView.startAnimation(anim);
        currentTab = position;
        for (int i = 0; i < tabViews.size(); ++i) {
            TextView tv = tabViews.get(i);
            if (i == currentTab) {
                tv.getPaint().setFakeBoldText(true);
                float textFont = getResources().getDimension(R.dimen.tab_text_hl_font);
                tv.setTextColor(getResources().getColor(R.color.sidebar_select));
            } else {
                tv.getPaint().setFakeBoldText(false);
                float textFont = getResources().getDimension(R.dimen.tab_text_font);
                tv.setTextColor(getResources().getColor(R.color.sidebar_unselect));
            }
        }
    }

    /**
     * Keeps existing fragment instances and clears the list before filling it, so repeated calls
     * leave exactly two entries: chargeFragment at 0 and phoneBillFragment at 1, matching tab_bt_1
     * and tab_bt_2.
     */
    private void initFragments() {
        if (phoneBillFragment == null) {
            phoneBillFragment = new PhoneBillVIPFragment();
        }
        if (chargeFragment == null) {
            chargeFragment = new ChargeFragment();
        }
        fragments.clear();
        fragments.add(chargeFragment);
        fragments.add(phoneBillFragment);
    }

    private void bindClicks() {
        toolbar.setNavigationOnClickListener(new VipFinishListener(this));
        payActivityBt.setOnClickListener(new VipBuy9800Listener(this));
        payVipBt.setOnClickListener(new VipBuy4900Listener(this));
        kfBt.setOnClickListener(new VipServiceChatListener(this));
    }

    private void initViewPager() {
        FragmentsPagerAdapter fpa = new FragmentsPagerAdapter(getSupportFragmentManager(), this, fragments);
        // Tabs are collected only once, and an id that is not found in the layout is skipped and
        // gets no tab.
        if (tabViews.size() == 0) {
            int[] btResIds = {R.id.tab_bt_1, R.id.tab_bt_2};
            for (int i = 0; i < btResIds.length; ++i) {
                TextView v = (TextView) findViewById(btResIds[i]);
                if (v != null) {
                    tabViews.add(v);
                    v.setBackgroundColor(Color.TRANSPARENT);
                    v.setOnClickListener(this);
                }
            }
        }
        if (tabBackgroundView == null) {
            tabBackgroundView = findViewById(R.id.tab_bg_view);
            // The bar width is a third of the screen minus the padding on both sides, for example
            // 1080 / 3 - 60 = 300 px.
            tabBackgroundView.getLayoutParams().width = CommonUtils.getScreenSize(this, false) / 3 - tabPadding * 2;
        }
        if (viewPager == null) {
            viewPager = (ViewPager) findViewById(R.id.viewpager);
            // A limit of 2 keeps both pages alive, so switching tabs does not tear down either
            // fragment's view.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setAdapter(fpa);
            viewPager.setOnPageChangeListener(new VipPageChangeListener(this));
            CommonUtils.setScrollSpeed(viewPager);
        }
    }

    @Override
    public void setPresenter(VipContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showNews(List<VipNews> vipNewsList) {

    }

    public void selectPage(int position) {
        selectTab(position);
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onReady() {
        bindClicks();
        initFragments();
        initViewPager();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_bt_1:
                selectPage(0);
                break;

            case R.id.tab_bt_2:
                selectPage(1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        ButterKnife.bind(this);
        tabPadding = CommonUtils.dpToPx(this, 10.0F);
        new VipPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        timer = null;
    }

    /**
     * Serves pages straight from the activity's fragments list, so the list order is the page
     * order and its size is the page count; every page title is empty.
     */
    private class FragmentsPagerAdapter extends FragmentPagerAdapter {

        ArrayList<Fragment> fragments;

        public FragmentsPagerAdapter(FragmentManager fm, Activity context, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }


        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

    }
}
