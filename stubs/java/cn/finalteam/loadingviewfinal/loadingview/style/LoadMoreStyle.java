// Stand-in for LoadingViewFinal's load-more style factory (cn.finalteam.loadingviewfinal.loadingview.style.LoadMoreStyle).
package cn.finalteam.loadingviewfinal.loadingview.style;

import android.content.Context;

/**
 * Each call gives a new default AVLoadMoreView, with no style applied.
 */
public final class LoadMoreStyle {
    private LoadMoreStyle() {
    }

    public static AVLoadMoreView getAVLoadMoreViewFactory(Context context) {
        return new AVLoadMoreView(context);
    }
}
