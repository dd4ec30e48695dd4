// Stand-in for LoadingViewFinal's HeaderAndFooterRecyclerViewAdapter (cn.finalteam.loadingviewfinal), of which the
// app uses only the item-click listener that RecyclerViewFinal takes: it gets the tapped row's holder and its
// position in the app's adapter (header views not counted).
package cn.finalteam.loadingviewfinal;

import android.support.v7.widget.RecyclerView;

public class HeaderAndFooterRecyclerViewAdapter {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }
}
