package com.albelix.ui.activity.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.idNotifyView, "field 'notifyView'");
    target.notifyView = finder.castView(view, R.id.idNotifyView, "field 'notifyView'");
    view = finder.findRequiredView(source, R.id.idNotifyHead, "field 'notifyHead'");
    target.notifyHead = finder.castView(view, R.id.idNotifyHead, "field 'notifyHead'");
    view = finder.findRequiredView(source, R.id.idNotifyName, "field 'notifyName'");
    target.notifyName = finder.castView(view, R.id.idNotifyName, "field 'notifyName'");
    view = finder.findRequiredView(source, R.id.idHf, "field 'hfBt'");
    target.hfBt = finder.castView(view, R.id.idHf, "field 'hfBt'");
    view = finder.findRequiredView(source, R.id.idDzh, "field 'dzhBt'");
    target.dzhBt = finder.castView(view, R.id.idDzh, "field 'dzhBt'");
    view = finder.findRequiredView(source, R.id.idWsw, "field 'wswBt'");
    target.wswBt = finder.castView(view, R.id.idWsw, "field 'wswBt'");
  }

  @Override public void unbind(T target) {
    target.viewpager = null;
    target.tablayout = null;
    target.notifyView = null;
    target.notifyHead = null;
    target.notifyName = null;
    target.hfBt = null;
    target.dzhBt = null;
    target.wswBt = null;
  }
}
