// Stand-in for RecyclerViewUtils' view-holder base (obfuscated com.github.captain_miao.recyclerviewutils.common.a,
// renamed a_2): a support RecyclerView.ViewHolder.
package com.github.captain_miao.recyclerviewutils.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class a_2 extends RecyclerView.ViewHolder {
    public a_2(View itemView) {
        super(itemView);
    }
}
