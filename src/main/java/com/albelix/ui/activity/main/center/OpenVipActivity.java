/*
 * VIP purchase screen with a toolbar, an auto-scrolling news list, and buttons for two plans and
 * customer service. onCreate binds the views and creates a presenter with this activity. initView,
 * not called within this class, sets up the list, asks the presenter for news and attaches the
 * listeners. News arrives in showVipNews, which schedules scroll tasks on one Timer that onDestroy
 * cancels.
 */
package com.albelix.ui.activity.main.center;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.R;
import com.albelix.ui.activity.main.home.adapter.VipNewsAdapter;
import com.albelix.ui.dao.VipNews;
import com.albelix.ui.util.AutoScrollTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class OpenVipActivity extends AppCompatActivity implements VipContract.VipPayView{

    VipContract.VipPayPresenter presenter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.idNewsListView)
    ListView mListView;
    @Bind(R.id.idVipActivityBt)
    Button payActivityBt;
    @Bind(R.id.idVipBt)
    Button payVipBt;
    @Bind(R.id.idKfBt)
    ImageButton kfBt;

    /**
     * One Timer per activity; its tasks run on the Timer's own thread until onDestroy cancels it.
     */
    private Timer timer = new Timer();
    private VipNewsAdapter newsAdapter;
    private List<VipNews> newsList;


    private void setListeners() {
        toolbar.setNavigationOnClickListener(new OpenVipCloseListener(this));
        payActivityBt.setOnClickListener(new VipPlan9800Listener(this));
        payVipBt.setOnClickListener(new VipPlan4900Listener(this));
        kfBt.setOnClickListener(new CustomerServiceListener(this));
    }

    @Override
    public void setPresenter(VipContract.VipPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showVipNews(List<VipNews> news) {
        // An empty result schedules nothing, nor does one that arrives after onDestroy cleared the
        // timer. Each other call adds its items to newsList and schedules another scroll task on
        // the same timer.
        if(news.size() != 0 && timer != null) {
            newsList.addAll(news);
            // Each call builds a fresh adapter over the whole newsList for its own task.
            newsAdapter = new VipNewsAdapter(newsList, this);
            // scroll the news list every 20 ms
            timer.schedule(new AutoScrollTask(mListView, newsAdapter), 20, 20);
        }
    }


    @Override
    public void initView() {
        // Created before loadVipNews so that news delivered during that call has a list to add to.
        newsList = new ArrayList<>();
        mListView.setDivider(null);
        presenter.loadVipNews();
        setListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_vip_view);
        ButterKnife.bind(this);
        new VipPayPresenterImpl(this,this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        // cancel drops every scheduled scroll task. Nulling the field makes showVipNews skip
        // schedule, which would throw IllegalStateException on a cancelled Timer.
        timer = null;
    }
}
