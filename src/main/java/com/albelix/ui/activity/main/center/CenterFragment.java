/*
 * Shows the signed-in user's profile tab: avatar, name and ID, a VIP label, and rows that each
 * open another screen. The fragment is the view half of an upload contract: onCreate makes the
 * presenter, onCreateView binds the views and starts it, and initView hooks up clicks and loads
 * the cached user. Tapping the avatar checks camera permission and then offers camera or gallery.
 * The chosen image is resampled, saved to one cache file and uploaded, and onSuccess writes the
 * new avatar URL into the cached user and redraws. photoConfig is created only by loadUserInfo, so
 * the photo actions need initView to have run.
 */
package com.albelix.ui.activity.main.center;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albelix.ui.R;
import com.albelix.ui.activity.main.center.setting.SettingActivity;
import com.albelix.ui.activity.main.photo.PhotoIntents;
import com.albelix.ui.activity.main.photo.PhotoPickerCallback;
import com.albelix.ui.activity.main.photo.PhotoPickerConfig;
import com.albelix.ui.dao.User;
import com.albelix.ui.transform.CircleCropTransform;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.BitmapUtils;
import com.albelix.ui.util.FileUtil;
import com.albelix.ui.util.LogUtils;
import com.albelix.ui.util.PrefsStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class CenterFragment extends Fragment implements View.OnClickListener,PhotoPickerCallback, UploadContract.UploadView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.id_center_name)
    TextView id_center_name;
    @Bind(R.id.id_center_head)
    ImageView headView;
    @Bind(R.id.id_center_vip)
    LinearLayout vipBt;
    @Bind(R.id.id_center_phone)
    LinearLayout phoneBt;
    @Bind(R.id.idLaif)
    RelativeLayout visitorsItem;
    @Bind(R.id.idAttention)
    RelativeLayout attentionItem;
    @Bind(R.id.idSelfPhotos)
    RelativeLayout selfPhotosItem;
    @Bind(R.id.idSelfData)
    RelativeLayout selfDataItem;
    @Bind(R.id.idSetting)
    RelativeLayout settingItem;
    @Bind(R.id.idFriendsTj)
    RelativeLayout friendsItem;
    @Bind(R.id.id_center_id)
    TextView id_center_id;
    /**
     * Created in loadUserInfo and rebuilt on every call there; until then it is null, and
     * getPhotoConfig returns that null.
     */
    private PhotoPickerConfig photoConfig;

    private UploadContract.UploadPresenter avatarPresenter;
    /**
     * The same permission set is both checked and requested when the avatar is tapped.
     */
    String[] cameraPermissions = new String[]{"android.permission.CAMERA"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An existing presenter is kept, so one handed in through setPresenter before onCreate is
        // not replaced.
        if (avatarPresenter == null) avatarPresenter = new PicUploadPresenter(this);
    }

    MaterialDialog dialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_center, null);
        // Binding comes before start() because the contract callbacks this fragment implements,
        // such as initView and onSuccess, read the bound fields.
        ButterKnife.bind(this, view);
        avatarPresenter.start();
        return view;
    }

    private MaterialDialog photoDialog;
    /**
     * Inflates a two-button chooser whose buttons report to this fragment's onClick under
     * idTakePhoto and idPic. photoDialog keeps the latest dialog so those two cases can dismiss
     * it.
     */
    final void showPhotoDialog() {
        View view = View.inflate(getContext(), R.layout.select_photo_dialog_view, null);
        Button takePhotoBt = (Button) view.findViewById(R.id.idTakePhoto);
        Button pickPhotoBt = (Button) view.findViewById(R.id.idPic);
        takePhotoBt.setOnClickListener(this);
        pickPhotoBt.setOnClickListener(this);
        photoDialog = new MaterialDialog(getContext()).setContentView(view).setCanceledOnTouchOutside(true);
        photoDialog.show();
    }

    /**
     * Stores the tag name under the "tagName" argument key; the presenter created here is not
     * assigned to any variable.
     */
    public static CenterFragment newInstance(String tagName) {
        CenterFragment f = new CenterFragment();
        new PicUploadPresenter(f);
        Bundle bundle = new Bundle();
        bundle.putString("tagName", tagName);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void initView() {
        // Listeners are set first, then the user data loads, which also creates the photoConfig
        // that the photo cases in onClick use.
        bindListeners();
        loadUserInfo();
    }

    private void bindListeners() {
        headView.setOnClickListener(this);
        vipBt.setOnClickListener(this);
        phoneBt.setOnClickListener(this);
        visitorsItem.setOnClickListener(this);
        selfDataItem.setOnClickListener(this);
        selfPhotosItem.setOnClickListener(this);
        settingItem.setOnClickListener(this);
        friendsItem.setOnClickListener(this);
        attentionItem.setOnClickListener(this);
        // Navigation clicks go to a separate listener object that holds this fragment, not to
        // onClick.
        toolbar.setNavigationOnClickListener(new VipPrivilegeClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // One empty Intent serves every case that only needs a target class; the setting case
        // builds its own.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.idLaif:
                intent.setClass(getContext(), RecentVisitActivity.class);
                startActivity(intent);
                break;
            case R.id.idAttention:
                intent.setClass(getContext(), MyAttentionActivity.class);
                startActivity(intent);
                break;
            case R.id.idSelfPhotos:
                intent.setClass(getContext(), PicListMineActivity.class);
                startActivity(intent);
                break;
            case R.id.idSelfData:
                intent.setClass(getContext(), SelfInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.idFriendsTj:
                intent.setClass(getContext(), ConditionFriendsActivity.class);
                startActivity(intent);
                break;
            case R.id.idSetting:
                Intent settingIntent = new Intent(getActivity(), SettingActivity.class);
                // Started from the host activity, so request code 101 returns to the activity's
                // onActivityResult, not to this fragment's.
                getActivity().startActivityForResult(settingIntent, 101);
                break;
            case R.id.id_center_head:
                // If the permission is already granted, the chooser opens at once. Otherwise the
                // library asks, shows the rationale or denial text, and CenterPermissionCallback
                // receives the outcome.
                boolean hasCameraPermission = com.example.captain_miao.grantap.utils.PermissionUtils.hasSelfPermissions(getContext(),cameraPermissions);
                if(hasCameraPermission){
                    showPhotoDialog();
                }else{
                    com.example.captain_miao.grantap.CheckPermission.from(getActivity()).setPermissions(cameraPermissions)
                            .setRationaleMsg(R.string.PermissionCameraGraTip).setDeniedMsg(R.string.PermissionCameraDieTip)
                            .setPermissionListener(new CenterPermissionCallback(this)).check();
                }
                break;
            case R.id.id_center_vip:
                intent.setClass(getContext(), OpenVipActivity.class);
                startActivity(intent);
                break;
            case R.id.id_center_phone:
                intent.setClass(getContext(), PhoneConfirmationActivity.class);
                startActivity(intent);
                break;
            case R.id.idTakePhoto:
                // The chooser is closed before the config is reset and reused. Both photo cases
                // set the same flags and differ only in the intent and request code: 128 for
                // camera and 127 for gallery, both returning through onActivityResult.
                if (photoDialog != null) photoDialog.dismiss();
                photoConfig.reset();
                photoConfig.useCamera = true;
                photoConfig.multiSelect = false;
                startActivityForResult(PhotoIntents.takePhotoIntent(photoConfig), 128);
                break;
            case R.id.idPic:
                if (photoDialog != null) photoDialog.dismiss();
                photoConfig.reset();
                photoConfig.useCamera = true;
                photoConfig.multiSelect = false;
                startActivityForResult(PhotoIntents.pickPhotoIntent(photoConfig), 127);
                break;
        }
    }

    private void loadUserInfo() {
        // headView serves as the check that views are bound; before onCreateView or after
        // unbinding, nothing is done.
        if (headView != null) {
            User user = UserCache.getInstance(getActivity()).getUser();
            photoConfig = new PhotoPickerConfig(getContext());
            FragmentActivity context = getActivity();
            // Glide is called only with a live activity on the main thread. Otherwise the avatar
            // is left as it is, but the name and ID are still set.
            if (context != null && com.bumptech.glide.util.Util.isOnMainThread()) {
                // The avatar is drawn circle-cropped, cached on disk in every form Glide supports,
                // and shows the empty-head drawable until it loads.
                Glide.with(context).load(user.getAvatar())
                        .bitmapTransform(new Transformation[]{new CircleCropTransform(getActivity())})
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.empty_head).into(headView);
            }
            id_center_name.setText(user.getName());
            // For a uid of 1024 the label reads "ID 1024".
            id_center_id.setText("ID " + user.getUid() + "");
        }
    }

    @Override
    public void onDestroy() {
        // Clears PhotoIntents' state before the fragment goes away.
        PhotoIntents.cleanup();
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.log("TAG", isVisibleToUser + "------");
        // The pager may mark the tab visible before its view is bound; the label waits for it then.
        if (isVisibleToUser && vipBt != null) {
            // The preference holds a JSON object string. For {"is_vip":1} the second child of
            // vipBt gets the opened-VIP text; for any other number it gets the open-now text.
            String vipJson = PrefsStore.getInstance(getContext()).getString("isVip");
            // An absent or empty value leaves the label as the layout set it.
            if (!TextUtils.isEmpty(vipJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(vipJson);
                    if (jsonObject.getInt("is_vip") == 1) {
                        // The child of vipBt at index 1 must be a TextView, or this cast fails.
                        TextView textView = (TextView) vipBt.getChildAt(1);
                        textView.setText("已开通VIP");
                    } else {
                        TextView textView = (TextView) vipBt.getChildAt(1);
                        textView.setText("立即开通vip");
                    }
                } catch (JSONException e) {
                    // Bad JSON or a missing is_vip key only prints the trace; the label keeps its
                    // previous text.
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void setPresenter(UploadContract.UploadPresenter presenter) {
        // Replaces the presenter that onCreateView starts and that uploadPickedImage uploads
        // through.
        avatarPresenter = presenter;
    }

    @Override
    public void onHint(String msg) {

    }

    @Override
    public void onPickedBeforeCrop(Uri uri) {

    }

    @Override
    public void onError(String msg) {
        // Shows the failure text from the presenter; nothing else changes.
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String url) {
       // Writes the new URL into the cached user object. loadUserInfo then reloads avatar, name
       // and ID from it and builds a fresh photoConfig.
       UserCache.getInstance(getActivity()).getUser().setAvatar(url);
        loadUserInfo();
    }

    @Override
    public void onDeleteDone() {

    }

    @Override
    public void openIntentForResult(Intent intent, int requestCode) {
        // Routes presenter-built intents through the fragment so their results reach this
        // fragment's onActivityResult.
        startActivityForResult(intent,requestCode);
    }

    @Override
    public void uploadPickedImage(Uri uri) {
        // Resolves the picked Uri to a file path and decodes a downsampled bitmap from it.
        String picPath = FileUtil.getPathFromUri(getActivity(),uri);
        HashMap<String,String> params = new HashMap<>();
        params.put("uid", UserCache.getInstance(getActivity()).getUser().getUid());
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(picPath);
        // The cache path is built by plain concatenation onto getAppDir's result, and every upload
        // overwrites this same file.
        String picCachePath =  FileUtil.getAppDir(getActivity())+"uploadpic/piccache.jpg";
        FileUtil.saveBitmap(bitmap,picCachePath);
        File file = new File(picCachePath);
        ArrayList<File> files = new ArrayList<>();
        files.add(file);
        // Sends the single cached file with the uid as a form parameter; the outcome arrives
        // through onSuccess or onError.
        avatarPresenter.upload(getActivity(), "http://app.service.example/index.php?c=passport&m=editavatar",params,files);
    }

    @Override
    public PhotoPickerConfig getPhotoConfig() {
        return photoConfig;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code goes to PhotoIntents, including 127 and 128 from the chooser; super
        // is not called.
        PhotoIntents.handleActivityResult(this, requestCode, resultCode, data);
    }
}
