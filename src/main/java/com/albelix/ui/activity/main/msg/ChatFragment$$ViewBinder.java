/*
 * Binds ChatFragment's user-info panel, avatar, three text lines and prompt view to views looked
 * up by resource id, and sets all six fields to null on unbind.
 */
package com.albelix.ui.activity.main.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class ChatFragment$$ViewBinder<T extends ChatFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so if the chat layout lacks any of these ids, binding fails and
    // reports the quoted field name.
    view = finder.findRequiredView(source, R.id.idUserInf, "field 'userPart'");
    target.userPart = finder.castView(view, R.id.idUserInf, "field 'userPart'");
    view = finder.findRequiredView(source, R.id.idHead, "field 'headIv'");
    target.headIv = finder.castView(view, R.id.idHead, "field 'headIv'");
    view = finder.findRequiredView(source, R.id.idF, "field 'ageAreaTv'");
    target.ageAreaTv = finder.castView(view, R.id.idF, "field 'ageAreaTv'");
    view = finder.findRequiredView(source, R.id.idS, "field 'marriageIncomeTv'");
    target.marriageIncomeTv = finder.castView(view, R.id.idS, "field 'marriageIncomeTv'");
    view = finder.findRequiredView(source, R.id.idT, "field 'weixinTv'");
    target.weixinTv = finder.castView(view, R.id.idT, "field 'weixinTv'");
    // promptView is typed as a plain View, so the found view is assigned without castView.
    view = finder.findRequiredView(source, R.id.idPrompt, "field 'promptView'");
    target.promptView = view;
  }

  /**
   * These fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.userPart = null;
    target.headIv = null;
    target.ageAreaTv = null;
    target.marriageIncomeTv = null;
    target.weixinTv = null;
    target.promptView = null;
  }
}
