/*
 * Settings screen that routes taps on its rows to feedback, an update check, an activities web
 * page, the about page, cache clearing and logout. onCreate inflates and binds the views, creates
 * a SettingPresenter, and then attaches the listeners. The presenter field is assigned only
 * through setPresenter. initView fills in the account id and cache size, and this class never
 * calls it itself.
 */
package com.albelix.ui.activity.main.center.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.R;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.CommonUtils;
import com.albelix.ui.util.ImageCacheManager;

import io.rong.imlib.RongIMClient;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener, SettingContract.SettingView {

    @Bind(R.id.idIdeaBack)
    RelativeLayout ideaBackItem;

    @Bind(R.id.idAppUpdate)
    RelativeLayout appUpdateItem;

    @Bind(R.id.idActivitys)
    RelativeLayout activitysItem;

    @Bind(R.id.idAbout)
    RelativeLayout aboutItem;

    @Bind(R.id.idClear)
    RelativeLayout idClear;

    @Bind(R.id.bt_exit)
    CheckBox bt_exit;

    @Bind(R.id.tv_setting_current_id)
    TextView tv_setting_current_id;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tv_cache_size)
    TextView tv_cache_size;

    /**
     * Used only by the update row; it stays null unless setPresenter is called.
     */
    private SettingContract.UpdateChecker presenter;

    /**
     * Every row and the exit checkbox share this activity as listener, and onClick tells them
     * apart by view id. This must run after ButterKnife.bind so the fields are non-null.
     */
    private void initListeners() {
        ideaBackItem.setOnClickListener(this);

        appUpdateItem.setOnClickListener(this);

        activitysItem.setOnClickListener(this);

        aboutItem.setOnClickListener(this);

        bt_exit.setOnClickListener(this);
        //返回点击的事件
        toolbar.setNavigationOnClickListener(new SettingBackClickListener(this));

        idClear.setOnClickListener(this);
    }


    @Override
    public void setPresenter(SettingContract.UpdateChecker presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        tv_setting_current_id.setText("当前账号: "+ UserCache.getInstance(this).getUser().getUid());
        // getCacheSize supplies the text shown directly in the label.
        tv_cache_size.setText(ImageCacheManager.getInstance(this).getCacheSize());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.idIdeaBack:
                Intent intent = new Intent();
                intent.setClass(this, FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.idAppUpdate:
                // Passes this context and the installed version code; the checker decides whether
                // a newer version exists.
                presenter.checkUpdate(this,CommonUtils.getVersionCode(this));
                break;
            case R.id.idActivitys:
                Intent webIntent = new Intent();
                webIntent.setClass(this, HDActivity.class);
                startActivity(webIntent);
                break;
            case R.id.idAbout:
                Intent aboutIntent = new Intent();
                aboutIntent.setClass(this, AboutActivity.class);
                startActivity(aboutIntent);
                break;
            case R.id.idClear:
                ImageCacheManager.getInstance(this).clearAllCache();
                // The label is set to "0KB" directly instead of measuring the cache again after
                // clearing.
                tv_cache_size.setText("0KB");
                break;
            case R.id.bt_exit:
                Intent exitIntent = new Intent();
                exitIntent.putExtra("exit", true);
                // The result carries "exit"=true with RESULT_OK, so the caller can tell a logout
                // from a plain back press. The toolbar back path sets no result.
                setResult(RESULT_OK, exitIntent);
                // Logs out of the RongIM client before closing the screen.
                RongIMClient.getInstance().logout();
                finish();
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        ButterKnife.bind(this);
        // The instance is not kept here; it reaches this activity only if it calls setPresenter.
        new SettingPresenter(this);
        initListeners();
    }
}
