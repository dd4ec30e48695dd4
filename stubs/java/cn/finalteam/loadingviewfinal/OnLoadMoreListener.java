// Stand-in for LoadingViewFinal's load-more listener (cn.finalteam.loadingviewfinal.OnLoadMoreListener): loadMore()
// asks for the next page when the list reaches its end.
package cn.finalteam.loadingviewfinal;

public interface OnLoadMoreListener {
    void loadMore();
}
