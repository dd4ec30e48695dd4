/*
 * Attaches each widget of the profile layout to the matching field of a UserInfoActivity, and
 * clears those fields again. bind looks up each id in the given source, checks its type and
 * assigns it, so a layout that lacks any one of these ids fails during binding instead of later.
 * unbind sets the same fields to null in the same order. ButterKnife.bind(this) in the activity's
 * onCreate drives bind, and it runs after setContentView so that the views already exist.
 */
package com.albelix.ui.activity.info;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

/**
 * The type parameter lets the same binder fill a subclass of UserInfoActivity, since it touches
 * only fields declared on UserInfoActivity.
 */
public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // bindListeners later gives the toolbar's navigation click the finish listener.
        target.toolbar = (Toolbar) finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tv_user_info_username = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_user_info_username, "field 'tv_user_info_username'"), R.id.tv_user_info_username, "field 'tv_user_info_username'");
        // Here the field name and the id differ: avatarView comes from the simple_drawee_view id
        // but is typed as a plain ImageView, which is what Glide loads the avatar into.
        target.avatarView = (ImageView) finder.castView(finder.findRequiredView(source, R.id.simple_drawee_view, "field 'avatarView'"), R.id.simple_drawee_view, "field 'avatarView'");
        // showUserInfo shows or hides this view by the viewed user's VIP flag; it never gets text.
        target.textview_vip = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_vip, "field 'textview_vip'"), R.id.textview_vip, "field 'textview_vip'");
        target.textview_id = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_id, "field 'textview_id'"), R.id.textview_id, "field 'textview_id'");
        target.textview_name = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_name, "field 'textview_name'"), R.id.textview_name, "field 'textview_name'");
        target.textview_prov = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_prov, "field 'textview_prov'"), R.id.textview_prov, "field 'textview_prov'");
        target.textview_distance = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_distance, "field 'textview_distance'"), R.id.textview_distance, "field 'textview_distance'");
        // Also serves as the album entry: its text carries the photo count, and a click opens the
        // photo list.
        target.textview_galley = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_galley, "field 'textview_galley'"), R.id.textview_galley, "field 'textview_galley'");
        target.textview_watch = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_watch, "field 'textview_watch'"), R.id.textview_watch, "field 'textview_watch'");
        // Receives the last-login timestamp after DateFormatter has formatted it.
        target.textview_lately_online = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_lately_online, "field 'textview_lately_online'"), R.id.textview_lately_online, "field 'textview_lately_online'");
        // These four text fields are copied straight from the matching user getters, with no
        // formatting.
        target.textview_mudi = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_mudi, "field 'textview_mudi'"), R.id.textview_mudi, "field 'textview_mudi'");
        target.textview_guannian = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_guannian, "field 'textview_guannian'"), R.id.textview_guannian, "field 'textview_guannian'");
        target.textview_jianmian = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_jianmian, "field 'textview_jianmian'"), R.id.textview_jianmian, "field 'textview_jianmian'");
        target.textview_aiai = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_aiai, "field 'textview_aiai'"), R.id.textview_aiai, "field 'textview_aiai'");
        target.textview_nickname = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_nickname, "field 'textview_nickname'"), R.id.textview_nickname, "field 'textview_nickname'");
        target.textview_gender = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_gender, "field 'textview_gender'"), R.id.textview_gender, "field 'textview_gender'");
        // Age is shown as the raw string from the user object, not worked out from the birthday
        // bound a few fields below.
        target.textview_age = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_age, "field 'textview_age'"), R.id.textview_age, "field 'textview_age'");
        target.textview_address = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_address, "field 'textview_address'"), R.id.textview_address, "field 'textview_address'");
        target.textview_high = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_high, "field 'textview_high'"), R.id.textview_high, "field 'textview_high'");
        target.textview_income = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_income, "field 'textview_income'"), R.id.textview_income, "field 'textview_income'");
        target.textview_marry = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_marry, "field 'textview_marry'"), R.id.textview_marry, "field 'textview_marry'");
        // Filled through showWechat, either with the click prompt or with the fetched value. Its
        // clicks go to the VIP check, not to the activity's own onClick.
        target.textview_wx = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_wx, "field 'textview_wx'"), R.id.textview_wx, "field 'textview_wx'");
        // Shows the mobile number only to VIP viewers; for everyone else a click opens the payment
        // dialog.
        target.textview_phone = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_phone, "field 'textview_phone'"), R.id.textview_phone, "field 'textview_phone'");
        target.textview_xueli = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_xueli, "field 'textview_xueli'"), R.id.textview_xueli, "field 'textview_xueli'");
        target.textview_job = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_job, "field 'textview_job'"), R.id.textview_job, "field 'textview_job'");
        target.textview_birthday = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_birthday, "field 'textview_birthday'"), R.id.textview_birthday, "field 'textview_birthday'");
        target.textview_weight = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_weight, "field 'textview_weight'"), R.id.textview_weight, "field 'textview_weight'");
        target.textview_xingzuo = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_xingzuo, "field 'textview_xingzuo'"), R.id.textview_xingzuo, "field 'textview_xingzuo'");
        // These five views are filled from the user's zheng_ getters, except the address view,
        // which reuses the area value.
        target.textview_zheng_age = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_zheng_age, "field 'textview_zheng_age'"), R.id.textview_zheng_age, "field 'textview_zheng_age'");
        target.textview_zheng_address = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_zheng_address, "field 'textview_zheng_address'"), R.id.textview_zheng_address, "field 'textview_zheng_address'");
        target.textview_zheng_high = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_zheng_high, "field 'textview_zheng_high'"), R.id.textview_zheng_high, "field 'textview_zheng_high'");
        target.textview_zheng_xueli = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_zheng_xueli, "field 'textview_zheng_xueli'"), R.id.textview_zheng_xueli, "field 'textview_zheng_xueli'");
        target.textview_zheng_income = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_zheng_income, "field 'textview_zheng_income'"), R.id.textview_zheng_income, "field 'textview_zheng_income'");
        // The three action images send their clicks to the activity's onClick, which picks the
        // action by view id.
        target.iv_send_msg = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_send_msg, "field 'iv_send_msg'"), R.id.iv_send_msg, "field 'iv_send_msg'");
        target.iv_say_hi = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_say_hi, "field 'iv_say_hi'"), R.id.iv_say_hi, "field 'iv_say_hi'");
        // Its picture switches between the watch and unwatch images as the follow state changes.
        target.iv_attention = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_attention, "field 'iv_attention'"), R.id.iv_attention, "field 'iv_attention'");
        // Clicking this view scrolls scrollView_userinfo to tv_userinfo_contact, so the three
        // fields bound here work together.
        target.textview_wxqq = (TextView) finder.castView(finder.findRequiredView(source, R.id.textview_wxqq, "field 'textview_wxqq'"), R.id.textview_wxqq, "field 'textview_wxqq'");
        target.scrollView_userinfo = (ScrollView) finder.castView(finder.findRequiredView(source, R.id.scrollView_userinfo, "field 'scrollView_userinfo'"), R.id.scrollView_userinfo, "field 'scrollView_userinfo'");
        // The scroll target. CommonUtils.getViewOffset measures its offset at click time.
        target.tv_userinfo_contact = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_userinfo_contact, "field 'tv_userinfo_contact'"), R.id.tv_userinfo_contact, "field 'tv_userinfo_contact'");
    }

    @Override
    public void unbind(T target) {
        // The clearing order mirrors bind, so a field added to one method must be added to the
        // other.
        target.toolbar = null;
        target.tv_user_info_username = null;
        target.avatarView = null;
        target.textview_vip = null;
        target.textview_id = null;
        target.textview_name = null;
        target.textview_prov = null;
        target.textview_distance = null;
        target.textview_galley = null;
        target.textview_watch = null;
        target.textview_lately_online = null;
        target.textview_mudi = null;
        target.textview_guannian = null;
        target.textview_jianmian = null;
        target.textview_aiai = null;
        target.textview_nickname = null;
        target.textview_gender = null;
        target.textview_age = null;
        target.textview_address = null;
        target.textview_high = null;
        target.textview_income = null;
        target.textview_marry = null;
        target.textview_wx = null;
        target.textview_phone = null;
        target.textview_xueli = null;
        target.textview_job = null;
        target.textview_birthday = null;
        target.textview_weight = null;
        target.textview_xingzuo = null;
        target.textview_zheng_age = null;
        target.textview_zheng_address = null;
        target.textview_zheng_high = null;
        target.textview_zheng_xueli = null;
        target.textview_zheng_income = null;
        target.iv_send_msg = null;
        target.iv_say_hi = null;
        target.iv_attention = null;
        target.textview_wxqq = null;
        target.scrollView_userinfo = null;
        target.tv_userinfo_contact = null;
    }
}
