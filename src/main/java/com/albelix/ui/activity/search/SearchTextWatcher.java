/*
 * Keeps the button label and the clear button in step with the text after each edit. Any text sets
 * the label that SearchActivity's onClick treats as search and shows the clear button. Empty text
 * sets the label that onClick treats as finish and hides the clear button.
 */
package com.albelix.ui.activity.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    private final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            activity.tv_cancel.setText("搜索");
            activity.rl_cancel.setVisibility(View.VISIBLE);
        } else  {
            activity.tv_cancel.setText("取消");
            activity.rl_cancel.setVisibility(View.GONE);
        }
    }
}
