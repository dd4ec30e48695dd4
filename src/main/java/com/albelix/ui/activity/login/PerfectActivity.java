/*
 * Collects extra profile details and a head photo, then submits them through the presenter. Five
 * rows each open a wheel picker dialog filled from one of the presenter's option lists, and the
 * dialog's confirm listener is given the matching tv_ view. The Ok button sends the texts of those
 * views, the device id, the cached user's uid and the photo file, if one was chosen. Photo choice
 * goes through a second dialog and PhotoPicker: the camera or gallery result arrives in
 * onActivityResult, PhotoPicker.PhotoIntents.handleResult receives this activity as its callback,
 * and showHeadAndSave shows the image and keeps its path.
 */
package com.albelix.ui.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albelix.ui.R;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.activity.main.PhotoPicker;
import com.albelix.ui.transform.CircleCropTransform;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.DeviceUtils;
import com.albelix.ui.util.FileUtil;
import com.albelix.ui.widget.WheelView;

import me.drakeet.materialdialog.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class PerfectActivity extends AppCompatActivity implements PerfectContract.PerfectView, View.OnClickListener, PhotoPicker.PhotoPickerCallback {

    @Bind(R.id.idPerfectHead)
    ImageView head;

    @Bind(R.id.idPerfectMarry)
    RelativeLayout marrayItem;

    @Bind(R.id.idPerfectMarryTv)
    TextView marrayTv;

    @Bind(R.id.idPerfectSg)
    RelativeLayout sgItem;

    @Bind(R.id.idPerfectSgTv)
    TextView sgTv;

    @Bind(R.id.idPerfectSr)
    RelativeLayout srItem;

    @Bind(R.id.idPerfectSrTv)
    TextView srTv;

    @Bind(R.id.idPerfectTgBt)
    CheckBox nextBt;

    @Bind(R.id.idPerfectOkbt)
    Button okBt;

    @Bind(R.id.idPerfectXl)
    RelativeLayout xlItem;

    @Bind(R.id.idPerfectXlTv)
    TextView xlTv;

    @Bind(R.id.idPerfectZy)
    RelativeLayout zyItem;

    @Bind(R.id.idPerfectZyTv)
    TextView zyTv;

    @Bind(R.id.tv_zy)
    TextView tv_zy;
    @Bind(R.id.tv_xl)
    TextView tv_xl;
    @Bind(R.id.tv_sr)
    TextView tv_sr;
    @Bind(R.id.tv_sg)
    TextView tv_sg;
    @Bind(R.id.tv_hy)
    TextView tv_hy;

    /**
     * Reassigned by every picker case in onClick, so it holds the wheel of the most recently
     * opened picker and is null before the first one.
     */
    WheelView wheelView;
    /**
     * Shared by the photo dialog and every picker dialog; each show method replaces it, and the
     * photo buttons dismiss whatever it holds when they are clicked.
     */
    MaterialDialog dialog;
    private PerfectContract.Presenter presenter;
    /**
     * Starts empty and is set only in showHeadAndSave; the submit step attaches a file only when
     * it is non-empty.
     */
    private String photoPath = "";

    /**
     * Created in initView and read by getPhotoHelper and the photo cases of onClick, so it is null
     * until initView has run.
     */
    private PhotoPicker.PhotoPickerConfig photoHelper;

    @Override
    public void setPresenter(PerfectContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showHeadPreview(Uri uri) {
        // Only displays the image; unlike showHeadAndSave it leaves photoPath untouched, so a
        // previewed image alone is not submitted.
        Glide.with(this).load(uri).bitmapTransform(new Transformation[]{new CircleCropTransform(this)}).diskCacheStrategy(DiskCacheStrategy.ALL).into(head);
    }

    @Override
    public void initView() {
        photoHelper =  new PhotoPicker.PhotoPickerConfig(this);
        marrayItem.setOnClickListener(this);
        sgItem.setOnClickListener(this);
        srItem.setOnClickListener(this);
        xlItem.setOnClickListener(this);
        zyItem.setOnClickListener(this);
        nextBt.setOnClickListener(this);
        head.setOnClickListener(this);
        okBt.setOnClickListener(this);
    }

    @Override
    public void onSubmitSuccess() {
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public PhotoPicker.PhotoPickerConfig getPhotoHelper() {
        return photoHelper;
    }

    @Override
    public void launchIntent(Intent intent, int reqCode) {
        startActivityForResult(intent, reqCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to PhotoPicker together with this activity
        // as the callback.
        PhotoPicker.PhotoIntents.handleResult(this, requestCode,
                resultCode, data);
    }

    @Override
    public void showHeadAndSave(Uri saveFileUri) {
        // Both photo buttons turn multiSelect off, so a picked image replaces the head preview and
        // its file path is kept for upload. With multiSelect on, nothing happens here.
        if(!photoHelper.multiSelect){
            Glide.with(this).load(saveFileUri).bitmapTransform(new Transformation[]{new CircleCropTransform(this)}).diskCacheStrategy(DiskCacheStrategy.ALL).into(head);
            photoPath = FileUtil.getPath(this, saveFileUri);
        }
    }

    @Override
    public void onBackPressed() {
        // The normal back handling runs first, and MainActivity is then started anyway, so leaving
        // with back still lands on MainActivity.
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The nextBt check box bypasses the form: MainActivity opens and this screen closes
            // without submitting anything.
            case R.id.idPerfectTgBt:
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.idPerfectHead:
                showPhotoDialog();
                break;
            case R.id.idPerfectZy:
                // Each picker case inflates a fresh dialog layout, fills its wheel from one
                // presenter option list and passes the matching tv_ view to showPickerDialog. The
                // five cases differ only in the list, the title and the target view.
                View view = View.inflate(this, R.layout.select_dialog_view, null);
                wheelView = (WheelView) view.findViewById(R.id.wheelView);
                wheelView.setData(presenter.getOccupationOptions());
                showPickerDialog(view,"职业",tv_zy);
                break;
            case R.id.idPerfectXl:
                View view1 = View.inflate(this, R.layout.select_dialog_view, null);
                wheelView = (WheelView) view1.findViewById(R.id.wheelView);
                wheelView.setData(presenter.getEducationOptions());
                showPickerDialog(view1,"学历",tv_xl);
                break;
            case R.id.idPerfectSr:
                View view2 = View.inflate(this, R.layout.select_dialog_view, null);
                wheelView = (WheelView) view2.findViewById(R.id.wheelView);
                wheelView.setData(presenter.getMoneyOptions());
                showPickerDialog(view2,"月收入",tv_sr);
                break;
            case R.id.idPerfectSg:
                View view3 = View.inflate(this, R.layout.select_dialog_view, null);
                wheelView = (WheelView) view3.findViewById(R.id.wheelView);
                wheelView.setData(presenter.getHeightOptions());
                showPickerDialog(view3,"身高",tv_sg);
                break;
            case R.id.idPerfectMarry:
                View view4 = View.inflate(this, R.layout.select_dialog_view, null);
                wheelView = (WheelView) view4.findViewById(R.id.wheelView);
                wheelView.setData(presenter.getMarriageOptions());
                showPickerDialog(view4,"婚姻状态",tv_hy);
                break;
            // These two ids belong to the photo dialog's buttons, which showPhotoDialog registers
            // with this listener. reset runs first, so the crop and multiSelect values set
            // afterwards are the ones in effect.
            case R.id.idTakePhoto:
                photoHelper.reset();
                photoHelper.crop = true;
                photoHelper.multiSelect = false;
                startActivityForResult(PhotoPicker.PhotoIntents.takePhotoIntent(photoHelper),128);
                dialog.dismiss();
                break;
            case R.id.idPic:
                photoHelper.reset();
                photoHelper.crop = true;
                photoHelper.multiSelect = false;
                startActivityForResult(PhotoPicker.PhotoIntents.pickPhotoIntent(photoHelper), 127);
                dialog.dismiss();
                break;
            case R.id.idPerfectOkbt:
                HashMap<String, String> map = new HashMap<>();
                ArrayList<File> files = new ArrayList<>();
                // Every value is sent as text taken from the tv_ views, so a row the user never
                // picked sends whatever that view currently shows.
                map.put("deviceno", DeviceUtils.getDeviceId(this));
                // This needs a cached user, since getUid is called directly on the result of
                // getUser.
                map.put("uid", UserCache.getInstance(this).getUser().getUid());
                map.put("marry", tv_hy.getText().toString());
                map.put("height", tv_sg.getText().toString());
                map.put("income", tv_sr.getText().toString());
                map.put("edu", tv_xl.getText().toString());
                map.put("job", tv_zy.getText().toString());
                // For example, after a gallery pick photoPath holds that image's path and files
                // gets one entry; with no photo chosen, files stays empty and the form is sent
                // without a file.
                if (!TextUtils.isEmpty(photoPath)) {
                    files.add(new File(photoPath));
                }
                presenter.submitInfo("http://app.service.example/index.php?c=passport&m=update_user",map,files);
                break;
            default:
                break;
        }
    }

    private void showPhotoDialog() {
        // Replacing the field here means the photo buttons' dismiss later acts on this dialog.
        dialog = null;
        final View view = View.inflate(this, R.layout.select_photo_dialog_view, null);
        Button takePhotoBt = (Button) view.findViewById(R.id.idTakePhoto);
        Button picBt = (Button) view.findViewById(R.id.idPic);
        takePhotoBt.setOnClickListener(this);
        picBt.setOnClickListener(this);
        // Touching outside closes the dialog without choosing a photo source.
        dialog = new MaterialDialog(this)
                .setContentView(view).setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void showPickerDialog(View view,String msg ,final TextView tv){
        dialog = null;
        // The cancel listener gets only this activity, while the confirm listener is also given
        // the tv_ view for the row that opened the dialog.
        dialog = new MaterialDialog(this)
                .setTitle(msg)
                .setContentView(view)
                .setNegativeButton("取消", new PerfectDismissClickListener(this))
                .setPositiveButton("确定", new PerfectSelectClickListener(this, tv))
                .setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regedit_perfect_view);
        // Views are bound before the presenter is created, so they are set before anything the
        // presenter may call on this view.
        ButterKnife.bind(this);
        presenter = new PerfectPresenter(this,this);
    }

}
