/*
 * Pairs the phone code presenter, which posts send or verify requests to a caller-given URL, with
 * the view that shows results, errors and toasts.
 */
package com.albelix.ui.activity.main.center;

import com.albelix.ui.BaseView;

import java.util.HashMap;

public class PhoneCodeContract {
  interface PhoneCodePresenter {
    void sendCode(String url, HashMap<String, String> params);

    void verifyCode(String url, HashMap<String, String> params);
  }

  interface PhoneCodeView extends BaseView<PhoneCodePresenter> {
    void initView();

    void showResult(String result);

    void showError(String error);

    void showToast(String msg);
  }
}
