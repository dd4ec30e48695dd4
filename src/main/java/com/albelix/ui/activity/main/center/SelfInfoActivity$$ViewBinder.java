/*
 * Wires the views of a SelfInfoActivity layout into the activity's fields, and later lets them go.
 * bind looks up each view by resource id inside source, casts it to the field's declared type and
 * assigns it on target. unbind sets the same fields back to null. The two methods must stay in
 * step: each of the 35 fields assigned in bind is cleared in unbind, and bind must run before any
 * code on the activity reads those fields.
 */
package com.albelix.ui.activity.main.center;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

/**
 * T may be SelfInfoActivity or a subclass. Fields are written directly on target, so the
 * activity's bound fields have to stay non-private and this class has to stay in the activity's
 * package.
 */
public class SelfInfoActivity$$ViewBinder<T extends SelfInfoActivity>
		implements ButterKnife.ViewBinder<T> {

	/**
	 * Each field takes two calls. findRequiredView searches source for the id and throws if it is
	 * absent, using the quoted description to name the field in the message. castView then casts
	 * the found view to the field's type and fails the same way on a type mismatch. A failure
	 * aborts bind midway, so fields after the failing one stay unassigned.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// A single scratch variable is reused for every lookup; its value only matters until the
		// following castView.
		View view;
		// Header views come first: toolbar, round avatar, name and id lines, and the collapsing
		// layout that contains them.
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, R.id.iv_header_avatar,
				"field 'iv_header_avatar'");
		target.iv_header_avatar = finder.castView(view,
				R.id.iv_header_avatar, "field 'iv_header_avatar'");
		view = finder.findRequiredView(source, R.id.tv_title_name,
				"field 'tv_title_name'");
		target.tv_title_name = finder.castView(view, R.id.tv_title_name,
				"field 'tv_title_name'");
		view = finder.findRequiredView(source, R.id.tv_title_id,
				"field 'tv_title_id'");
		target.tv_title_id = finder.castView(view, R.id.tv_title_id,
				"field 'tv_title_id'");
		view = finder.findRequiredView(source, R.id.collapsing_toolbar_layout,
				"field 'toolBarLayout'");
		target.toolBarLayout = finder.castView(view,
				R.id.collapsing_toolbar_layout, "field 'toolBarLayout'");

		// From here the views come in pairs: a clickable RelativeLayout row and the TextView
		// showing its current value. The description names the field, not the id, so a missing
		// idMoney is reported as 'incomeItem'.
		view = finder.findRequiredView(source, R.id.idMoney, "field 'incomeItem'");
		target.incomeItem = finder.castView(view, R.id.idMoney, "field 'incomeItem'");
		view = finder.findRequiredView(source, R.id.idIncomeMonth,
				"field 'idIncomeMonth'");
		target.idIncomeMonth = finder.castView(view,
				R.id.idIncomeMonth, "field 'idIncomeMonth'");
		view = finder.findRequiredView(source, R.id.idMarryItem,
				"field 'marryItem'");
		target.marryItem = finder.castView(view, R.id.idMarryItem,
				"field 'marryItem'");
		view = finder.findRequiredView(source, R.id.idMrrayShowText,
				"field 'marryInfoTv'");
		target.marryInfoTv = finder.castView(view, R.id.idMrrayShowText,
				"field 'marryInfoTv'");
		view = finder.findRequiredView(source, R.id.idSexItem, "field 'sexItem'");
		target.sexItem = finder.castView(view, R.id.idSexItem, "field 'sexItem'");
		view = finder.findRequiredView(source, R.id.idSexShowTxt, "field 'sexTv'");
		target.sexTv = finder.castView(view, R.id.idSexShowTxt, "field 'sexTv'");

		// City and nickname pairs; the nickname row's id carries a Self prefix that its field name
		// drops.
		view = finder.findRequiredView(source, R.id.idCityItem, "field 'cityItem'");
		target.cityItem = finder.castView(view, R.id.idCityItem, "field 'cityItem'");
		view = finder.findRequiredView(source, R.id.idCityShowTex, "field 'cityTv'");
		target.cityTv = finder.castView(view, R.id.idCityShowTex, "field 'cityTv'");
		view = finder.findRequiredView(source, R.id.idSelfNickNameItem,
				"field 'nickNameItem'");
		target.nickNameItem = finder.castView(view,
				R.id.idSelfNickNameItem, "field 'nickNameItem'");
		view = finder.findRequiredView(source, R.id.idNickNameShowTxt,
				"field 'nickNameTv'");
		target.nickNameTv = finder.castView(view, R.id.idNickNameShowTxt,
				"field 'nickNameTv'");

		view = finder.findRequiredView(source, R.id.idHeightItem,
				"field 'heightItem'");
		target.heightItem = finder.castView(view, R.id.idHeightItem,
				"field 'heightItem'");
		view = finder.findRequiredView(source, R.id.idHeightShowTxt,
				"field 'heightTv'");
		target.heightTv = finder.castView(view, R.id.idHeightShowTxt,
				"field 'heightTv'");
		// Contact rows: the value fields end in ShowTv while their ids end in ShowTxt, so trace a
		// row by its id rather than its field name.
		view = finder.findRequiredView(source, R.id.idQQItem, "field 'qqItem'");
		target.qqItem = finder.castView(view, R.id.idQQItem, "field 'qqItem'");
		view = finder.findRequiredView(source, R.id.idQqShowTxt, "field 'qqShowTv'");
		target.qqShowTv = finder.castView(view, R.id.idQqShowTxt, "field 'qqShowTv'");
		view = finder.findRequiredView(source, R.id.idWxItem, "field 'wxItem'");
		target.wxItem = finder.castView(view, R.id.idWxItem, "field 'wxItem'");
		view = finder.findRequiredView(source, R.id.idWxShowTxt, "field 'wxShowTv'");
		target.wxShowTv = finder.castView(view, R.id.idWxShowTxt, "field 'wxShowTv'");

		view = finder.findRequiredView(source, R.id.idTelItem, "field 'telItem'");
		target.telItem = finder.castView(view, R.id.idTelItem, "field 'telItem'");
		view = finder.findRequiredView(source, R.id.idTelShowTxt, "field 'telShowTv'");
		target.telShowTv = finder.castView(view, R.id.idTelShowTxt, "field 'telShowTv'");
		view = finder.findRequiredView(source, R.id.idXlItem, "field 'xlItem'");
		target.xlItem = finder.castView(view, R.id.idXlItem, "field 'xlItem'");
		view = finder.findRequiredView(source, R.id.idXlShowTxt, "field 'xlShowTv'");
		target.xlShowTv = finder.castView(view, R.id.idXlShowTxt, "field 'xlShowTv'");
		view = finder.findRequiredView(source, R.id.idXzItem, "field 'xzItem'");
		target.xzItem = finder.castView(view, R.id.idXzItem, "field 'xzItem'");
		view = finder.findRequiredView(source, R.id.idXzShowTxt, "field 'xzShowTv'");
		target.xzShowTv = finder.castView(view, R.id.idXzShowTxt, "field 'xzShowTv'");

		// The final pairs include the birthday and age rows; the age row's fields keep id-style
		// names, idAgeItem and idAgeShowTxt.
		view = finder.findRequiredView(source, R.id.idTzItem, "field 'tzItem'");
		target.tzItem = finder.castView(view, R.id.idTzItem, "field 'tzItem'");
		view = finder.findRequiredView(source, R.id.idTzShowTxt, "field 'tzShowtv'");
		target.tzShowtv = finder.castView(view, R.id.idTzShowTxt, "field 'tzShowtv'");
		view = finder.findRequiredView(source, R.id.idZyItem, "field 'zyItem'");
		target.zyItem = finder.castView(view, R.id.idZyItem, "field 'zyItem'");
		view = finder.findRequiredView(source, R.id.idZyShowTxt, "field 'zyShowTv'");
		target.zyShowTv = finder.castView(view, R.id.idZyShowTxt, "field 'zyShowTv'");
		view = finder.findRequiredView(source, R.id.idBirthdayItem,
				"field 'birthdayItem'");
		target.birthdayItem = finder.castView(view,
				R.id.idBirthdayItem, "field 'birthdayItem'");
		view = finder.findRequiredView(source, R.id.idBirthdayShowTxt,
				"field 'birthdayShowTxt'");
		target.birthdayShowTxt = finder.castView(view,
				R.id.idBirthdayShowTxt, "field 'birthdayShowTxt'");
		view = finder.findRequiredView(source, R.id.idAgeItem, "field 'idAgeItem'");
		target.idAgeItem = finder.castView(view, R.id.idAgeItem, "field 'idAgeItem'");
		view = finder.findRequiredView(source, R.id.idAgeShowTxt,
				"field 'idAgeShowTxt'");
		target.idAgeShowTxt = finder.castView(view, R.id.idAgeShowTxt,
				"field 'idAgeShowTxt'");

	}

	/**
	 * Clears exactly the fields bind assigned, in the same order, so the activity no longer
	 * references the bound views. Any of them read afterwards is null.
	 */
	@Override
	public void unbind(T target) {
		target.toolbar = null;
		target.iv_header_avatar = null;
		target.tv_title_name = null;
		target.tv_title_id = null;
		target.toolBarLayout = null;
		target.incomeItem = null;
		target.idIncomeMonth = null;
		target.marryItem = null;
		target.marryInfoTv = null;
		target.sexItem = null;
		target.sexTv = null;
		target.cityItem = null;
		target.cityTv = null;
		target.nickNameItem = null;
		target.nickNameTv = null;
		target.heightItem = null;
		target.heightTv = null;
		target.qqItem = null;
		target.qqShowTv = null;
		target.wxItem = null;
		target.wxShowTv = null;
		target.telItem = null;
		target.telShowTv = null;
		target.xlItem = null;
		target.xlShowTv = null;
		target.xzItem = null;
		target.xzShowTv = null;
		target.tzItem = null;
		target.tzShowtv = null;
		target.zyItem = null;
		target.zyShowTv = null;
		target.birthdayItem = null;
		target.birthdayShowTxt = null;
		target.idAgeItem = null;
		target.idAgeShowTxt = null;
	}
}
