// Stand-in for LoadingViewFinal's GridViewFinal (cn.finalteam.loadingviewfinal.GridViewFinal): a framework GridView
// that calls its load-more listener once when scrolled to its last item, while it has more to load, until
// onLoadMoreComplete() is called.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.GridView;

import cn.finalteam.loadingviewfinal.loadingview.style.AVLoadMoreView;

/**
 * Load-more in this stub is only a flag and one listener call when the last item is visible; the
 * stored load-more view is never added to the grid.
 */
public class GridViewFinal extends GridView implements AbsListView.OnScrollListener {
    private boolean hasLoadMore;
    private boolean loading;
    private OnLoadMoreListener loadMoreListener;
    private AVLoadMoreView loadMoreView;

    public GridViewFinal(Context context) {
        this(context, null);
    }

    public GridViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setHasLoadMore(boolean hasLoadMore) {
        this.hasLoadMore = hasLoadMore;
        loading = false;
    }

    public void setLoadMoreView(AVLoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void onLoadMoreComplete() {
        loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (hasLoadMore && !loading && loadMoreListener != null && visibleItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loading = true;
            loadMoreListener.loadMore();
        }
    }
}
