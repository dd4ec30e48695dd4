// Stand-in for LoadingViewFinal's SwipeRefreshLayoutFinal (cn.finalteam.loadingviewfinal.SwipeRefreshLayoutFinal):
// the support SwipeRefreshLayout plus autoRefresh(), which shows the spinner and calls the refresh listener.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class SwipeRefreshLayoutFinal extends SwipeRefreshLayout {
    private OnRefreshListener refreshListener;

    public SwipeRefreshLayoutFinal(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        super.setOnRefreshListener(listener);
    }

    public void autoRefresh() {
        setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }
}
