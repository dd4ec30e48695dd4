// Stand-in for LoadingViewFinal's load-more listener (obfuscated cn.finalteam.loadingviewfinal.k): a() asks for
// the next page when the list reaches its end.
package cn.finalteam.loadingviewfinal;

public interface k {
    void a();
}
