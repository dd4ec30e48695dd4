// Stand-in for the Android support library (android.support.v7.widget.LinearLayoutManager), for
// vertical lists as the app builds them (VERTICAL, not reversed): items one under another, one per
// row, in adapter order.
package android.support.v7.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    /**
     * Ignores orientation and reverseLayout; the library honours both.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    LinearLayoutManager() {
    }
}
