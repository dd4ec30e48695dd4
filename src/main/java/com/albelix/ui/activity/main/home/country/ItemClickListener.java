/*
 * Opens UserInfoActivity for the consumer tapped in the country grid, passing that consumer's aid
 * under the userinfoid extra.
 */
package com.albelix.ui.activity.main.home.country;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.albelix.ui.activity.info.UserInfoActivity;
import com.albelix.ui.dao.Consumer;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final CountryFragment fragment;

    ItemClickListener(CountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the adapter by position, so it matches what the grid shows; the cast
        // requires the adapter to return Consumer objects.
        Consumer consumer = (Consumer)parent.getAdapter().getItem(position);

        Intent intent=new Intent();
        // 指定intent要启动的类
        intent.setClass(fragment.getContext(), UserInfoActivity.class);
        // 设置传递的参数
        intent.putExtra("userinfoid", consumer.getAid());
        // 启动一个新的Activity
        fragment.startActivity(intent);
    }
}
