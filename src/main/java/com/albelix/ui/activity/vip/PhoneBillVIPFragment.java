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
 * Second VIP page: same auto-scroll news list as ChargeFragment, but loaded through loadNews.
 */
public class PhoneBillVIPFragment extends Fragment implements VipContract.VipView {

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
        // Empty batches are ignored, and so are batches that arrive after the fragment has left
        // its activity; each other one adds another 20 ms scroll task.
        if (vipNewsList.size() != 0 && getActivity() != null) {
            this.vipNewsList.addAll(vipNewsList);
            adapter = new VipNewsAdapter(this.vipNewsList, getActivity());
            // onDestroy sets the timer to null, but a result after that is dropped above.
            if(timer ==null) {
                timer = new Timer();
            }
            timer.schedule(new AutoScrollTask(mListView, adapter), 20, 20);
        }
    }

    @Override
    public void onReady() {
        // Has to run before showNews, which appends to this list.
        vipNewsList = new ArrayList<>();
        presenter.loadNews();
        mListView.setDivider(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_phonebill, container, false);
            ButterKnife.bind(this, rootView);
           // Registers itself through setPresenter; the presenter then calls onReady.
           new VipPresenter(this, getActivity());
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel stops future runs, purge drops cancelled tasks, and null releases the timer.
        timer.cancel();
        timer.purge();
        timer = null;
    }
}
