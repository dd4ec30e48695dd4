/*
 * Opens the user info screen for the tapped grid cell, passing the consumer's aid as the
 * "userinfoid" extra. The cast requires the grid's adapter to return Consumer items.
 */
package com.albelix.ui.activity.main.home.city;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.dao.Consumer;

class ConsumerItemClickListener implements AdapterView.OnItemClickListener {
    final CityFragment fragment;

    ConsumerItemClickListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long itemId) {
        Consumer consumer = (Consumer) adapterView.getAdapter().getItem(position);
        Intent intent = new Intent();
        intent.setClass(fragment.getContext(), UserInfoActivity.class);
        intent.putExtra("userinfoid", consumer.getAid());
        fragment.startActivity(intent);
    }
}
