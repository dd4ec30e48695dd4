/*
 * Lists nearby users in a RecyclerView, one row per NearByBean.NearBy, with avatar, name, an
 * age/area/height line, distance and a greeting button. The button's selected state and label come
 * from the user's isSayHi flag unless the adapter-wide allSayHi flag overrides it for every row.
 * Clicks go to a SayHiClickListener built with the adapter, the user and the holder. sendSayHi
 * posts the greeting request with an EmptyHttpCallback tied to this adapter.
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
import com.albelix.ui.BaseApplication;
import com.albelix.ui.R;
import com.albelix.ui.dao.NearByBean;
import com.albelix.ui.http.HttpUtils;
import com.albelix.ui.transform.CircleCropTransform;

import java.util.HashMap;
import java.util.List;

public class NearByAdapter extends RecyclerView.Adapter<NearByAdapter.NearByViewHolder> {

    private List<NearByBean.NearBy> nearBys;

    private LayoutInflater inflater;
    Context context;
    /**
     * When true, every row draws as already greeted, whatever its own flag.
     */
    private boolean allSayHi = false;

    public NearByAdapter(LayoutInflater inflater, Context context, List<NearByBean.NearBy> nearBys) {
        this.inflater = inflater;
        this.context = context;
        this.nearBys = nearBys;
    }

    @Override
    public int getItemCount() {
        return nearBys.size();
    }

    class NearByViewHolder extends com.github.captain_miao.recyclerviewutils.common.ClickableViewHolder {

        @Bind(R.id.id_nearby_item_head)
        ImageView headerIv;

        @Bind(R.id.id_nearby_item_name)
        TextView nameTv;

        @Bind(R.id.id_nearby_item_age)
        TextView ageTv;

        @Bind(R.id.id_nearby_item_bodyh)
        TextView heightTv;

        @Bind(R.id.id_nearby_item_kl)
        TextView distanceTv;

        @Bind(R.id.id_say_hi)
        TextView hiIv;

        public NearByViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public NearByViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_nearby, parent, false);
        return new NearByViewHolder(view);
    }

    /**
     * Bind data.
     *
     * @param position The position.
     */
    @Override
    public void onBindViewHolder(final NearByViewHolder holder, int position) {
        final NearByBean.NearBy nearBy = nearBys.get(position);
        Glide.with(context).load(nearBy.getDetail_avatar()).transform(new CircleCropTransform(context)).placeholder(R.drawable.empty_head).into(holder.headerIv);
        // Joins three values with dots, e.g. age 25, area "A" and height 170 give "25.A.170".
        holder.ageTv.setText(nearBy.getAge() + "." + nearBy.getArea() + "." + nearBy.getHigh());
        holder.nameTv.setText(nearBy.getNickname());
        // Appends a fixed suffix, e.g. a distance of 3 shows "3km".
        holder.distanceTv.setText(nearBy.getDistance() + "km");
        // The click listener is set for this row in both states, so a recycled row never keeps the
        // listener from its earlier bind.
        if (allSayHi) {
            holder.hiIv.setSelected(true);
            holder.hiIv.setText("已打过");
        } else {
            if (nearBy.isSayHi()) {
                holder.hiIv.setSelected(true);
                holder.hiIv.setText("已打过");
            } else {
                holder.hiIv.setSelected(false);
                holder.hiIv.setText("打招呼");
            }
        }
        holder.hiIv.setOnClickListener(new SayHiClickListener(this, nearBy, holder));
    }

    /**
     * 发送打招呼请求
     */
    public void sendSayHi(final String uid, String idarr) {
        // Form fields for the POST: the uid argument, the city tag held in
        // BaseApplication.defaultTag, the idarr argument as given and the fixed type "hi".
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("city", BaseApplication.defaultTag);
        map.put("idarr", idarr);
        map.put("type", "hi");
        HttpUtils.post("http://app.example/index.php?c=user&m=sayhiuser", map, new EmptyHttpCallback(this));
    }


    /**
     * 标记全部已打招呼
     */
    public void markAllSayHi() {
        // Only sets the flag. Rows already on screen keep their look until they are bound again,
        // e.g. after notifyDataSetChanged.
        allSayHi = true;
    }

    public boolean isAllSayHi() {
        return allSayHi;
    }

    /**
     * 清除全部已打招呼标记
     */
    public void clearSayHi() {
        // Like markAllSayHi, this only sets the flag; redrawing is left to the caller.
        allSayHi = false;
    }
}
