// Stand-in for LoadingViewFinal's RecyclerViewFinal item-click listener (obfuscated cn.finalteam.loadingviewfinal.e.a):
// gets the tapped row's holder and its position in the app's adapter (header views not counted).
package cn.finalteam.loadingviewfinal.e;

import android.support.v7.widget.RecyclerView;

public interface a_2 {
    void a(RecyclerView.ViewHolder holder, int position);
}
