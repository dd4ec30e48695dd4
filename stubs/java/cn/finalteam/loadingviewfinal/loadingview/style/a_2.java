// Stand-in for LoadingViewFinal's load-more view factory (obfuscated cn.finalteam.loadingviewfinal.loadingview.style.a,
// renamed a_2).
package cn.finalteam.loadingviewfinal.loadingview.style;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static AVLoadMoreView a(Context context) {
        return new AVLoadMoreView(context);
    }
}
