/*
 * Shows another user's profile and lets the viewer follow, greet, message or browse that user's
 * photos. onCreate binds the views, reads the target id from the intent and requests the profile
 * through a presenter created with this activity. showUser stores the returned Consumer, asks for
 * the WeChat value and fills every view through showUserInfo. onFollowResult matches result
 * strings and updates the stored Consumer and the icons in place. The cached current user's VIP
 * flag decides whether contact details are shown or a payment dialog opens.
 */
package com.albelix.ui.activity.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albelix.ui.R;
import com.albelix.ui.activity.main.center.PicListUserActivity;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.dao.NearByBean;
import com.albelix.ui.dao.PhotosBean;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.CommonUtils;
import com.albelix.ui.util.DateFormatter;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the click handler for the action views and the view side of the contract, so the
 * presenter and the widgets call back into the same instance.
 */
public class UserInfoActivity extends AppCompatActivity implements View.OnClickListener,
        UserInfoContract.UserInfoView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_user_info_username)
    TextView tv_user_info_username;
    @Bind(R.id.simple_drawee_view)
    ImageView avatarView;
    @Bind(R.id.textview_vip)
    TextView textview_vip;
    @Bind(R.id.textview_id)
    TextView textview_id;
    @Bind(R.id.textview_name)
    TextView textview_name;
    @Bind(R.id.textview_prov)
    TextView textview_prov;
    @Bind(R.id.textview_distance)
    TextView textview_distance;
    @Bind(R.id.textview_galley)
    TextView textview_galley;
    @Bind(R.id.textview_watch)
    TextView textview_watch;
    @Bind(R.id.textview_lately_online)
    TextView textview_lately_online;
    @Bind(R.id.textview_mudi)
    TextView textview_mudi;
    @Bind(R.id.textview_guannian)
    TextView textview_guannian;
    @Bind(R.id.textview_jianmian)
    TextView textview_jianmian;
    @Bind(R.id.textview_aiai)
    TextView textview_aiai;
    @Bind(R.id.textview_nickname)
    TextView textview_nickname;
    @Bind(R.id.textview_gender)
    TextView textview_gender;
    @Bind(R.id.textview_age)
    TextView textview_age;
    @Bind(R.id.textview_address)
    TextView textview_address;
    @Bind(R.id.textview_high)
    TextView textview_high;
    @Bind(R.id.textview_income)
    TextView textview_income;
    @Bind(R.id.textview_marry)
    TextView textview_marry;
    @Bind(R.id.textview_wx)
    TextView textview_wx;
    @Bind(R.id.textview_phone)
    TextView textview_phone;
    @Bind(R.id.textview_xueli)
    TextView textview_xueli;
    @Bind(R.id.textview_job)
    TextView textview_job;
    @Bind(R.id.textview_birthday)
    TextView textview_birthday;
    @Bind(R.id.textview_weight)
    TextView textview_weight;
    @Bind(R.id.textview_xingzuo)
    TextView textview_xingzuo;
    @Bind(R.id.textview_zheng_age)
    TextView textview_zheng_age;
    @Bind(R.id.textview_zheng_address)
    TextView textview_zheng_address;
    @Bind(R.id.textview_zheng_high)
    TextView textview_zheng_high;
    @Bind(R.id.textview_zheng_xueli)
    TextView textview_zheng_xueli;
    @Bind(R.id.textview_zheng_income)
    TextView textview_zheng_income;
    @Bind(R.id.iv_send_msg)
    ImageView iv_send_msg;
    @Bind(R.id.iv_say_hi)
    ImageView iv_say_hi;
    @Bind(R.id.iv_attention)
    ImageView iv_attention;
    @Bind(R.id.textview_wxqq)
    TextView textview_wxqq;
    @Bind(R.id.scrollView_userinfo)
    ScrollView scrollView_userinfo;
    @Bind(R.id.tv_userinfo_contact)
    TextView tv_userinfo_contact;

    /**
     * The profile being shown. It stays null until showUser stores one, and onClick ignores every
     * click while it is null.
     */
    private Consumer user;

    private UserInfoContract.UserInfoPresenter presenter;

    /**
     * Set only after a greeting succeeds, so further taps on the hi icon are refused for as long
     * as this activity instance lives.
     */
    private boolean hiSent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        // The id arrives as a string extra. A parsed value of 0 counts as nothing to load, so the
        // screen only shows a toast and stays empty.
        int userId = CommonUtils.parseIntSafe(getIntent().getStringExtra("userinfoid"));

        if (userId == 0) {
            Toast.makeText(this, R.string.notice_request_net_fail, Toast.LENGTH_SHORT).show();
        } else {
            // The presenter hands itself back through setPresenter()
            new UserInfoPresenter(this, this);
            // The target id goes back into a string for the request (42 becomes "42"), sent
            // together with the viewer's own uid from the cache.
            presenter.requestUserInfo(UserCache.getInstance(this).getUser().getUid(), "" + userId);
        }

    }

    /**
     * Copies the stored Consumer into the bound views. It returns at once when no user is stored
     * or when unbind has cleared the views.
     */
    private void showUserInfo() {
        if (textview_name == null) return;
        if (user == null) return;
        String is_follow = user.getIs_follow();
        // A followed user gets the unwatch image, and a tap on it then sends an unfollow request
        // through the toggle in onClick.
        if ("1".equals(is_follow)) {
            iv_attention.setImageResource(R.mipmap.unwatch);
        } else {
            iv_attention.setImageResource(R.mipmap.watch);
        }
        iv_say_hi.setImageResource(R.mipmap.hi);

        tv_user_info_username.setText("" + user.getNickname());

        // The avatar is loaded only on the main thread; on any other thread the load is skipped.
        // Using the application context keeps the Glide request from being tied to this activity.
        if (com.bumptech.glide.util.Util.isOnMainThread()) {
            Glide.with(getApplicationContext())
                    .load(user.getAvatar())
                    .placeholder(R.drawable.empty_head)
                    .into(avatarView);

        }

        textview_id.setText("ID:  " + user.getAid());
        textview_name.setText("昵称:  " + user.getNickname());
        textview_prov.setText("所在地:  " + user.getArea());
        double distance = CommonUtils.parseDoubleSafe(user.getDistance());
        // Joining the parsed double to text prints its decimal form, so "3" becomes 3.0 and the
        // text reads 3.0km.
        textview_distance.setText(distance + "km");
        String mIs_vip = user.getIs_vip();
        if ("1".equals(mIs_vip)) {
            textview_vip.setVisibility(View.VISIBLE);
        } else {
            textview_vip.setVisibility(View.INVISIBLE);
        }
        ArrayList<String> mImgs = user.getImgs();
        // A missing or empty photo list shows a count of 0; otherwise the count is the list size,
        // so 5 images show 5.
        if (mImgs == null || mImgs.size() == 0) {
            textview_galley.setText("相册 0");
        } else {
            textview_galley.setText("相册 " + mImgs.size());
        }
        textview_watch.setText("关注 " + user.getFollow());

        // last_login is parsed to a long before formatting, so a value that is not numeric reaches
        // the formatter as whatever parseLongSafe returns.
        long last_login = CommonUtils.parseLongSafe(user.getLast_login());
        textview_lately_online.setText(DateFormatter.formatTime(last_login));

        textview_mudi.setText(user.getMudi());
        textview_guannian.setText(user.getGuannian());
        textview_jianmian.setText(user.getJianmian());
        textview_aiai.setText(user.getAiai());

        textview_nickname.setText(user.getNickname());
        if ("1".equals(user.getGender())) {
            textview_gender.setText("男");
        } else {
            textview_gender.setText("女");
        }
        textview_age.setText(user.getAge());
        textview_address.setText(user.getArea());
        textview_high.setText(user.getHigh());

        textview_income.setText(user.getIncome());
        textview_marry.setText(user.getMarry());

        // Only VIP viewers see the number, or a notice when it is empty. Everyone else gets the
        // click prompt, and the phone listener then opens the payment dialog.
        if (!UserCache.getInstance(this).isVip()) {
            textview_phone.setText("点击查看");
        } else {
            String mobile = user.getMobile();
            textview_phone.setText(TextUtils.isEmpty(mobile) ? "对方暂时没有设置手机号" : user.getMobile());

        }


        textview_xueli.setText(user.getXueli());
        textview_job.setText(user.getJob());
        textview_birthday.setText(user.getBirthday());
        textview_weight.setText(user.getWeight());
        textview_xingzuo.setText(user.getXingzuo());

        textview_zheng_age.setText(user.getZheng_age());
        textview_zheng_address.setText(user.getArea());
        textview_zheng_high.setText(user.getZheng_high());
        textview_zheng_xueli.setText(user.getZheng_xueli());
        textview_zheng_income.setText(user.getZheng_income());

    }

    @Override
    public void setPresenter(UserInfoContract.UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showUser(Consumer user) {
        this.user = user;

        if (user != null) {
            String aid = user.getAid();
            presenter.loadWechat(aid);
        }

        showUserInfo();
    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFollowResult(String result) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();

        if ("关注成功".equals(result)) {
            iv_attention.setImageResource(R.mipmap.unwatch);
            user.setIs_follow("1");
            int follow = CommonUtils.parseIntSafe(user.getFollow());
            user.setFollow("" + (follow + 1));
            textview_watch.setText("关注 " + user.getFollow());
        } else if ("取消关注成功".equals(result)) {
            iv_attention.setImageResource(R.mipmap.watch);
            user.setIs_follow("0");
            int follow = CommonUtils.parseIntSafe(user.getFollow());
            if (follow > 0) {
                user.setFollow("" + (follow - 1));
            }
            textview_watch.setText("关注 " + user.getFollow());
        } else if ("打招呼成功".equals(result)) {
            // A successful greeting greys the hi icon and sets the flag that blocks further
            // greetings in onClick.
            hiSent = true;
            iv_say_hi.setImageResource(R.mipmap.hi_gray);
        }
    }

    @Override
    public void showWechat(String wechat) {
        // Non-VIP viewers see the click prompt instead of the value, and the VIP check listener on
        // this view then opens the payment dialog.
        if (textview_wx == null || !UserCache.getInstance(this).isVip()) {
            textview_wx.setText("点击查看");
        } else {
            textview_wx.setText(wechat);
        }
    }

    @Override
    public void bindListeners() {
        iv_attention.setOnClickListener(this);
        iv_send_msg.setOnClickListener(this);
        iv_say_hi.setOnClickListener(this);

        textview_galley.setOnClickListener(this);

        toolbar.setNavigationOnClickListener(new FinishClickListener(this));

        textview_wxqq.setOnClickListener(this);

        textview_wx.setOnClickListener(new LoginCheckClickListener(this));

        textview_phone.setOnClickListener(new PhoneClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Every action needs the profile's aid or data, so clicks are dropped until showUser has
        // stored a user.
        if (user == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.textview_galley:
                ArrayList<String> imgs = user.getImgs();
                // Each image string is wrapped as a PhotosBean with id -1, and the list is passed
                // to the photo list screen under the pics key.
                if (imgs == null || imgs.size() == 0) return;
                List<PhotosBean> newImgs = new ArrayList<>();
                for (String s : imgs) {
                    newImgs.add(new PhotosBean(-1, s));
                }
                Intent intent = new Intent();
                intent.putExtra("pics", (ArrayList<PhotosBean>) newImgs);
                intent.setClass(this, PicListUserActivity.class);
                startActivity(intent);
                break;
            case R.id.textview_wxqq:
                // Scrolls the profile to the contact section, using the offset measured at click
                // time.
                int viewOffset = CommonUtils.getViewOffset(tv_userinfo_contact, false, this);
                scrollView_userinfo.smoothScrollTo(0, viewOffset);
                break;
            case R.id.iv_send_msg:
                // The chat opens only when the messaging client instance exists. It is keyed on
                // the user's aid, with the nickname as its title.
                if (RongIM.getInstance() != null) {
                    RongIM.getInstance().startPrivateChat(this, user.getAid(), user.getNickname());
                }
                break;
            case R.id.iv_say_hi:
                if (hiSent) {
                    Toast.makeText(this, "您已经打过招呼了", Toast.LENGTH_SHORT).show();
                    return;
                }
                // sayHi takes a list of targets, so the single user goes into a one-element list
                // of NearBy items that hold only the aid.
                List<NearByBean.NearBy> nears = new ArrayList<>();
                NearByBean nearByBean = new NearByBean();
                NearByBean.NearBy nearBy = nearByBean.new NearBy();
                nearBy.setAid(user.getAid());
                nears.add(nearBy);
                presenter.sayHi(UserCache.getInstance(this).getUser().getUid(), nears);
                break;
            case R.id.iv_attention:
                // Works as a toggle: an is_follow of "1" sends false (unfollow), and any other
                // value, null included, sends true.
                boolean sendSet = !"1".equals(user.getIs_follow());
                presenter.setFollowState(UserCache.getInstance(this).getUser().getUid(), user.getAid(), sendSet);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
