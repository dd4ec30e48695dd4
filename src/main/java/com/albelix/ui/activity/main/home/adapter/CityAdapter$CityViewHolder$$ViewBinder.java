package com.albelix.ui.activity.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.albelix.ui.R;

public class CityAdapter$CityViewHolder$$ViewBinder<T extends CityAdapter.CityViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
      View view;
      // The view variable is reused for every lookup. Each lookup is required, so a row layout
      // missing one of these ids raises an error naming the field description given here.
      view = finder.findRequiredView(source, R.id.simple_drawee_view, "field 'simpleDraweeView'");
      target.simpleDraweeView = finder.castView(view, R.id.simple_drawee_view, "field 'simpleDraweeView'");
      view = finder.findRequiredView(source, R.id.textview_name, "field 'textViewName'");
      target.textViewName = finder.castView(view, R.id.textview_name, "field 'textViewName'");
      view = finder.findRequiredView(source, R.id.textview_age, "field 'tvAge'");
      target.tvAge = finder.castView(view, R.id.textview_age, "field 'tvAge'");
      view = finder.findRequiredView(source, R.id.imageview_state, "field 'imageViewState'");
      target.imageViewState = finder.castView(view, R.id.imageview_state, "field 'imageViewState'");
      view = finder.findRequiredView(source, R.id.textview_state, "field 'textViewState'");
      target.textViewState = finder.castView(view, R.id.textview_state, "field 'textViewState'");
    }

    @Override
    public void unbind(T target) {
      target.simpleDraweeView = null;
      target.textViewName = null;
      target.tvAge = null;
      target.imageViewState = null;
      target.textViewState = null;
    }
}
