/*
 * Shows recent visitors in a RecyclerView, one row per Consumer, with name, an age/area/height
 * line, a distance and a circular avatar. The list is kept by reference, so its size at each
 * getItemCount call sets the row count.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albelix.ui.R;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.transform.CircleCropTransform;

import java.util.List;

public class RecentVisitAdapter extends RecyclerView.Adapter<RecentVisitAdapter.RecentVisitViewHolder> {
    private Context context;

    private List<Consumer> visitors;

    public RecentVisitAdapter(Context context, List<Consumer> visitors) {
        this.context = context;
        this.visitors = visitors;
    }

    @Override
    public int getItemCount() {
        return visitors.size();
    }


    class RecentVisitViewHolder extends com.github.captain_miao.recyclerviewutils.common.ClickableViewHolder {

        @Bind(R.id.id_attention_item_head)
        ImageView headerIv;

        @Bind(R.id.id_attention_item_name)
        TextView nameTv;

        @Bind(R.id.id_attention_item_age)
        TextView ageTv;

        @Bind(R.id.id_attention_item_bodyh)
        TextView heightTv;

        @Bind(R.id.id_attention_item_time)
        TextView timeTv;

        public RecentVisitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecentVisitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the item without a parent view group.
        View view = View.inflate(context, R.layout.item_atention, null);
        return new RecentVisitViewHolder(view);
    }

    /**
     * Bind data.
     *
     * @param position The position.
     */
    @Override
    public void onBindViewHolder(RecentVisitViewHolder holder, final int position) {
        Consumer consumer = visitors.get(position);
        holder.nameTv.setText(consumer.getNickname());
        // Joins three values with dots, e.g. age 30, area "B" and height 165 give "30.B.165".
        holder.ageTv.setText(consumer.getAge() + "." + consumer.getArea() + "." + consumer.getHigh());
        // The field named timeTv receives the distance with a "km" suffix, e.g. 4 gives "4km".
        holder.timeTv.setText(consumer.getDistance() + "km");
        // Glide shows the empty_head placeholder until the avatar loads, then crops it to a
        // circle.
        Glide.with(context).load(consumer.getAvatar()).transform(new CircleCropTransform(context)).placeholder(R.drawable.empty_head).into(holder.headerIv);
    }
}
