// Stand-in for LoadingViewFinal's load-more footer (cn.finalteam.loadingviewfinal.loadingview.style.AVLoadMoreView):
// a spinning indicator in the given colour; the indicator id picks an animation style, the framework has one.
package cn.finalteam.loadingviewfinal.loadingview.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadMoreView extends ProgressBar {
    private int indicatorId;

    public AVLoadMoreView(Context context) {
        this(context, null);
    }

    public AVLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void setIndicatorColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void setIndicatorId(int indicatorId) {
        this.indicatorId = indicatorId;
    }
}
