/*
 * Backs a ListView of news rows, where each row shows a name and a description and rows reuse
 * views through a tagged ViewHolder.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albelix.ui.R;
import com.albelix.ui.dao.VipNews;
import com.albelix.ui.util.LogUtils;

import java.util.List;

/**
 * Endless list: the count is Integer.MAX_VALUE and positions wrap with modulo, so with 3 items
 * position 7 shows item 1; an empty list has no rows.
 */
public class VipNewsAdapter extends BaseAdapter {

    private List<VipNews> newsList;
    private Context context;

    public VipNewsAdapter(List<VipNews> newsList, Context context) {
        this.newsList = newsList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return newsList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int i) {
        // Wraps the position the same way getView does; with an empty list the count is 0, so the
        // list never asks for an item.
        return newsList.get(i % newsList.size());
    }

    @Override
    public long getItemId(int i) {
        // Uses the raw position rather than the wrapped index, so with 3 items, positions 1 and 4
        // show the same news under different ids.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        VipNews vipNews = newsList.get(i % newsList.size());
        LogUtils.log("tag", "-----" + vipNews.getName());
        // Inflates and builds a holder only when the list offers no view to reuse; after that the
        // holder comes from the tag.
        if (view == null) {
            view = View.inflate(context, R.layout.item_vip_news, null);
            ViewHolder holder = new ViewHolder(view);
            holder.nameView = (TextView) view.findViewById(R.id.idItemVipnewsName);
            holder.descView = (TextView) view.findViewById(R.id.idItemVipnewsDes);
            view.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.nameView.setText(vipNews.getName());
        holder.descView.setText(vipNews.getDesc());
        return view;
    }

    /**
     * Caches the two text views of a row so each bind skips the view lookups.
     */
    static class ViewHolder {
        public ViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.idItemVipnewsName);
            descView = (TextView) view.findViewById(R.id.idItemVipnewsDes);
        }

        TextView nameView;
        TextView descView;
    }
}
