/*
 * Shows a read-only grid of photos passed in through the intent's serialized "pics" extra, with no
 * network loading on this screen. onCreate reads the list and warns when it is missing or empty,
 * and initView builds the three-column grid and hands that list to the presenter, which shows it
 * through showPhotos. Pull-to-refresh only stops the spinner.
 */
package com.albelix.ui.activity.main.center;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.R;
import com.albelix.ui.activity.main.home.adapter.SinglePhotoAdapter;
import com.albelix.ui.dao.PhotosBean;
import com.albelix.ui.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PicListUserActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, PicListUserContract.PicListView {
    @Bind(R.id.idMyPicListView)
    RecyclerView recyclerView;
    private PicListUserContract.PicListUserPresenter presenter;
    private GridLayoutManager layoutManager;
    private SinglePhotoAdapter adapter;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Starts as an empty list but is replaced in onCreate by the intent extra, which can be null.
     */
    ArrayList<PhotosBean> photos = new ArrayList<>();

    @Override
    public void setPresenter(PicListUserContract.PicListUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showPhotos(List<PhotosBean> photos) {
        adapter.replaceData(photos);
    }

    @Override
    public void onRefresh() {
        // No reload happens here; the refresh gesture just ends the spinner, since the photos come
        // only from the intent.
        refreshLayout.setRefreshing(false);
    }

    /**
     * Sets up the grid and then hands the intent photos to the presenter.
     */
    @Override
    public void initView() {
        toolbar.setNavigationOnClickListener(new PicListCloseListener(this));
        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SinglePhotoAdapter(recyclerView, R.layout.item_user_pic);
        recyclerView.setAdapter(adapter);
        // Receives whatever onCreate stored, including null when the extra was absent; no check is
        // made at this point.
        presenter.onPhotosLoaded(photos);
        refreshLayout.setOnRefreshListener(this);
        adapter.setItemClickListener(new PicListItemClickListener(this));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_piclist_view);
        ButterKnife.bind(this);
        photos = (ArrayList<PhotosBean>) getIntent().getSerializableExtra("pics");
        presenter = new PicListUserPresenterImpl(this);

        // A missing extra and an empty list get the same notice, and the screen still opens in
        // both cases.
        if (photos == null || photos.size() == 0) {
            Toast.makeText(PicListUserActivity.this, "相册暂无照片", Toast.LENGTH_SHORT).show();
        }

        // Only logs the first path when at least one photo exists, which avoids indexing into an
        // empty or null list.
        if (photos != null && photos.size() > 0){
            LogUtils.log("TAG",photos.get(0).getPicPath());
        }
    }
}
