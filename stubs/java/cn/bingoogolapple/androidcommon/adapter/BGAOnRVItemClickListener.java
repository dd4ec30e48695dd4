// Stand-in for BGAAdapter's item-click listener (cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener):
// onRVItemClick(parent, itemView, position).
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
