// Stand-in for the QQ Connect SDK (com.tencent.tauth.*): receives the result of Tencent.login.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
