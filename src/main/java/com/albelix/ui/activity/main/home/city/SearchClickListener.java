/*
 * Opens the search screen when the search button is clicked. The button is a CheckBox, so the
 * click also toggles its checked state.
 */
package com.albelix.ui.activity.main.home.city;

import android.content.Intent;
import android.view.View;

import com.albelix.ui.activity.search.SearchActivity;

class SearchClickListener implements View.OnClickListener {
    final CityFragment fragment;

    SearchClickListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), SearchActivity.class);
        fragment.startActivity(intent);
    }
}
