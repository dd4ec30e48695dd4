// Stand-in for the Android support library (android.support.v7.widget.RecyclerView): shows one view
// per adapter item (a ViewHolder created per item and bound to it), laid out by its LayoutManager
// in rows of one or more equal columns, scrolls vertically by drag, and rebinds on notify.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, which makes and lays out views only for the visible items and recycles their
 * holders, this stub makes a child view and holder for every adapter item. It measures and places
 * them itself in rows of the layout manager's span count, and scrolls its own content vertically
 * with plain View scrolling.
 */
public class RecyclerView extends ViewGroup {

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;
        int mItemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<RecyclerView> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : mObservers) {
                rv.syncWithAdapter();
            }
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView rv : mObservers) {
                rv.rebind(position);
            }
        }
    }

    /**
     * Layout managers here only give a span count, while the library hands all measuring, placing
     * and scrolling of children to them.
     */
    public abstract static class LayoutManager {
        int getSpanCount() {
            return 1;
        }
    }

    public static class State {
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final State mState = new State();
    private final int mTouchSlop;
    private int mContentHeight;
    private float mLastY;
    private boolean mDragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setVerticalScrollBarEnabled(true);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mObservers.remove(this);
        }
        mAdapter = adapter;
        mHolders.clear();
        removeAllViews();
        if (adapter != null) {
            adapter.mObservers.add(this);
        }
        syncWithAdapter();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /** Item size never depends on the adapter contents here, so the hint changes nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decor) {
        mItemDecorations.add(decor);
        requestLayout();
        invalidate();
    }

    /**
     * No check that the view is a direct child, unlike the library, which throws
     * IllegalArgumentException for a view with another parent. Here the holder is just read from
     * the layout params, and it is null for a child that syncWithAdapter did not add, such as a
     * header.
     */
    public ViewHolder getChildViewHolder(View child) {
        return ((LayoutParams) child.getLayoutParams()).mViewHolder;
    }

    @SuppressWarnings("unchecked")
    void syncWithAdapter() {
        ArrayList<ViewHolder> old = new ArrayList<>(mHolders);
        mHolders.clear();
        removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = mAdapter.getItemViewType(i);
            ViewHolder holder = null;
            for (ViewHolder h : old) {
                if (h.mItemViewType == type) {
                    holder = h;
                    old.remove(h);
                    break;
                }
            }
            if (holder == null) {
                holder = mAdapter.onCreateViewHolder(this, type);
                holder.mItemViewType = type;
            }
            holder.mPosition = i;
            mAdapter.onBindViewHolder(holder, i);
            mHolders.add(holder);
            addView(holder.itemView);
            ((LayoutParams) holder.itemView.getLayoutParams()).mViewHolder = holder;
        }
    }

    @SuppressWarnings("unchecked")
    void rebind(int position) {
        if (position >= 0 && position < mHolders.size()
                && mAdapter.getItemViewType(position) == mHolders.get(position).mItemViewType) {
            mAdapter.onBindViewHolder(mHolders.get(position), position);
        } else {
            syncWithAdapter();
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    private int spanCount() {
        return mLayout == null ? 1 : mLayout.getSpanCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int span = spanCount();
        int columnSpec = MeasureSpec.makeMeasureSpec((width - getPaddingLeft() - getPaddingRight()) / span,
                MeasureSpec.EXACTLY);
        int rowSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.mDecorInsets.setEmpty();
            for (ItemDecoration decor : mItemDecorations) {
                Rect r = new Rect();
                decor.getItemOffsets(r, child, this, mState);
                lp.mDecorInsets.left += r.left;
                lp.mDecorInsets.top += r.top;
                lp.mDecorInsets.right += r.right;
                lp.mDecorInsets.bottom += r.bottom;
            }
            child.measure(
                    getChildMeasureSpec(columnSpec, lp.leftMargin + lp.rightMargin
                            + lp.mDecorInsets.left + lp.mDecorInsets.right, lp.width),
                    getChildMeasureSpec(rowSpec, lp.topMargin + lp.bottomMargin
                            + lp.mDecorInsets.top + lp.mDecorInsets.bottom, lp.height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    + lp.mDecorInsets.top + lp.mDecorInsets.bottom);
            if (i % span == span - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        mContentHeight = height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(mContentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int span = spanCount();
        int columnWidth = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / span;
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + (i % span) * columnWidth + lp.leftMargin + lp.mDecorInsets.left;
            int childTop = top + lp.topMargin + lp.mDecorInsets.top;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    + lp.mDecorInsets.top + lp.mDecorInsets.bottom);
            if (i % span == span - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
        scrollTo(0, getScrollY());
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDraw(c, this, mState);
        }
    }

    /**
     * The library ignores absolute scrollTo and only logs a warning. Here it moves the content
     * vertically, clamped between 0 and the content height minus the view height, and x is
     * dropped.
     */
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, mContentHeight - getHeight())));
    }

    @Override
    protected int computeVerticalScrollRange() {
        return mContentHeight;
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastY = e.getY();
            mDragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(e.getY() - mLastY) > mTouchSlop) {
            mDragging = true;
        }
        return mDragging;
    }

    /**
     * The content only follows the finger while dragging: there is no fling on release, which the
     * library does with a velocity tracker, and no horizontal scrolling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy(0, (int) (mLastY - e.getY()));
        }
        mLastY = e.getY();
        return true;
    }
}
