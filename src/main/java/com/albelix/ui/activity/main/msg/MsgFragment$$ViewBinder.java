/*
 * Connects the MsgFragment fields to their layout views. bind() looks up each required view by id
 * in the source, casts it to the field's declared type, and assigns it to the target. The
 * description string names the field in any failure. unbind() clears the same nine fields so the
 * fragment no longer holds views. A field and its id must change together here and in the @Bind
 * annotations, or binding fails at run time.
 */
package com.albelix.ui.activity.main.msg;

import android.view.View;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class MsgFragment$$ViewBinder<T extends MsgFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, rather than returning null, when the id is absent from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.idMsgEditBt, "field 'editCb'");
    target.editCb = finder.castView(view, R.id.idMsgEditBt, "field 'editCb'");
    view = finder.findRequiredView(source, R.id.idMsgSelectAll, "field 'editAll'");
    target.editAll = finder.castView(view, R.id.idMsgSelectAll, "field 'editAll'");
    view = finder.findRequiredView(source, R.id.idVip, "field 'vipBtl'");
    target.vipBtl = finder.castView(view, R.id.idVip, "field 'vipBtl'");
    view = finder.findRequiredView(source, R.id.idMsgListView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.idMsgListView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.idMsgBottomBt, "field 'bootomLayout'");
    target.bootomLayout = finder.castView(view, R.id.idMsgBottomBt, "field 'bootomLayout'");
    view = finder.findRequiredView(source, R.id.idMsgDeleteBt, "field 'deleteBT'");
    target.deleteBT = finder.castView(view, R.id.idMsgDeleteBt, "field 'deleteBT'");
    view = finder.findRequiredView(source, R.id.idMsgReadAll, "field 'readAllBt'");
    target.readAllBt = finder.castView(view, R.id.idMsgReadAll, "field 'readAllBt'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same set that bind() fills; leaving any out would keep that view
    // referenced after unbinding.
    target.toolbar = null;
    target.editCb = null;
    target.editAll = null;
    target.vipBtl = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.bootomLayout = null;
    target.deleteBT = null;
    target.readAllBt = null;
  }
}
