/*
 * Shows the signed-in user's photos in a three-column grid whose first cell is a placeholder bean
 * with id -1, and handles taking, uploading and deleting photos. Loads go through loadPhotos to
 * the presenter, and results come back through showPics, which replaces the list on reload. The
 * edit toggle switches the adapter's selection mode and slides a delete bar in or out, guarded by
 * the animating flag. Camera or gallery picks start activities with request codes 128 and 127, and
 * their results go to PhotoIntents.handleActivityResult with this activity as the callback.
 */
package com.albelix.ui.activity.main.center;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.R;
import com.albelix.ui.activity.main.photo.PhotoIntents;
import com.albelix.ui.activity.main.photo.PhotoPickerCallback;
import com.albelix.ui.activity.main.photo.PhotoPickerConfig;
import com.albelix.ui.activity.main.home.adapter.PhotosAdapter;
import com.albelix.ui.dao.PhotosBean;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.BitmapUtils;
import com.albelix.ui.util.FileUtil;

import me.drakeet.materialdialog.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PicListMineActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, PhotoPickerCallback, PicListContract.PicListView {
    @Bind(R.id.idMyPicListView)
    RecyclerView recyclerView;
    @Bind(R.id.idPicEditBt)
    CheckBox editBt;
    private PicListContract.PicListPresenter presenter;
    private GridLayoutManager layoutManager;
    private PhotosAdapter adapter;
    private PhotoPickerConfig photoConfig;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private MaterialDialog photoDialog;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_delete)
    TextView tv_delete;
    /**
     * Set true whenever a delete-bar animation starts and never cleared in this class; the
     * listeners attached to the animators receive this activity, and while the flag is true every
     * show or hide request is ignored.
     */
    boolean animating;
    private AnimatorSet showAnimator;
    MaterialDialog dialog;

    private AnimatorSet hideAnimator;
    String[] permissions = {"android.permission.CAMERA"};
    ArrayList<PhotosBean> photos = new ArrayList<>();
    private final int animDuration = 300;
    /**
     * Set by loadPhotos; while true, showPics treats incoming photos as a full replacement rather
     * than an append.
     */
    private boolean reloading = false;

    /**
     * Both dialog buttons use this activity as their click listener, so their ids are handled in
     * onClick, which also dismisses the dialog.
     */
    final void showSelectPhotoDialog() {
        View view = View.inflate(this, R.layout.select_photo_dialog_view, null);
        Button camPhotoBt = (Button) view.findViewById(R.id.idTakePhoto);
        Button pickPhotoBt = (Button) view.findViewById(R.id.idPic);
        camPhotoBt.setOnClickListener(PicListMineActivity.this);
        pickPhotoBt.setOnClickListener(PicListMineActivity.this);
        photoDialog = new MaterialDialog(this)
                .setContentView(view)
                .setCanceledOnTouchOutside(true);
        photoDialog.show();
    }


    /**
     * Uses the button's own text as the mode state: if it reads the label set in initView, edit
     * mode turns on and the text changes; any other text turns it off. In both cases the delete
     * bar is toggled afterwards.
     */
    final void toggleEditMode() {
        if ("编辑".equals(editBt.getText().toString())) {
            editBt.setText("取消");
            adapter.setEditMode(true);
        } else {
            editBt.setText("编辑");
            adapter.setEditMode(false);
        }
        updateDeleteBar();
    }

    /**
     * Chooses the direction from current visibility: a visible bar slides out and any other state
     * slides in.
     */
    private void updateDeleteBar() {
        if (!animating) {
            if (tv_delete.getVisibility() == View.VISIBLE) {
                hideDeleteBar();
            } else {
                showDeleteBar();
            }
        }
    }

    private void showDeleteBar() {
        if (!animating) {
            // The bar is made visible before the slide-in starts, so the animation is seen from
            // its first frame.
            tv_delete.setVisibility(View.VISIBLE);
            animateDeleteBarIn();
            animating = true;
        }
    }

    private void hideDeleteBar() {
        if (!animating) {
            animateDeleteBarOut();
            animating = true;
        }
    }

    /**
     * The animator is built lazily and then cached, so the distance comes from the bar's measured
     * height at first use. For example, if the bar measures 120 px, it slides from 120 to 0 every
     * time afterwards, even if its height later changes.
     */
    private void animateDeleteBarIn() {
        if (showAnimator == null) {
            ObjectAnimator translationDown = ObjectAnimator.ofFloat(
                    tv_delete, "translationY", tv_delete.getMeasuredHeight(), 0);
            showAnimator = new AnimatorSet();
            showAnimator.play(translationDown);
            showAnimator.setDuration(animDuration);
            showAnimator.addListener(new AnimationResetListener(this));
        }
        showAnimator.start();
    }

    /**
     * Mirror of the slide-in: from 0 down to the measured height, cached the first time it is
     * built. Visibility is not changed here; the end listener receives the activity.
     */
    private void animateDeleteBarOut() {
        if (hideAnimator == null) {
            ObjectAnimator translationDown = ObjectAnimator.ofFloat(
                    tv_delete, "translationY", 0, tv_delete.getMeasuredHeight());
            hideAnimator = new AnimatorSet();
            hideAnimator.play(translationDown);
            hideAnimator.setDuration(animDuration);
            hideAnimator.addListener(new DeleteAnimationEndListener(this));
        }
        hideAnimator.start();
    }

    @Override
    public void openIntentForResult(Intent intent, int reqCode) {
        startActivityForResult(intent, reqCode);
    }


    @Override
    public void uploadPickedImage(Uri imageUri) {
        String path;
        path = FileUtil.getPathFromUri(PicListMineActivity.this, imageUri);
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", UserCache.getInstance(this).getUser().getUid());
        Bitmap bmp = BitmapUtils.decodeSampledBitmap(path);
        String cachePath = FileUtil.getCacheDir(this) + "uploadpic/piccache.jpg";
        FileUtil.saveBitmap(bmp, cachePath);
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(cachePath));
        presenter.uploadPics(PicListMineActivity.this, "http://app.server.example/index.php?c=passport&m=upload_photos", params, files);
    }

    @Override
    public void setPresenter(PicListContract.PicListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHint(String msg) {

    }

    @Override
    public void showPics(List<PhotosBean> pics) {
        // On reload the placeholder bean is inserted into the list passed in, which changes the
        // caller's list. For example, 4 returned photos produce 5 grid cells, with the placeholder
        // first. An empty result shows a notice but still keeps the placeholder cell.
        if (reloading) {
            photos.clear();
            if (pics.size() == 0) {
                Toast.makeText(PicListMineActivity.this, "您还未上传照片", Toast.LENGTH_SHORT).show();
            }
            // first grid cell is the "take photo" entry
            pics.add(0, new PhotosBean(-1, R.drawable.take_photo_bt, ""));
            photos.addAll(pics);
            refreshLayout.setRefreshing(false);
        } else photos.addAll(pics);

        adapter.replaceData(photos);
    }

    @Override
    public void initView() {
        photoConfig = new PhotoPickerConfig(this);
        toolbar.setNavigationOnClickListener(new PicListBackListener(this));
        editBt.setText("编辑");
        editBt.setOnCheckedChangeListener(new SelectModeCheckListener(this));
        tv_delete.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PhotosAdapter(recyclerView, R.layout.item_mine_pic);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new PicItemClickListener(this));
        // The placeholder is added before the first load so the grid shows the photo entry
        // immediately; the reload in showPics clears it and adds it again.
        photos.add(new PhotosBean(-1, R.drawable.take_photo_bt, ""));
        adapter.replaceData(photos);
        loadPhotos();
    }

    @Override
    public void onPickedBeforeCrop(Uri imageUri) {

    }

    @Override
    public void showError(String msg) {
        refreshLayout.setRefreshing(false);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUploadSuccess() {
        // Checked because this callback may arrive after the views are no longer bound; the
        // spinner is shown before the list reloads.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
            loadPhotos();
        }
    }

    @Override
    public void onRefresh() {
        loadPhotos();
    }

    /**
     * Each call marks a full reload, so pull-to-refresh, upload success and the first load all
     * replace the whole list.
     */
    public void loadPhotos() {
        reloading = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", UserCache.getInstance(this).getUser().getUid());
        presenter.loadPics("http://app.server.example/index.php?c=passport&m=myphotos", params);
    }

    @Override
    public void onDeleteDone() {

    }

    @Override
    public PhotoPickerConfig getPhotoConfig() {
        return photoConfig;
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        PhotoIntents.handleActivityResult(this,request,result,data);
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> params;
        switch (v.getId()) {
            case R.id.tv_delete:
                List<String> ids = new ArrayList<>();
                // Copies the ids first, because the selection is cleared before the request is
                // built.
                ids.addAll(adapter.getSelectedIds());
                if (ids.size() == 0) {
                    Toast.makeText(PicListMineActivity.this, "请选择要删除的照片", Toast.LENGTH_SHORT).show();
                    return;
                } else adapter.clearSelection();

                StringBuilder builder = new StringBuilder();
                for (String id : ids) {
                    // Every id gets a trailing comma, so ids 7 and 9 become "7,9,"; a single id is
                    // sent without a comma.
                    builder.append(id + ",");
                }
                params = new HashMap<>();
                if (ids.size() == 1) {
                    params.put("pid", ids.get(0));
                } else {
                    params.put("pid", builder.toString());
                }
                params.put("uid", UserCache.getInstance(this).getUser().getUid());
                presenter.deletePics("http://app.server.example/index.php?c=passport&m=del_photos", params);
                // Leaves edit mode once the delete request is sent and toggles the delete bar.
                toggleEditMode();
                break;

            case R.id.idTakePhoto:
                // Both pick paths reset the config to single choice with no cropping before
                // building their intent.
                photoConfig.reset();
                photoConfig.singleChoice = true;
                photoConfig.crop = false;
                startActivityForResult(PhotoIntents.takePhotoIntent(photoConfig), 128);
                if (photoDialog != null) photoDialog.dismiss();
                break;
            case R.id.idPic:
                photoConfig.reset();
                photoConfig.singleChoice = true;
                photoConfig.crop = false;
                startActivityForResult(PhotoIntents.pickPhotoIntent(photoConfig), 127);
                if (photoDialog != null) photoDialog.dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_piclist_view);
        ButterKnife.bind(this);
        presenter = new PicListPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        // Releases PhotoIntents state before the activity is torn down.
        PhotoIntents.release();
        super.onDestroy();
    }
}
