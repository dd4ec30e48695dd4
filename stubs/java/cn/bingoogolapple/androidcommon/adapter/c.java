// Stand-in for BGAAdapter's item-click listener (obfuscated cn.bingoogolapple.androidcommon.adapter.c,
// BGAOnRVItemClickListener): a(parent, itemView, position).
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface c {
    void a(ViewGroup parent, View itemView, int position);
}
