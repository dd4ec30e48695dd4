/*
 * Opens UserInfoActivity for the clicked person, passing the consumer's aid as the userinfoid
 * extra and starting it from the clicked view's context.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.content.Intent;
import android.view.View;

import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.dao.Consumer;

class CountryItemClickListener implements View.OnClickListener {
    final CountryAdapter adapter;
    final Consumer consumer;

    CountryItemClickListener(CountryAdapter adapter, Consumer consumer) {
        this.adapter = adapter;
        this.consumer = consumer;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), UserInfoActivity.class);
        intent.putExtra("userinfoid", consumer.getAid());
        v.getContext().startActivity(intent);
    }
}
