/*
 * Shows and edits the cached user's profile: a collapsing header with avatar, name and id, plus
 * one tappable row per profile attribute. onCreate binds the views, reads the cached User and
 * creates the presenter. loadData then sets up the toolbar and row listeners and fills the texts.
 * A row click inflates an editor (a wheel, text field, city picker or date picker) and opens it in
 * a dialog whose confirm listener receives the activity, the row's TextView and the row title.
 * saveFieldRemote turns a title and value into request parameters for the presenter. showUpdated
 * writes a changed value into the User, the cache and the screen.
 */
package com.albelix.ui.activity.main.center;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albelix.ui.R;
import com.albelix.ui.dao.User;
import com.albelix.ui.transform.CircleCropTransform;
import com.albelix.ui.user.UserCache;
import com.albelix.ui.util.JsonUtils;
import com.albelix.ui.widget.CityPickerLayout;
import com.albelix.ui.widget.MaterialEditText;
import com.albelix.ui.widget.TimePickerLayout;
import com.albelix.ui.widget.WheelView;

import me.drakeet.materialdialog.MaterialDialog;

import java.util.HashMap;

/**
 * The row title strings are the shared key between onClick, saveFieldRemote and showUpdated, so a
 * row's title must be spelled identically in all three places.
 */
public class SelfInfoActivity extends AppCompatActivity implements View.OnClickListener,SelfInfoOptionsContract.SelfInfoOptionsView {

	/**
	 * These fields are filled by SelfInfoActivity$$ViewBinder when ButterKnife.bind runs in
	 * onCreate. That binder assigns them directly, which is why they are not private.
	 */
	@Bind(R.id.toolbar)
	Toolbar toolbar;

	@Bind(R.id.iv_header_avatar)
	ImageView iv_header_avatar;
	@Bind(R.id.tv_title_name)
	TextView tv_title_name;
	@Bind(R.id.tv_title_id)
	TextView tv_title_id;
	@Bind(R.id.collapsing_toolbar_layout)
	CollapsingToolbarLayout toolBarLayout;


	/**
	 * Each row below is a clickable RelativeLayout paired with the TextView that displays its
	 * current value.
	 */
	@Bind(R.id.idMoney)
	RelativeLayout incomeItem;
	@Bind(R.id.idIncomeMonth)
	TextView idIncomeMonth;

	@Bind(R.id.idMarryItem)
	RelativeLayout marryItem;
	@Bind(R.id.idMrrayShowText)
	TextView marryInfoTv;

	@Bind(R.id.idSexItem)
	RelativeLayout sexItem;
	@Bind(R.id.idSexShowTxt)
	TextView sexTv;

	@Bind(R.id.idCityItem)
	RelativeLayout cityItem;
	@Bind(R.id.idCityShowTex)
	TextView cityTv;

	@Bind(R.id.idSelfNickNameItem)
	RelativeLayout nickNameItem;
	@Bind(R.id.idNickNameShowTxt)
	TextView nickNameTv;
	@Bind(R.id.idHeightItem)
	RelativeLayout heightItem;
	@Bind(R.id.idHeightShowTxt)
	TextView heightTv;
	@Bind(R.id.idQQItem)
	RelativeLayout qqItem;
	@Bind(R.id.idQqShowTxt)
	TextView qqShowTv;
	@Bind(R.id.idWxItem)
	RelativeLayout wxItem;
	@Bind(R.id.idWxShowTxt)
	TextView wxShowTv;
	@Bind(R.id.idTelItem)
	RelativeLayout telItem;
	@Bind(R.id.idTelShowTxt)
	TextView telShowTv;
	@Bind(R.id.idXlItem)
	RelativeLayout xlItem;
	@Bind(R.id.idXlShowTxt)
	TextView xlShowTv;
	@Bind(R.id.idXzItem)
	RelativeLayout xzItem;
	@Bind(R.id.idXzShowTxt)
	TextView xzShowTv;
	@Bind(R.id.idTzItem)
	RelativeLayout tzItem;
	@Bind(R.id.idTzShowTxt)
	TextView tzShowtv;
	@Bind(R.id.idZyItem)
	RelativeLayout zyItem;
	@Bind(R.id.idZyShowTxt)
	TextView zyShowTv;
	@Bind(R.id.idBirthdayItem)
	RelativeLayout birthdayItem;
	@Bind(R.id.idBirthdayShowTxt)
	TextView birthdayShowTxt;
	@Bind(R.id.idAgeItem)
	RelativeLayout idAgeItem;
	@Bind(R.id.idAgeShowTxt)
	TextView idAgeShowTxt;
	/**
	 * user is the profile read from UserCache in onCreate; showUpdated mutates it in place and
	 * writes it back to the cache.
	 */
	private User user;
	/**
	 * This field is reused for every free-text row (nickname, QQ, phone, WeChat), not only the
	 * nickname. It holds the editor from whichever of those dialogs was opened last.
	 */
	private MaterialEditText nickNameEdit;
	/**
	 * wheelView, cityPicker and timePicker point at the picker inside the most recently inflated
	 * dialog view and are replaced on each matching click. dialog holds the dialog built most
	 * recently.
	 */
	WheelView wheelView;
	CityPickerLayout cityPicker;
	TimePickerLayout timePicker;
	MaterialDialog dialog;
	private SelfInfoOptionsContract.SelfInfoOptionsSource presenter;

	/**
	 * Builds a wheel-selection dialog with cancel and confirm buttons that can also be closed by
	 * tapping outside it. The confirm listener gets this activity, the row's TextView and the
	 * title, which together identify the field that changed.
	 */
	private void showSelectDialog(View v, String title,
								  TextView textView) {
		dialog = null;
		dialog = new MaterialDialog(SelfInfoActivity.this).setTitle(title)
				.setContentView(v)
				.setNegativeButton("取消", new SelfInfoPopupDismissListener(this))
				.setPositiveButton("确定", new SelfInfoSelectConfirmListener(this, textView, title))
				.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * Has the same shape as showSelectDialog, but the confirm listener also receives the
	 * MaterialEditText so it can read the typed text.
	 */
	private void showEditDialog(View v, String title, MaterialEditText et,
								TextView textView) {
		dialog = null;
		dialog = new MaterialDialog(SelfInfoActivity.this).setTitle(title).setContentView(v)
				.setNegativeButton("取消", new SelfInfoSheetCancelListener(this))
				.setPositiveButton("确定", new SelfInfoTextConfirmListener(this, et, textView, title))
				.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * In the city variant the confirm listener receives no picker reference, only this activity,
	 * the TextView and the title.
	 */
	private void showCityDialog(View v, String title, TextView textView) {
		dialog = null;
		dialog = new MaterialDialog(SelfInfoActivity.this).setTitle(title).setContentView(v)
				.setNegativeButton("取消", new SelfInfoPopupCancelListener(this))
				.setPositiveButton("确定", new SelfInfoRegionConfirmListener( this,
						textView, title)).setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * This birthday variant is opened with the view holding the TimePickerLayout inflated in
	 * onClick.
	 */
	private void showBirthdayDialog(View v, String title, TextView textView) {
		dialog = null;
		dialog = new MaterialDialog(SelfInfoActivity.this).setTitle(title)
				.setContentView(v)
				.setNegativeButton("取消", new SelfInfoSheetDismissListener(this))
				.setPositiveButton("确定", new SelfInfoDateConfirmListener(this, textView, title))
				.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * Copies every user attribute into the header and its row. The nickNameTv check skips all of
	 * it while the views are unbound; the other views are bound together with it, so one check
	 * covers them all.
	 */
	private void refreshUi() {
		if (nickNameTv != null) {
			//先加载头像
			if (TextUtils.isEmpty(user.getAvatar())) {
				// The avatar is loaded only on the main thread; elsewhere the image is left
				// unchanged while the texts below are still set.
				if (com.bumptech.glide.util.Util.isOnMainThread()) {
					Glide.with(this).load(R.drawable.ic_blank_circle).bitmapTransform(
							new Transformation[]{new CircleCropTransform(this)}).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_header_avatar);
				}
			} else {
				if (com.bumptech.glide.util.Util.isOnMainThread()) {
					Glide.with(this).load(user.getAvatar()).bitmapTransform(new
							Transformation[]{new CircleCropTransform(this)}).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_header_avatar);
				}
			}
			// For example, a uid of 1024 is shown as ID:1024.
			tv_title_id.setText("ID:" + user.getUid());
			tv_title_name.setText(user.getName());
			nickNameTv.setText(user.getName());
			// Gender is held as a code: "1" shows the female label, and any other value, null
			// included, shows the male label. saveFieldRemote encodes the labels back the same
			// way.
			if ("1".equals(user.getSex()))
				sexTv.setText("女");
			else
				sexTv.setText("男");

			// The remaining rows receive the raw strings from User; a null value displays as empty
			// text.
			idAgeShowTxt.setText(user.getAge());
			cityTv.setText(user.getDomicile());
			heightTv.setText(user.getHeight());
			idIncomeMonth.setText(user.getIncome());
			marryInfoTv.setText(user.getMarry());
			qqShowTv.setText(user.getQq_id());
			telShowTv.setText(user.getMobile());
			wxShowTv.setText(user.getWechat_id());
			xlShowTv.setText(user.getEdu());
			zyShowTv.setText(user.getJob());
			birthdayShowTxt.setText(user.getBirthday());
			tzShowtv.setText(user.getWeight());
			xzShowTv.setText(user.getConstellation());
		}
	}

	/**
	 * The activity title and the collapsing layout title are blanked, so only the header views
	 * show text. Taps on the navigation icon go to SelfInfoCloseListener.
	 */
	private void initToolbar() {
		setTitle("");
		setSupportActionBar(toolbar);
		toolBarLayout.setTitle("");
		toolbar.setNavigationOnClickListener(new SelfInfoCloseListener(this));
	}

	/**
	 * All fifteen rows share this activity as their listener, so onClick tells them apart by view
	 * id.
	 */
	private void bindClickListeners() {
		incomeItem.setOnClickListener(this);
		marryItem.setOnClickListener(this);
		cityItem.setOnClickListener(this);
		nickNameItem.setOnClickListener(this);
		sexItem.setOnClickListener(this);
		heightItem.setOnClickListener(this);
		qqItem.setOnClickListener(this);
		wxItem.setOnClickListener(this);
		telItem.setOnClickListener(this);
		xlItem.setOnClickListener(this);
		tzItem.setOnClickListener(this);
		zyItem.setOnClickListener(this);
		xzItem.setOnClickListener(this);
		birthdayItem.setOnClickListener(this);
		idAgeItem.setOnClickListener(this);
		// A tap on the toolbar body is handled separately from the navigation icon set in
		// initToolbar.
		toolbar.setOnClickListener(new SelfInfoToolbarCloseListener(this));
	}

	@Override
	public void setPresenter(SelfInfoOptionsContract.SelfInfoOptionsSource presenter) {
		this.presenter = presenter;
	}
	/**
	 * errorInfo is followed by a fixed message saying the change failed and asking the user to
	 * retry.
	 */
	@Override
	public void showError(String errorInfo) {
		Toast.makeText(this, errorInfo + "修改失败，请重试", Toast.LENGTH_SHORT).show();
	}

	/**
	 * 修改用户信息成功
	 */
	@Override
	public void showUpdated(String title,String text) {
		// Without a cached user nothing happens, not even the toast. Otherwise the title picks the
		// setter; an unmatched title changes no field, but the user is still saved, toasted and
		// redrawn.
		if (user != null){
			if ("年龄".equals(title)) {
				user.setAge(text);
			} else if ("月收入".equals(title)) {
				user.setIncome(text);
			} else if ("昵称".equals(title)) {
				user.setName(text);
			} else if ("婚姻状态".equals(title)) {
				user.setMarry(text);
			} else if ("性别".equals(title)) {
				user.setSex(text);
			} else if ("居住地".equals(title)) {
				user.setDomicile(text);
			} else if ("身高".equals(title)) {
				user.setHeight(text);
			} else if ("微信".equals(title)) {
				user.setWechat_id(text);
			} else if ("QQ".equals(title)) {
				user.setQq_id(text);
			} else if ("手机号".equals(title)) {
				user.setMobile(text);
			} else if ("学历".equals(title)) {
				user.setEdu(text);
			} else if ("职业".equals(title)) {
				user.setJob(text);
			} else if ("生日".equals(title)) {
				user.setBirthday(text);
			} else if ("体重".equals(title)) {
				user.setWeight(text);
			} else if ("星座".equals(title)) {
				user.setConstellation(text);
			}
			// The whole User is serialised and stored so the cache matches what refreshUi then
			// shows. For example, the height title with text 175 sets the height, persists it and
			// displays 175 in heightTv.
			String userJson = JsonUtils.toJson(user);
			UserCache.getInstance(this).saveUserJson(userJson);
			Toast.makeText(this, title + "修改成功", Toast.LENGTH_SHORT).show();
			refreshUi();
		}
	}

	/**
	 * Converts one edited field into request parameters: the title selects the server key, the
	 * value is the content as given (gender excepted), and the user's uid is always added. A null
	 * or empty title returns before anything is built. Example: the height title with 170 gives
	 * {height=170, uid=<uid>}. For gender, the male label gives sex=2 and any other content gives
	 * sex=1.
	 */
	public void saveFieldRemote(String title, String content) {
		if (TextUtils.isEmpty(title)) {
			return;
		}
		String key = "";
		String value = content;
		HashMap<String, String> params = new HashMap<String, String>();
		if ("年龄".equals(title)) {
			key = "age";
		} else if ("月收入".equals(title)) {
			key = "income";
		} else if ("昵称".equals(title)) {
			key = "name";
		} else if ("婚姻状态".equals(title)) {
			key = "marry";
		} else if ("性别".equals(title)) {
			key = "sex";
			if ("男".equals(content)) {
				value = "2";
			} else {
				value = "1";
			}
		} else if ("居住地".equals(title)) {
			key = "domicile";
		} else if ("身高".equals(title)) {
			key = "height";
		} else if ("微信".equals(title)) {
			key = "wechat_id";
		} else if ("QQ".equals(title)) {
			key = "qq_id";
		} else if ("手机号".equals(title)) {
			key = "mobile";
		} else if ("学历".equals(title)) {
			key = "edu";
		} else if ("职业".equals(title)) {
			key = "job";
		} else if ("生日".equals(title)) {
			key = "birthday";
		} else if ("体重".equals(title)) {
			key = "weight";
		} else if ("星座".equals(title)) {
			key = "constellation";
		}
		params.put(key, value);
		params.put("uid", user.getUid());
		// The presenter receives the converted value, not the raw content, together with the title
		// and params, so for gender it gets the numeric code.
		presenter.submitInfo(this,title,"https://api.example/index.php?c=passport&m=update_user",params,value);
	}

	/**
	 * Performs the view setup that onCreate leaves out. onCreate never calls this method, so no
	 * row is clickable or filled until it runs. refreshUi relies on user, which onCreate has
	 * already set.
	 */
	@Override
	public void loadData() {
		initToolbar();
		bindClickListeners();
		refreshUi();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.self_info);
		// Binding must come before any access to the annotated fields; it runs the ViewBinder's
		// bind.
		ButterKnife.bind(this);
		// user is read once here; after that it changes only through showUpdated.
		user = UserCache.getInstance(this).getUser();
		presenter = new SelfInfoOptionsPresenter(this, this);
	}

	/**
	 * Each case inflates a fresh editor view, points the matching picker field at it, and opens
	 * the dialog with the row's title and value TextView. Wheel rows take their choices from the
	 * presenter's option getters; a row id with no case does nothing.
	 */
	@Override
	public void onClick(View v) {
		View view;
		switch (v.getId()) {
			case R.id.idSelfNickNameItem:
				view = View.inflate(this, R.layout.self_info_nickname_edit_view,
						null);
				nickNameEdit = (MaterialEditText) view
						.findViewById(R.id.idNickNameEdit);
				nickNameEdit.setHint("请输入你的昵称");
				showEditDialog(view, "昵称", nickNameEdit, nickNameTv);
				break;
			case R.id.idSexItem:
				view = View.inflate(this, R.layout.select_dialog_view, null);
				wheelView = (WheelView) view.findViewById(R.id.wheelView);
				wheelView.setData(presenter.getGenderOptions());
				showSelectDialog(view, "性别", sexTv);
				break;
			case R.id.idAgeItem:
				view = View.inflate(this, R.layout.select_dialog_view, null);
				wheelView = (WheelView) view.findViewById(R.id.wheelView);
				wheelView.setData(presenter.getAgeOptions());
				showSelectDialog(view, "年龄", idAgeShowTxt);
				break;
			case R.id.idCityItem:
				view = View.inflate(this, R.layout.self_city_dialog_view, null);
				cityPicker = (CityPickerLayout) view
						.findViewById(R.id.city_picker);
				// cityTv is looked up again in the activity layout by the same id the binder used,
				// just before it is handed to the dialog.
				cityTv = (TextView) findViewById(R.id.idCityShowTex);
				showCityDialog(view, "居住地", cityTv);
				break;
			case R.id.idHeightItem:
				view = View.inflate(this, R.layout.select_dialog_view, null);
				wheelView = (WheelView) view.findViewById(R.id.wheelView);
				wheelView.setData(presenter.getHeightOptions());
				showSelectDialog(view, "身高", heightTv);
				break;
			case R.id.idMoney:
				view = View.inflate(this, R.layout.select_dialog_view, null);
				wheelView = (WheelView) view.findViewById(R.id.wheelView);
				wheelView.setData(presenter.getIncomeOptions());
				showSelectDialog(view, "月收入", idIncomeMonth);
				break;
			case R.id.idMarryItem:
				view = View.inflate(this, R.layout.select_dialog_view, null);
				wheelView = (WheelView) view.findViewById(R.id.wheelView);
				wheelView.setData(presenter.getMaritalOptions());
				showSelectDialog(view, "婚姻状态", marryInfoTv);
				break;
			case R.id.idQQItem:
				view = View.inflate(this, R.layout.self_info_nickname_edit_view,
						null);
				nickNameEdit = (MaterialEditText) view
						.findViewById(R.id.idNickNameEdit);
				nickNameEdit.setHint("请输入你的QQ号");
				nickNameEdit.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
				showEditDialog(view, "QQ", nickNameEdit, qqShowTv);
				break;
			case R.id.idTelItem:
				view = View.inflate(this, R.layout.self_info_nickname_edit_view,
						null);
				nickNameEdit = (MaterialEditText) view
						.findViewById(R.id.idNickNameEdit);
				nickNameEdit.setHint("请输入你的手机号码");
				// Phone input is capped at 11 characters and, like QQ, set to the numeric input
				// class. The nickname and WeChat editors keep the layout's defaults apart from
				// their hints.
				InputFilter[] filters = {new InputFilter.LengthFilter(11)};
				nickNameEdit.setFilters(filters);
				nickNameEdit.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
				showEditDialog(view, "手机号", nickNameEdit, telShowTv);
				break;
			case R.id.idWxItem:
				view = View.inflate(this, R.layout.self_info_nickname_edit_view,
						null);
				nickNameEdit = (MaterialEditText) view
						.findViewById(R.id.idNickNameEdit);
				nickNameEdit.setHint("请输入你的微信号");
				showEditDialog(view, "微信", nickNameEdit, wxShowTv);
				break;
			case R.id.idXlItem:
				view = View.inflate(this, R.layout.select_dialog_view, null);
				wheelView = (WheelView) view.findViewById(R.id.wheelView);
				wheelView.setData(presenter.getEducationOptions());
				showSelectDialog(view, "学历", xlShowTv);
				break;
			case R.id.idZyItem:
				view = View.inflate(this, R.layout.select_dialog_view, null);
				wheelView = (WheelView) view.findViewById(R.id.wheelView);
				wheelView.setData(presenter.getOccupationOptions());
				showSelectDialog(view, "职业", zyShowTv);
				break;
			// No data is set on the birthday picker here; the picker is only stored in timePicker.
			case R.id.idBirthdayItem:
				view = View.inflate(this, R.layout.self_dialog_time, null);
				timePicker = (TimePickerLayout) view
						.findViewById(R.id.time_picker);
				showBirthdayDialog(view, "生日", birthdayShowTxt);
				break;
			case R.id.idTzItem:
				view = View.inflate(this, R.layout.select_dialog_view, null);
				wheelView = (WheelView) view.findViewById(R.id.wheelView);
				wheelView.setData(presenter.getWeightOptions());
				showSelectDialog(view, "体重", tzShowtv);
				break;
			case R.id.idXzItem:
				view = View.inflate(this, R.layout.select_dialog_view, null);
				wheelView = (WheelView) view.findViewById(R.id.wheelView);
				wheelView.setData(presenter.getZodiacOptions());
				showSelectDialog(view, "星座", xzShowTv);
				break;
			default:
				break;
		}
	}

	/**
	 * This only delegates to the superclass; the bound views are not unbound here.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
