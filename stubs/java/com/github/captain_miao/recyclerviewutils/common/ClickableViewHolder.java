// Stand-in for RecyclerViewUtils' view-holder base (com.github.captain_miao.recyclerviewutils.common.ClickableViewHolder):
// a support RecyclerView.ViewHolder.
package com.github.captain_miao.recyclerviewutils.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ClickableViewHolder extends RecyclerView.ViewHolder {
    public ClickableViewHolder(View itemView) {
        super(itemView);
    }
}
