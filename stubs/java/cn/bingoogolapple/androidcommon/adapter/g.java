// Stand-in for BGAAdapter's view-holder helper (obfuscated cn.bingoogolapple.androidcommon.adapter.g,
// BGAViewHolderHelper): the row's holder; a(viewId) finds a view of the row, remembered after the first look-up.
package cn.bingoogolapple.androidcommon.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class g extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<View>();

    public g(View itemView) {
        super(itemView);
    }

    public View a(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
