/*
 * Feeds a RecyclerView with one row per Consumer in the given list. onCreateViewHolder inflates a
 * row, and the holder binds its views. onBindViewHolder fills in the name, a combined age, city
 * and height line, a distance and a round avatar for the consumer at that position.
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
import com.bumptech.glide.load.Transformation;
import com.albelix.ui.R;
import com.albelix.ui.dao.Consumer;
import com.albelix.ui.transform.CircleCropTransform;

import java.util.List;

public class AttentionAdapter extends RecyclerView.Adapter<AttentionAdapter.AttentionMeViewHolder> {

    private List<Consumer> consumers;
    private Context context;

    public AttentionAdapter(Context context, List<Consumer> consumers) {
        this.context = context;
        this.consumers = consumers;
    }

    @Override
    public int getItemCount() {
        // The count follows the list that was passed in, so the list must not change without the
        // adapter being notified.
        return consumers.size();
    }

    @Override
    public AttentionMeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.item_atention, null);
        return new AttentionMeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(AttentionMeViewHolder holder, int position) {
        Consumer consumer = consumers.get(position);
        holder.nameTv.setText(consumer.getNickname());
        // The fields are joined with dots; for example, age 25, city A and height 170 give
        // "25.A.170".
        holder.ageTv.setText(consumer.getAge()+"."+consumer.getCity()+"."+consumer.getHigh());
        // The distance is shown with a km suffix; for example, 3 becomes "3km".
        holder.timeTv.setText(consumer.getDistance() + "km");
        // The empty_head drawable is shown until the avatar loads, and the image is cropped to a
        // circle.
        Glide.with(context).load(consumer.getAvatar())
                .bitmapTransform(new Transformation[]{new CircleCropTransform(context)})
                .placeholder(R.drawable.empty_head)
                .into(holder.headerIv);
    }


    class AttentionMeViewHolder extends com.github.captain_miao.recyclerviewutils.common.ClickableViewHolder {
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

        public AttentionMeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
