package com.albelix.ui.activity.vip;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * First page of VIPActivity: news rows that auto-scroll and are loaded through loadRecharge.
 */
public class ChargeFragment extends Fragment implements VipContract.VipView {

    @Bind(R.id.idNewsListView)
    ListView mListView;

    private View rootView;
    private List<VipNews> vipNewsList;
    private VipNewsAdapter adapter;
    private Timer timer = new Timer();
    private VipContract.Presenter presenter;

    @Override
    public void setPresenter(VipContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showNews(List<VipNews> vipNewsList) {
        // An empty batch is ignored, so no scroll task starts with nothing to show; so is a batch
        // that arrives after the fragment has left its activity and its timer is cancelled.
        if (vipNewsList.size() != 0 && getActivity() != null) {
            // The list is created in onReady; results arriving before that would fail here.
            this.vipNewsList.addAll(vipNewsList);
            adapter = new VipNewsAdapter(this.vipNewsList, getActivity());
            // Every non-empty batch schedules another task every 20 ms on the same timer. The
            // adapter is a new object each time, and the tasks run off the UI thread.
            timer.schedule(new AutoScrollTask(mListView, adapter), 20, 20);
        }
    }

    @Override
    public void onReady() {
        vipNewsList = new ArrayList<>();
        presenter.loadRecharge();
        mListView.setDivider(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept across view recreation, so the presenter is built only once per
        // fragment.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_charge, container, false);
            ButterKnife.bind(this, rootView);
            new VipPresenter(this, getActivity());
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled for good; scheduling on it again throws, so showNews drops a
        // batch that arrives after destroy.
        timer.cancel();
    }
}
