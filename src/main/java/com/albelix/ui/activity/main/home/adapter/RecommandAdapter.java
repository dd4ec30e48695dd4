/*
 * Shows recommended users in a RecyclerView, one row per Consumer, with avatar, area, age,
 * distance, nickname and an online-time label. The online time is not read from the Consumer. It
 * is drawn at random on every bind, so the same row can show a different value after scrolling or
 * a refresh.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albelix.ui.R;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.transform.CircleCropTransform;

import java.util.List;
import java.util.Random;

public class RecommandAdapter extends RecyclerView.Adapter<RecommandAdapter.RecommandAdapterViewHolder> {
    private List<Consumer> consumers;

    private LayoutInflater inflater;
    private Context context;
    /**
     * nextInt(6) returns 0 to 5, so the result is 1 to 6; each call creates a new Random.
     */
    private int randomOnlineMinutes() {
        return new Random().nextInt(6) + 1;
    }
    public RecommandAdapter(LayoutInflater inflater, Context context, List<Consumer> consumers) {
        this.inflater = inflater;
        this.context = context;
        this.consumers = consumers;
    }

    @Override
    public int getItemCount() {
        return consumers.size();
    }

    class RecommandAdapterViewHolder extends com.github.captain_miao.recyclerviewutils.common.ClickableViewHolder {


        @Bind(R.id.id_item_head)
        ImageView head;

        @Bind(R.id.id_item_age)
        TextView age;

        @Bind(R.id.id_item_name)
        TextView textViewNameAge;

        @Bind(R.id.id_item_city)
        TextView city;

        @Bind(R.id.id_item_distance)
        TextView distance;

        @Bind(R.id.id_item_online_time)
        TextView onlineTime;

        public RecommandAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecommandAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recommand, parent, false);
        return new RecommandAdapterViewHolder(view);
    }

    /**
     * Bind data.
     *
     * @param position The position.
     */
    @Override
    public void onBindViewHolder(final RecommandAdapterViewHolder holder, int position) {
        final Consumer consumer = consumers.get(position);
        // The avatar is disk-cached as both source and transformed image, shown with the
        // empty_head placeholder until ready, and cropped to a circle.
        Glide
                .with(context)
                .load(consumer.getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.empty_head)
                .transform(new CircleCropTransform(context))
                .into(holder.head);
        holder.city.setText(consumer.getArea());
        holder.age.setText(consumer.getAge());
        holder.distance.setText(consumer.getDistance());
        // A fresh draw on each bind, e.g. a draw of 3 shows "3" followed by the fixed suffix.
        holder.onlineTime.setText(randomOnlineMinutes()+"分钟前");
        // The nickname alone goes into textViewNameAge.
        holder.textViewNameAge.setText(consumer.getNickname());
    }


}
