/*
 * Connects PerfectActivity's head image, its five option rows with their text views, the nextBt
 * and okBt buttons and five tv_ text views to layout views by id. It sets every one of those
 * eighteen fields back to null in unbind.
 */
package com.albelix.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class PerfectActivity$$ViewBinder<T extends PerfectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view local is reused for every lookup; only the cast result is stored in the
    // target.
    View view;
    // Lookups run in the order the fields are declared in PerfectActivity, and a missing id stops
    // binding at that field, so later fields stay unset.
    view = finder.findRequiredView(source, R.id.idPerfectHead, "field 'head'");
    target.head = finder.castView(view, R.id.idPerfectHead, "field 'head'");
    view = finder.findRequiredView(source, R.id.idPerfectMarry, "field 'marrayItem'");
    target.marrayItem = finder.castView(view, R.id.idPerfectMarry, "field 'marrayItem'");
    view = finder.findRequiredView(source, R.id.idPerfectMarryTv, "field 'marrayTv'");
    target.marrayTv = finder.castView(view, R.id.idPerfectMarryTv, "field 'marrayTv'");
    view = finder.findRequiredView(source, R.id.idPerfectSg, "field 'sgItem'");
    target.sgItem = finder.castView(view, R.id.idPerfectSg, "field 'sgItem'");
    view = finder.findRequiredView(source, R.id.idPerfectSgTv, "field 'sgTv'");
    target.sgTv = finder.castView(view, R.id.idPerfectSgTv, "field 'sgTv'");
    view = finder.findRequiredView(source, R.id.idPerfectSr, "field 'srItem'");
    target.srItem = finder.castView(view, R.id.idPerfectSr, "field 'srItem'");
    view = finder.findRequiredView(source, R.id.idPerfectSrTv, "field 'srTv'");
    target.srTv = finder.castView(view, R.id.idPerfectSrTv, "field 'srTv'");
    view = finder.findRequiredView(source, R.id.idPerfectTgBt, "field 'nextBt'");
    target.nextBt = finder.castView(view, R.id.idPerfectTgBt, "field 'nextBt'");
    view = finder.findRequiredView(source, R.id.idPerfectOkbt, "field 'okBt'");
    target.okBt = finder.castView(view, R.id.idPerfectOkbt, "field 'okBt'");
    view = finder.findRequiredView(source, R.id.idPerfectXl, "field 'xlItem'");
    target.xlItem = finder.castView(view, R.id.idPerfectXl, "field 'xlItem'");
    view = finder.findRequiredView(source, R.id.idPerfectXlTv, "field 'xlTv'");
    target.xlTv = finder.castView(view, R.id.idPerfectXlTv, "field 'xlTv'");
    view = finder.findRequiredView(source, R.id.idPerfectZy, "field 'zyItem'");
    target.zyItem = finder.castView(view, R.id.idPerfectZy, "field 'zyItem'");
    view = finder.findRequiredView(source, R.id.idPerfectZyTv, "field 'zyTv'");
    target.zyTv = finder.castView(view, R.id.idPerfectZyTv, "field 'zyTv'");
    // These five tv_ views are the ones PerfectActivity passes to its picker dialogs and reads
    // when submitting, separate from the idPerfect...Tv views bound above.
    view = finder.findRequiredView(source, R.id.tv_zy, "field 'tv_zy'");
    target.tv_zy = finder.castView(view, R.id.tv_zy, "field 'tv_zy'");
    view = finder.findRequiredView(source, R.id.tv_xl, "field 'tv_xl'");
    target.tv_xl = finder.castView(view, R.id.tv_xl, "field 'tv_xl'");
    view = finder.findRequiredView(source, R.id.tv_sr, "field 'tv_sr'");
    target.tv_sr = finder.castView(view, R.id.tv_sr, "field 'tv_sr'");
    view = finder.findRequiredView(source, R.id.tv_sg, "field 'tv_sg'");
    target.tv_sg = finder.castView(view, R.id.tv_sg, "field 'tv_sg'");
    view = finder.findRequiredView(source, R.id.tv_hy, "field 'tv_hy'");
    target.tv_hy = finder.castView(view, R.id.tv_hy, "field 'tv_hy'");
  }

  @Override
  public void unbind(T target) {
    target.head = null;
    target.marrayItem = null;
    target.marrayTv = null;
    target.sgItem = null;
    target.sgTv = null;
    target.srItem = null;
    target.srTv = null;
    target.nextBt = null;
    target.okBt = null;
    target.xlItem = null;
    target.xlTv = null;
    target.zyItem = null;
    target.zyTv = null;
    target.tv_zy = null;
    target.tv_xl = null;
    target.tv_sr = null;
    target.tv_sg = null;
    target.tv_hy = null;
  }
}
