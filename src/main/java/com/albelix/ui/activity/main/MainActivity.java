package com.albelix.ui.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.albelix.ui.BaseApplication;
import com.albelix.ui.R;
import com.albelix.ui.activity.login.SplashActivity;
import com.albelix.ui.activity.main.center.CenterFragment;
import com.albelix.ui.activity.main.home.city.CityFragment;
import com.albelix.ui.activity.main.msg.MsgFragment;
import com.albelix.ui.activity.main.nearby.NearbyFragment;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.dao.Friend;
import com.albelix.ui.dao.User;
import com.albelix.ui.dialog.ExitDialog;
import com.albelix.ui.service.BotomNotifyService;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.LogUtils;
import com.albelix.ui.util.PrefsStore;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.push.RongPushClient;
import io.rong.push.common.RongException;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements MainContract.View, RongIM.UserInfoProvider {

    @Bind(R.id.idWsw)
    Button wswBt;
    @Bind(R.id.idNotifyView)
    RelativeLayout notifyView;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.idNotifyHead)
    ImageView notifyHead;
    @Bind(R.id.idNotifyName)
    TextView notifyName;
    @Bind(R.id.idHf)
    Button hfBt;
    @Bind(R.id.idDzh)
    Button dzhBt;

    private List<Consumer> consumerList;
    private List<Fragment> fragments;

    View.OnClickListener clickListener = new NotifyClickListener(this);
    MainContract.Presenter presenter;
    private NotifyReceiver notifyReceiver;

    MsgFragment msgFragment;
    CenterFragment centerFragment;
    List<Consumer> cachedConsumers;
    Friend.FriendBean randomFriend;
    List<Friend.FriendBean> friends;

    final void showNotifyBanner() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(1000);
        notifyView.setAnimation(alphaAnimation);
        alphaAnimation.start();
        notifyView.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new HideNotifyTask(this), 8000);
    }

    Handler handler = new MessageHandler(this);

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showFriends(List<Friend.FriendBean> friends) {
        this.friends = friends;
    }

    class NotifyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            handler.obtainMessage().sendToTarget();
        }
    }

    public RongIM.OnReceiveUnreadCountChangedListener unreadListener = new UnreadCountListener(this);


    private void loadUnreadCount() {
        if (RongIM.getInstance() != null) {
            RongIMClient.getInstance().getTotalUnreadCount(new UnreadCountCallback(this));
        }
    }


    public void updateUnreadBadge(int count) {
        TextView point = (TextView) tablayout.getTabAt(1).getCustomView().findViewById(R.id.textview_point);
        if (count <= 0) {
            point.setVisibility(View.GONE);
        } else {
            point.setVisibility(View.VISIBLE);
            if (count > 99) {
                point.setText("..");
            } else {
                point.setText("" + count);
            }
        }
    }


    private int tabIndex = 0;

    public void setTabsVisible(boolean needShow) {
        if (needShow) {
            tablayout.setVisibility(View.VISIBLE);
        } else {
            tablayout.setVisibility(View.GONE);
        }
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        User user = UserCache.getInstance(this).getUser();
        UserInfo userInfo = null;
        if (user != null && user.getUid().equals(userId)) {
            userInfo = new UserInfo(user.getUid(), user.getName(), Uri.parse(user.getAvatar()));
        } else if (friends != null && friends.size() > 0) {
            for (Friend.FriendBean item : friends) {
                if (userId.equals(item.getAid())) {
                    RongIMClient.getInstance().updateConversationInfo(Conversation.ConversationType.PRIVATE, item.getAid(), item.getName(), item.getAvatar(), null);
                    userInfo = new UserInfo(item.getAid(), item.getName(), Uri.parse(item.getAvatar()));
                    break;
                }
            }
        }
        return userInfo;
    }

    @Override
    public void start() {
        if (UserCache.getInstance(this).getUser() == null) {
            PrefsStore.getInstance(this).clearAll();
            BaseApplication.getInstance().setUser(null);
            Intent intent = new Intent();
            intent.setClass(this, SplashActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        hfBt.setOnClickListener(clickListener);
        dzhBt.setOnClickListener(clickListener);
        wswBt.setOnClickListener(clickListener);
        notifyHead.setOnClickListener(new UserInfoClickListener(this));

        presenter.checkVip(this);
        presenter.reportLogin(UserCache.getInstance(this).getUser().getUid(), BaseApplication.defaultTag);
        consumerList = new ArrayList<>();
        presenter.loadFriends(this);
        CityFragment cityFragment = CityFragment.newInstance("首页");
        msgFragment = MsgFragment.newInstance("信箱");
        NearbyFragment nearbyFragment = NearbyFragment.newInstance("附近");
        centerFragment = CenterFragment.newInstance("个人中心");
        fragments = new ArrayList<>();
        fragments.add(cityFragment);
        fragments.add(msgFragment);
        fragments.add(nearbyFragment);
        fragments.add(centerFragment);
        final MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        viewpager.setOffscreenPageLimit(3);
        tablayout.setupWithViewPager(viewpager);
        tablayout.getTabAt(0).setCustomView(R.layout.tab_home);
        tablayout.getTabAt(1).setCustomView(R.layout.tab_msg);
        tablayout.getTabAt(2).setCustomView(R.layout.tab_nearby);
        tablayout.getTabAt(3).setCustomView(R.layout.tab_center);
        tablayout.setOnTabSelectedListener(new TabSelectedListener(this, viewpager));
        if (getIntent().getBooleanExtra("news", false)) {
            tablayout.getTabAt(1).getCustomView().setSelected(true);
            viewpager.setCurrentItem(1);
        } else {
            tablayout.getTabAt(0).getCustomView().setSelected(true);
        }

        new Handler().postDelayed(new UnreadCountRefresher(this), 500);
        handlePushIntent();
        handleDeepLink();
        loadUnreadCount();
    }

    /**
     * 通知点击
     */
    private void handlePushIntent() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("PUSH_CONVERSATIONTYPE") && getIntent().hasExtra("PUSH_TARGETID")) {
                final String conversationType = getIntent().getStringExtra("PUSH_CONVERSATIONTYPE");
                String targetId = getIntent().getStringExtra("PUSH_TARGETID");
                RongIM.getInstance().getConversation(Conversation.ConversationType.valueOf(conversationType), targetId, new ConversationCallback(this));
            }
        }
    }

    /**
     * 处理融云推送链接跳转
     */
    private void handleDeepLink() {
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            if (intent.getData().getScheme().equals("rong")) {
                if (intent.getData().getPath().contains("push_message")) {
                    String token = UserCache.getInstance(this).getUser().getToken();
                    if (TextUtils.isEmpty(token)) {
                        startActivity(new Intent(this, SplashActivity.class));
                    } else {
                        if (!RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
                            RongIM.connect(token, new RongConnectCallback(this));
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 128) {
            centerFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data.getBooleanExtra("exit", false)) {
                PrefsStore.getInstance(this).clearAll();
                BaseApplication.getInstance().setUser(null);
                Intent intent = new Intent();
                intent.setClass(this, SplashActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (msgFragment != null && msgFragment.isVisible() && MsgFragment.editMode) {
            msgFragment.clickEditButton();
        } else {
            ExitDialog.create(this).buildDialog().show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        new MainPresenter(this);
        RongIM.setUserInfoProvider(this, false);
        presenter.setListeners();
        try {
            RongPushClient.checkManifest(this);
        } catch (RongException e) {
            e.printStackTrace();
        }
        notifyReceiver = new NotifyReceiver();
        registerReceiver(notifyReceiver, new IntentFilter("com.notify.jy.service"));
        startService(new Intent(this, BotomNotifyService.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(notifyReceiver);
        stopService(new Intent(this, BotomNotifyService.class));
        LogUtils.log("tag", "-------onDestroy");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

}
