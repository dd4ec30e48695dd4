/*
 * Opens the user info screen for one search result: a click puts the consumer's aid in the intent
 * under the "userinfoid" key and starts UserInfoActivity from the search activity.
 */
package com.albelix.ui.activity.search;

import android.content.Intent;
import android.view.View;

import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.dao.Consumer;

class ResultClickListener implements View.OnClickListener {

    private final SearchActivity activity;
    private final Consumer consumer;

    ResultClickListener(SearchActivity activity, Consumer consumer) {
        this.activity = activity;
        this.consumer = consumer;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("userinfoid", consumer.getAid());
        intent.setClass(activity, UserInfoActivity.class);
        activity.startActivity(intent);
    }
}
