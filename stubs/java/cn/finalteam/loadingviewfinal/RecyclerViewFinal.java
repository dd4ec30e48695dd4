// Stand-in for LoadingViewFinal's RecyclerViewFinal (cn.finalteam.loadingviewfinal.RecyclerViewFinal): the support
// RecyclerView with header views above the adapter's rows, an item-click listener given the row's holder and adapter
// position, and a load-more listener called once when scrolled to the end (its footer view shown below the rows)
// until the rows are rebuilt by new data.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.loadingviewfinal.loadingview.style.AVLoadMoreView;

public class RecyclerViewFinal extends RecyclerView {
    private final List<View> headers = new ArrayList<View>();
    private final View.OnClickListener rowClick = new RowClick();
    private HeaderAndFooterRecyclerViewAdapter.OnItemClickListener itemClickListener;
    private OnLoadMoreListener loadMoreListener;
    private AVLoadMoreView loadMoreView;
    private boolean loading;

    public RecyclerViewFinal(Context context) {
        super(context);
    }

    public RecyclerViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        addView(view, headers.size() - 1);
    }

    public void setOnItemClickListener(HeaderAndFooterRecyclerViewAdapter.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setLoadMoreView(AVLoadMoreView view) {
        loadMoreView = view;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** The rows are rebuilt on every data change: headers stay on top, a pending load-more ends. */
    @Override
    public void removeAllViews() {
        super.removeAllViews();
        loading = false;
        for (View header : headers) {
            super.addView(header);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (!headers.contains(child) && child != loadMoreView) {
            child.setOnClickListener(rowClick);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (t > oldt && !loading && loadMoreListener != null && !canScrollVertically(1)) {
            loading = true;
            if (loadMoreView != null) {
                addView(loadMoreView);
            }
            loadMoreListener.loadMore();
        }
    }

    private final class RowClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                ViewHolder holder = getChildViewHolder(v);
                itemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        }
    }
}
