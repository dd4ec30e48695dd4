// Stand-in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration (obfuscated
// com.yqritc.recyclerviewflexibledivider.g): a line of the given colour and height under each row, built with
// new g.a_2(context).a(color).c(sizeRes).b().
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class g extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;

    g(int color, int size) {
        paint.setColor(color);
        this.size = size;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }

    /** Builder. */
    public static class a_2 {
        private final Context context;
        private int color;
        private int size = 1;

        public a_2(Context context) {
            this.context = context;
        }

        /** Colour. */
        public a_2 a(int color) {
            this.color = color;
            return this;
        }

        /** Height from a dimension resource. */
        public a_2 c(int sizeRes) {
            size = context.getResources().getDimensionPixelSize(sizeRes);
            return this;
        }

        /** Build. */
        public g b() {
            return new g(color, size);
        }
    }
}
