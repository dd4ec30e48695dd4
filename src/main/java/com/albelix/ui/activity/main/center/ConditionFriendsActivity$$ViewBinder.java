/*
 * Copies a toolbar, five tappable condition rows, a confirm view and five value labels from the
 * activity's layout into the matching package-visible fields of ConditionFriendsActivity, and
 * nulls them on unbind. The activity calls ButterKnife.bind in onCreate right after
 * setContentView, so these fields are usable from then on. Each row field has a label field with
 * the same suffix, prefixed tv_ instead of id_.
 */
package com.albelix.ui.activity.main.center;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

/**
 * Generic over ConditionFriendsActivity and its subclasses, so the same binder fills the fields
 * declared on the activity.
 */
public class ConditionFriendsActivity$$ViewBinder<T extends ConditionFriendsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. A view missing from the layout makes findRequiredView throw with the
   * quoted field name, and castView throws if the view is not of the field's type. Any layout
   * change must therefore keep all twelve ids and their types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The five RelativeLayout rows open picker dialogs when tapped; the activity's onClick handles
    // the taps.
    view = finder.findRequiredView(source, R.id.id_condition_friends_age, "field 'id_condition_friends_age'");
    target.id_condition_friends_age = finder.castView(view, R.id.id_condition_friends_age, "field 'id_condition_friends_age'");
    view = finder.findRequiredView(source, R.id.id_condition_friends_address, "field 'id_condition_friends_address'");
    target.id_condition_friends_address = finder.castView(view, R.id.id_condition_friends_address, "field 'id_condition_friends_address'");
    view = finder.findRequiredView(source, R.id.id_condition_friends_bodyheight, "field 'id_condition_friends_bodyheight'");
    target.id_condition_friends_bodyheight = finder.castView(view, R.id.id_condition_friends_bodyheight, "field 'id_condition_friends_bodyheight'");
    view = finder.findRequiredView(source, R.id.id_condition_friends_acadmic_background, "field 'id_condition_friends_acadmic_background'");
    target.id_condition_friends_acadmic_background = finder.castView(view, R.id.id_condition_friends_acadmic_background, "field 'id_condition_friends_acadmic_background'");
    view = finder.findRequiredView(source, R.id.id_condition_friends_income, "field 'id_condition_friends_income'");
    target.id_condition_friends_income = finder.castView(view, R.id.id_condition_friends_income, "field 'id_condition_friends_income'");
    // The confirm view is a TextView; tapping it submits the chosen conditions.
    view = finder.findRequiredView(source, R.id.tv_condition_friends_ensure, "field 'tv_condition_friends_ensure'");
    target.tv_condition_friends_ensure = finder.castView(view, R.id.tv_condition_friends_ensure, "field 'tv_condition_friends_ensure'");
    // The five labels show the current value of each condition, which showConditions writes from
    // the cached user.
    view = finder.findRequiredView(source, R.id.tv_condition_friends_age, "field 'tv_condition_friends_age'");
    target.tv_condition_friends_age = finder.castView(view, R.id.tv_condition_friends_age, "field 'tv_condition_friends_age'");
    view = finder.findRequiredView(source, R.id.tv_condition_friends_address, "field 'tv_condition_friends_address'");
    target.tv_condition_friends_address = finder.castView(view, R.id.tv_condition_friends_address, "field 'tv_condition_friends_address'");
    view = finder.findRequiredView(source, R.id.tv_condition_friends_bodyheight, "field 'tv_condition_friends_bodyheight'");
    target.tv_condition_friends_bodyheight = finder.castView(view, R.id.tv_condition_friends_bodyheight, "field 'tv_condition_friends_bodyheight'");
    view = finder.findRequiredView(source, R.id.tv_condition_friends_acadmic_background, "field 'tv_condition_friends_acadmic_background'");
    target.tv_condition_friends_acadmic_background = finder.castView(view, R.id.tv_condition_friends_acadmic_background, "field 'tv_condition_friends_acadmic_background'");
    view = finder.findRequiredView(source, R.id.tv_condition_friends_income, "field 'tv_condition_friends_income'");
    target.tv_condition_friends_income = finder.castView(view, R.id.tv_condition_friends_income, "field 'tv_condition_friends_income'");
  }

  /**
   * Clears the same twelve fields that bind set. After this, the activity's null check on
   * tv_condition_friends_age treats the views as gone.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.id_condition_friends_age = null;
    target.id_condition_friends_address = null;
    target.id_condition_friends_bodyheight = null;
    target.id_condition_friends_acadmic_background = null;
    target.id_condition_friends_income = null;
    target.tv_condition_friends_ensure = null;
    target.tv_condition_friends_age = null;
    target.tv_condition_friends_address = null;
    target.tv_condition_friends_bodyheight = null;
    target.tv_condition_friends_acadmic_background = null;
    target.tv_condition_friends_income = null;
  }
}
