/*
 * Adapts a list of Consumer to rows that show a round avatar, a nickname, an age and a gender
 * icon, and makes each avatar clickable. It inflates the same item_city_user layout as CityAdapter
 * and binds it the same way, adding only the avatar click.
 */
package com.albelix.ui.activity.main.home.adapter;

import android.content.Context;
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

public class CountryAdapter extends cn.finalteam.toolsfinal.adapter.ViewHolderAdapter<CountryAdapter.CountryViewHolder, Consumer> {

    private Context context;

    public CountryAdapter(Context context, List<Consumer> consumers) {
        super(context, consumers);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final CountryViewHolder holder, final int position) {
        final Consumer consumer = getItem(position);
        // The empty_head drawable is shown until the avatar loads, and the image is cropped to a
        // circle.
        Glide.with(context).load(consumer.getAvatar())
                .bitmapTransform(new Transformation[]{new CircleCropTransform(context)})
                .placeholder(R.drawable.empty_head)
                .into(holder.simpleDraweeView);
        holder.textViewName.setText(consumer.getNickname());
        holder.tvAge.setText(consumer.getAge());
        // Only "1" selects the male icon; every other gender value, null included, shows the
        // female icon.
        if ("1".equals(consumer.getGender())) {
            holder.imageViewState.setImageResource(R.mipmap.male_online);
        } else {
            holder.imageViewState.setImageResource(R.mipmap.female_online);
        }
        // A new listener is set on each bind and replaces the one left from the row's previous
        // consumer, so a click on a recycled row refers to the consumer it now shows.
        holder.simpleDraweeView.setOnClickListener(new CountryItemClickListener(this, consumer));

    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(getContext(), R.layout.item_city_user, null);
        return new CountryViewHolder(inflate);
    }

    class CountryViewHolder extends cn.finalteam.toolsfinal.adapter.ViewHolderAdapter.ViewHolder {
        @Bind(R.id.simple_drawee_view)
        ImageView simpleDraweeView;
        @Bind(R.id.textview_name)
        TextView textViewName;
        @Bind(R.id.textview_age)
        TextView tvAge;
        @Bind(R.id.imageview_state)
        ImageView imageViewState;
        @Bind(R.id.textview_state)
        TextView textViewState;

        public CountryViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields above from the row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
