/*
 * The entry screen that drives sign-in. It offers QQ, WeChat and account login, then connects to
 * IM and routes to the next screen. onCreate finds the login and progress views and constructs a
 * SplashPresenter with this view; loginPresenter is filled only through setPresenter. initView
 * requests the location permission and starts the presenter's update check, config load, friend
 * load and message listener. After IM connects, a new QQ user goes to RegeditActivity. Anyone not
 * shown the greeting screen within the last day goes to SayHiActivity, and everyone else goes to
 * MainActivity.
 */
package com.albelix.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.albelix.ui.R;
import com.albelix.ui.activity.main.MainActivity;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.PrefsStore;
import com.tencent.tauth.Tencent;

public class SplashActivity extends AppCompatActivity implements SplashContract.SplashView, View.OnClickListener {
    /** 一键打招呼页的间隔 */
    private static final long SAY_HI_PERIOD = 24 * 60 * 60 * 1000L;
    /**
     * The request code for LoginActivity. onActivityResult handles this code itself and passes
     * every other code to the Tencent SDK.
     */
    private static final int REQUEST_LOGIN_FORM = 100;

    View loginView;
    View progressView;
    SplashContract.Presenter loginPresenter;
    /** A new QQ user registers after the IM sign-in. */
    boolean needPerfectInfo;
    /**
     * Only fine location is requested, and the outcome goes to PermissionCallback.
     */
    String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {
        this.loginPresenter = presenter;
    }

    @Override
    public void initView() {
        findViewById(R.id.idQqLogin).setOnClickListener(this);
        findViewById(R.id.idWxLogin).setOnClickListener(this);
        findViewById(R.id.idAccountLogin).setOnClickListener(this);
        com.example.captain_miao.grantap.CheckPermission.from(this).setPermissions(permissions)
                .setRationaleMsg(R.string.PermissionLocationGraTip).setDeniedMsg(R.string.PermissionLocationDieTip)
                .setPermissionListener(new PermissionCallback(this)).check();
        loginPresenter.checkUpdate(this, 0);
        loginPresenter.loadAppConfig(this);
        loginPresenter.loadFriends();
        loginPresenter.registerMessageListener(this);
    }

    void showLoginPage() {
        progressView.setVisibility(View.GONE);
        loginView.setVisibility(View.VISIBLE);
    }

    void showLoginForm() {
        // The result returns to onActivityResult under REQUEST_LOGIN_FORM.
        startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN_FORM);
    }

    @Override
    public void onLoginSuccess() {
        loginView.setVisibility(View.GONE);
        // Hides the login choices and connects IM with the cached user; onImConnected takes over
        // once IM is connected.
        loginPresenter.connectIm(UserCache.getInstance(this).getUser());
    }

    @Override
    public void onImConnected() {
        if (needPerfectInfo) {
            startActivity(new Intent(this, RegeditActivity.class));
            finish();
            return;
        }
        // A stored -1 counts as never shown; otherwise the value is a time in milliseconds
        // compared with now. For example, a value from 25 hours ago leaves a gap above 86,400,000
        // ms, so SayHiActivity opens.
        long shown = PrefsStore.getInstance(this).getLong("isShowDialog");
        if (shown == -1 || System.currentTimeMillis() - shown > SAY_HI_PERIOD) {
            startActivity(new Intent(this, SayHiActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onNeedPerfectInfo() {
        // Set before onLoginSuccess so that onImConnected, reached after the IM connect, sends the
        // user to RegeditActivity instead.
        needPerfectInfo = true;
        onLoginSuccess();
    }

    @Override
    public void showToast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setProgressVisible(boolean value) {
        progressView.setVisibility(value ? View.VISIBLE : View.GONE);
        if (!value) {
            // Hiding the progress view schedules LoginCheckRunnable one second later on this
            // thread's looper. Showing it schedules nothing.
            new Handler().postDelayed(new LoginCheckRunnable(this), 1000);
        }
    }

    @Override
    public void showError(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.idQqLogin:
                loginPresenter.loginWithQq(this);
                break;
            case R.id.idWxLogin:
                loginPresenter.loginWithWeChat();
                break;
            case R.id.idAccountLogin:
                showLoginForm();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN_FORM) {
            if (resultCode == RESULT_OK) {
                onLoginSuccess();
            } else {
                // Any result other than OK, including leaving the form with back, returns to the
                // login choices.
                showLoginPage();
            }
            return;
        }
        // Every other request code goes to the Tencent SDK, which delivers a QQ login result to
        // the presenter's login listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginPresenter.getLoginListener());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        loginView = findViewById(R.id.loginView);
        progressView = findViewById(R.id.idSplashProgress);
        new SplashPresenter(this, this);
    }
}
