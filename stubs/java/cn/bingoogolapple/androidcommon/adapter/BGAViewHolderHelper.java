// Stand-in for BGAAdapter's view-holder helper (cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper): the
// row's holder; getView(viewId) finds a view of the row, remembered after the first look-up.
package cn.bingoogolapple.androidcommon.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class BGAViewHolderHelper extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<View>();

    public BGAViewHolderHelper(View itemView) {
        super(itemView);
    }

    /**
     * Returns plain View; the library's getView is generic.
     */
    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
