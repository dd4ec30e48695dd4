/*
 * ButterKnife binder for FeedBackActivity. It assigns the toolbar, the send button, and the
 * contact and content EditTexts by resource id. Every lookup goes through findRequiredView, so a
 * layout missing any of the four ids fails at bind time instead of leaving a null field. The
 * quoted description names the field in that failure message.
 */
package com.albelix.ui.activity.main.center.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // Here the id and field name match, so renaming one side means updating the other, plus the
    // string.
    view = finder.findRequiredView(source, R.id.bt_feed_back_send, "field 'bt_feed_back_send'");
    target.bt_feed_back_send = finder.castView(view, R.id.bt_feed_back_send, "field 'bt_feed_back_send'");
    view = finder.findRequiredView(source, R.id.et_feed_back_contact, "field 'et_feed_back_contact'");
    target.et_feed_back_contact = finder.castView(view, R.id.et_feed_back_contact, "field 'et_feed_back_contact'");
    view = finder.findRequiredView(source, R.id.et_feed_back_content, "field 'et_feed_back_content'");
    target.et_feed_back_content = finder.castView(view, R.id.et_feed_back_content, "field 'et_feed_back_content'");
  }

  /**
   * Clears all four references; the activity must not touch these fields after unbind.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.bt_feed_back_send = null;
    target.et_feed_back_contact = null;
    target.et_feed_back_content = null;
  }
}
